package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.UpdateCustomLineItemRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class UpdateCustomLineItemOperationSerializer: HttpSerialize<UpdateCustomLineItemRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateCustomLineItemRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every input field goes in the JSON body, so the path is fixed and carries no parameters.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/update-custom-line-item"
        }
        val payload = serializeUpdateCustomLineItemOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that was already set and only adds the JSON
            // default.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
