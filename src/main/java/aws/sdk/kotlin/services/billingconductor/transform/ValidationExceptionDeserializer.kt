/*
 * Builds a ValidationException from an error reply's body. The body is read in full and passed to
 * the shared message helper, so the exception carries the reply's message and nothing else. With
 * no body, the message stays unset.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ValidationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ValidationExceptionDeserializer : HttpDeserialize<ValidationException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ValidationException {
        val builder = ValidationException.Builder()
        response.body.readAll()?.let { payload ->
            deserializeValidationExceptionError(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
    // The payload is read only for its message text; no other field of ValidationException is
    // filled here.
    builder.message = deserializeExceptionMessage(payload)
}
