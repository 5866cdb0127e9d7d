/*
 * Builds the HTTP request for the UpdateCustomLineItem call. The serializer class sets a POST to a
 * fixed path and fills the body with the JSON bytes produced by
 * serializeUpdateCustomLineItemOperationBody. That function writes only the request properties
 * that are non-null, and it hands the two nested structures to their own document serializers.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.UpdateCustomLineItemRequest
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

class UpdateCustomLineItemOperationSerializer: HttpSerialize<UpdateCustomLineItemRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateCustomLineItemRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/update-custom-line-item"
        }
        val payload = serializeUpdateCustomLineItemOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The body assigned above is a ByteArrayContent, so this check passes. setMissing leaves
        // any Content-Type already present on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateCustomLineItemOperationBody(context: ExecutionContext, input: UpdateCustomLineItemRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val BILLINGPERIODRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BillingPeriodRange"))
    val CHARGEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ChargeDetails"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // Every descriptor written in the struct below must be registered in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(BILLINGPERIODRANGE_DESCRIPTOR)
        field(CHARGEDETAILS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written as JSON null. For example, a request with
        // only arn and name set yields an object holding just the Arn and Name keys.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
        // The nested range and charge structures are written through the named serializer
        // functions rather than as plain values.
        input.billingPeriodRange?.let { field(BILLINGPERIODRANGE_DESCRIPTOR, it, ::serializeCustomLineItemBillingPeriodRangeDocument) }
        input.chargeDetails?.let { field(CHARGEDETAILS_DESCRIPTOR, it, ::serializeCustomLineItemChargeDetailsDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // An all-null request still produces a JSON object with no keys, not an empty byte array.
    return serializer.toByteArray()
}
