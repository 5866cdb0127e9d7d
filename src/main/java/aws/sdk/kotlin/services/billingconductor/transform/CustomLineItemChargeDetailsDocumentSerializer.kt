/*
 * Writes custom line item charge details as a JSON object into the caller's serializer. Flat and
 * Percentage are each written only when set, as a nested object produced by the function passed by
 * reference. The output may therefore carry both keys, one, or neither as {}.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.CustomLineItemChargeDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCustomLineItemChargeDetailsDocument(serializer: Serializer, input: CustomLineItemChargeDetails) {
    val FLAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Flat"))
    val PERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Percentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLAT_DESCRIPTOR)
        field(PERCENTAGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.flat?.let { field(FLAT_DESCRIPTOR, it, ::serializeCustomLineItemFlatChargeDetailsDocument) }
        input.percentage?.let { field(PERCENTAGE_DESCRIPTOR, it, ::serializeCustomLineItemPercentageChargeDetailsDocument) }
    }
}
