/*
 * Writes a cost-report filter as a JSON object into the caller's serializer, holding at most the
 * BillingGroupArns array. A null list drops the key entirely, leaving {}. Each string of a
 * non-null list is written in order, so ["a","b"] becomes {"BillingGroupArns":["a","b"]}.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListBillingGroupCostReportsFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListBillingGroupCostReportsFilterDocument(serializer: Serializer, input: ListBillingGroupCostReportsFilter) {
    val BILLINGGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BillingGroupArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLINGGROUPARNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.billingGroupArns?.let { listField(BILLINGGROUPARNS_DESCRIPTOR) { it.forEach { value -> serializeString(value) } } }
    }
}
