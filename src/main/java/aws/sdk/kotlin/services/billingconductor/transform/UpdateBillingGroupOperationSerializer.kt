package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.UpdateBillingGroupRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class UpdateBillingGroupOperationSerializer : HttpSerialize<UpdateBillingGroupRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: UpdateBillingGroupRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        
        builder.url {
            // The path is fixed, so every request field travels in the JSON body.
            path = "/update-billing-group"
        }

        val payload = serializeUpdateBillingGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        
        // default Content-Type 
        if (builder.body !is HttpBody.Empty) {
            // setMissing sets the JSON type only when no Content-Type is already present, so a
            // value set elsewhere is kept.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
