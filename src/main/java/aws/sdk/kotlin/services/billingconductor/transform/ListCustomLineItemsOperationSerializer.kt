package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListCustomLineItemsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListCustomLineItemsOperationSerializer : HttpSerialize<ListCustomLineItemsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListCustomLineItemsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Fixed path with no URL parameters; request data travels only in the body.
            path = "/list-custom-line-items"
        }
        val payload = serializeListCustomLineItemsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder, so JSON is only a default
            // for non-empty bodies.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
