package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListResourcesAssociatedToCustomLineItemResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListResourcesAssociatedToCustomLineItemOperationDeserializer : HttpDeserialize<ListResourcesAssociatedToCustomLineItemResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListResourcesAssociatedToCustomLineItemResponse {
        // Non-success statuses go to the error handler, so body parsing below expects a successful
        // response.
        if (!response.status.isSuccess()) throwListResourcesAssociatedToCustomLineItemError(context, response)

        val builder = ListResourcesAssociatedToCustomLineItemResponse.Builder()

        val payload = response.body.readAll()
        // With no payload, the response is built with every field left unset.
        if (payload != null) {
            deserializeListResourcesAssociatedToCustomLineItemOperationBody(builder, payload)
        }

        return builder.build()
    }
}
