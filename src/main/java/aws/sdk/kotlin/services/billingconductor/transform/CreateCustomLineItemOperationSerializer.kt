package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.CreateCustomLineItemRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url

class CreateCustomLineItemOperationSerializer : HttpSerialize<CreateCustomLineItemRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateCustomLineItemRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/create-custom-line-item"
            
        }
        builder.headers {
            // A caller-supplied token wins; otherwise a new one is generated, so this header is
            // always sent.
            val clientToken = input.clientToken ?: context.idempotencyTokenProvider.generateToken()
            append("X-Amzn-Client-Token", clientToken)
            
        }
        val payload = serializeCreateCustomLineItemOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing leaves any Content-Type already set on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
