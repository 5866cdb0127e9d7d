/*
 * Writes a flat charge details object as a JSON struct through the runtime serializer, with a
 * single ChargeValue field of kind Double.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.CustomLineItemFlatChargeDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCustomLineItemFlatChargeDetailsDocument(serializer: Serializer, input: CustomLineItemFlatChargeDetails) {
    val CUSTOMLINEITEMFLATCHARGEDETAILS_CHARGEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("ChargeValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMLINEITEMFLATCHARGEDETAILS_CHARGEVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null chargeValue writes no ChargeValue key at all, so the struct can come out empty
        // rather than carrying a null.
        input.chargeValue?.let { field(CUSTOMLINEITEMFLATCHARGEDETAILS_CHARGEVALUE_DESCRIPTOR, it) }
    }
}
