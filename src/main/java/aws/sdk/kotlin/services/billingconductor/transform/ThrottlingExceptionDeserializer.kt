/*
 * Builds a ThrottlingException from the body of an error reply. The whole body is read, and only
 * its message is taken, through the shared deserializeExceptionMessage helper. When the body is
 * null, the exception is built without a message.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ThrottlingException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ThrottlingExceptionDeserializer : HttpDeserialize<ThrottlingException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ThrottlingException {
        val builder = ThrottlingException.Builder()
        response.body.readAll()?.let { payload ->
            deserializeThrottlingExceptionError(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeThrottlingExceptionError(builder: ThrottlingException.Builder, payload: ByteArray) {
    // Only the message is copied; any other key in the payload is ignored.
    builder.message = deserializeExceptionMessage(payload)
}
