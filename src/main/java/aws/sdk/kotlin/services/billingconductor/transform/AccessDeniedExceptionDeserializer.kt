/*
 * Turns an access-denied HTTP error response into an AccessDeniedException. deserialize reads the
 * whole body and, when there is one, hands it to deserializeAccessDeniedExceptionError. That
 * function stores the Message found by deserializeExceptionMessage. When readAll yields null, the
 * exception is built with a null message.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.AccessDeniedException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class AccessDeniedExceptionDeserializer : HttpDeserialize<AccessDeniedException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        response.body.readAll()?.let { payload ->
            deserializeAccessDeniedExceptionError(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeAccessDeniedExceptionError(builder: AccessDeniedException.Builder, payload: ByteArray) {
    builder.message = deserializeExceptionMessage(payload)
}
