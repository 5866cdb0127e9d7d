/*
 * Builds a ConflictException from an HTTP error response by reading the full body. If readAll
 * returns one, it is passed to deserializeConflictExceptionError, which sets only the message
 * parsed by deserializeExceptionMessage. A null body leaves the message null.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ConflictException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ConflictExceptionDeserializer : HttpDeserialize<ConflictException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ConflictException {
        val builder = ConflictException.Builder()
        response.body.readAll()?.let { payload ->
            deserializeConflictExceptionError(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeConflictExceptionError(builder: ConflictException.Builder, payload: ByteArray) {
    builder.message = deserializeExceptionMessage(payload)
}
