/*
 * Turns the body of a service-limit error response into a ServiceLimitExceededException. It reads
 * the whole body and, when the body is present, sets only the exception's message from it.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ServiceLimitExceededException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ServiceLimitExceededExceptionDeserializer : HttpDeserialize<ServiceLimitExceededException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ServiceLimitExceededException {
        val builder = ServiceLimitExceededException.Builder()
        response.body.readAll()?.let { payload ->
            deserializeServiceLimitExceededExceptionError(builder, payload)
        }

        return builder.build()
    }
}

/**
 * Nothing is parsed field by field here. The message comes from the shared
 * deserializeExceptionMessage helper, and no other builder property is set.
 */
internal fun deserializeServiceLimitExceededExceptionError(builder: ServiceLimitExceededException.Builder, payload: ByteArray) {
    builder.message = deserializeExceptionMessage(payload)
}
