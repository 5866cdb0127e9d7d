package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.DeleteCustomLineItemRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DeleteCustomLineItemOperationSerializer : HttpSerialize<DeleteCustomLineItemRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteCustomLineItemRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The ARN travels in the JSON body rather than the path, so the URL is fixed.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/delete-custom-line-item"
        }
        val payload = serializeDeleteCustomLineItemOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
