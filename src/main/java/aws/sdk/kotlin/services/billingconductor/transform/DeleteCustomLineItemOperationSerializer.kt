/*
 * Builds the HTTP request for the delete-custom-line-item call as a POST to a fixed path with a
 * JSON body. The serializer class sets the method and path. It then takes the body bytes from
 * serializeDeleteCustomLineItemOperationBody, which writes Arn and BillingPeriodRange only when
 * they are set on the input.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.DeleteCustomLineItemRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteCustomLineItemOperationSerializer : HttpSerialize<DeleteCustomLineItemRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteCustomLineItemRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/delete-custom-line-item"
        }
        val payload = serializeDeleteCustomLineItemOperationBody(context, input)
        // The body is always wrapped as ByteArrayContent, whatever the input holds.
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder and adds
            // application/json only when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDeleteCustomLineItemOperationBody(context: ExecutionContext, input: DeleteCustomLineItemRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val BILLINGPERIODRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BillingPeriodRange"))
    // The JsonSerialName values are the JSON keys written for each field.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(BILLINGPERIODRANGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null, so a request with only
        // arn set produces an object whose only key is Arn.
        input.arn?.let { field(ARN_DESCRIPTOR, it) } 
        // The nested range struct is written by serializeCustomLineItemBillingPeriodRangeDocument,
        // passed in as a function reference.
        input.billingPeriodRange?.let { field(BILLINGPERIODRANGE_DESCRIPTOR, it, ::serializeCustomLineItemBillingPeriodRangeDocument) } 
    }
    return serializer.toByteArray()
}
