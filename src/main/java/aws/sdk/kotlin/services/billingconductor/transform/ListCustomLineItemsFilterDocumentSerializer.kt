/*
 * Writes a ListCustomLineItemsFilter as a nested object into whatever serializer the caller is
 * already filling. Each of the Names, BillingGroups and Arns lists becomes a JSON string array and
 * is written only when it is set.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListCustomLineItemsFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListCustomLineItemsFilterDocument(serializer: Serializer, input: ListCustomLineItemsFilter) {
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Names"))
    val BILLINGGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BillingGroups"))
    val ARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Arns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAMES_DESCRIPTOR)
        field(BILLINGGROUPS_DESCRIPTOR)
        field(ARNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is omitted, while an empty list still writes "Names":[], so the two reach
        // the server differently.
        input.names?.let { listField(NAMES_DESCRIPTOR) { it.forEach { value -> serializeString(value) } } }
        input.billingGroups?.let { listField(BILLINGGROUPS_DESCRIPTOR) { it.forEach { value -> serializeString(value) } } }
        input.arns?.let { listField(ARNS_DESCRIPTOR) { it.forEach { value -> serializeString(value) } } }
    }
}
