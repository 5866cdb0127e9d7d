/*
 * Builds an InternalServerException from an HTTP error response by reading the whole body. If
 * readAll yields bytes, deserializeInternalServerExceptionError sets the message from
 * deserializeExceptionMessage. Otherwise the exception is built with a null message, since nothing
 * else is read from the response.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.InternalServerException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class InternalServerExceptionDeserializer : HttpDeserialize<InternalServerException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InternalServerException {
        val builder = InternalServerException.Builder()
        response.body.readAll()?.let { payload ->
            deserializeInternalServerExceptionError(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeInternalServerExceptionError(builder: InternalServerException.Builder, payload: ByteArray) {
    builder.message = deserializeExceptionMessage(payload)
}
