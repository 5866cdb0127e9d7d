package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.DeleteCustomLineItemRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteCustomLineItemOperationBody(context: ExecutionContext, input: DeleteCustomLineItemRequest): ByteArray {
    val serializer = JsonSerializer()
    // JsonSerialName values are the exact wire keys and must match the service's field names.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val BILLINGPERIODRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BillingPeriodRange"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(BILLINGPERIODRANGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the object rather than written as JSON null.
        input.arn?.let { field(ARN_DESCRIPTOR, it) } 
        // The nested range is written by its own document serializer under the BillingPeriodRange
        // key.
        input.billingPeriodRange?.let { field(BILLINGPERIODRANGE_DESCRIPTOR, it, ::serializeCustomLineItemBillingPeriodRangeDocument) } 
    }
    return serializer.toByteArray()
}
