/*
 * Writes a ListBillingGroupsFilter as a nested JSON object into a serializer supplied by the
 * caller, so it can sit inside a larger request body. Arns is written as a list of strings and
 * PricingPlan as a string, each only when it is non-null.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListBillingGroupsFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Arns"))

private val PRICINGPLAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PricingPlan"))

internal fun serializeListBillingGroupsFilterDocument(serializer: Serializer, input: ListBillingGroupsFilter) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARNS_DESCRIPTOR)
        field(PRICINGPLAN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list is skipped: an empty list is still written as [], and the strings keep
        // their order.
        input.arns?.also { listField(ARNS_DESCRIPTOR) { it.forEach { value -> serializeString(value) } } }
        input.pricingPlan?.also { field(PRICINGPLAN_DESCRIPTOR, it) }
    }
}
