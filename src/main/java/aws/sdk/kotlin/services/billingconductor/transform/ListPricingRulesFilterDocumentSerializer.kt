/*
 * Writes a ListPricingRulesFilter into the caller's serializer as a nested object whose only
 * possible key is Arns, a JSON string array.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListPricingRulesFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListPricingRulesFilterDocument(serializer: Serializer, input: ListPricingRulesFilter) {
    val ARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Arns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With arns null the nested object is still written, just empty as {}.
        input.arns?.let { listField(ARNS_DESCRIPTOR) { it.forEach { value -> serializeString(value) } } }
    }
}
