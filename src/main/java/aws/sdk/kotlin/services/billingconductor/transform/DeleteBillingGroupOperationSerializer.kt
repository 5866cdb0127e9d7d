/*
 * Turns a DeleteBillingGroupRequest into a POST to /delete-billing-group whose JSON body holds
 * only the billing group's Arn. serialize builds the request and asks
 * serializeDeleteBillingGroupOperationBody for the bytes. It then wraps them as ByteArrayContent
 * and sets a JSON Content-Type unless one already exists.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.DeleteBillingGroupRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteBillingGroupOperationSerializer : HttpSerialize<DeleteBillingGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteBillingGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/delete-billing-group"
        }
        val payload = serializeDeleteBillingGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // ByteArrayContent is never HttpBody.Empty, so the header step always runs, even for an
        // empty {} body. setMissing keeps any Content-Type set earlier.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDeleteBillingGroupOperationBody(context: ExecutionContext, input: DeleteBillingGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With a null arn the key is omitted and the body is the empty object {}. With arn "x" it
        // is {"Arn":"x"}.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
