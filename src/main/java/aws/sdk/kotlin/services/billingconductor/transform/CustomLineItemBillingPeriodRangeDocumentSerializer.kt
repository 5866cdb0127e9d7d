/*
 * Writes a billing period range as a JSON object into a serializer supplied by the caller, so it
 * can sit nested inside a larger body; no bytes are produced here. StartBillingPeriod and
 * EndBillingPeriod are each written only when non-null. A range with just a start therefore
 * becomes an object holding StartBillingPeriod alone.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.CustomLineItemBillingPeriodRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCustomLineItemBillingPeriodRangeDocument(serializer: Serializer, input: CustomLineItemBillingPeriodRange) {
    val STARTBILLINGPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartBillingPeriod"))
    val ENDBILLINGPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndBillingPeriod"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STARTBILLINGPERIOD_DESCRIPTOR)
        field(ENDBILLINGPERIOD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.startBillingPeriod?.let { field(STARTBILLINGPERIOD_DESCRIPTOR, it) }
        input.endBillingPeriod?.let { field(ENDBILLINGPERIOD_DESCRIPTOR, it) }
    }
}
