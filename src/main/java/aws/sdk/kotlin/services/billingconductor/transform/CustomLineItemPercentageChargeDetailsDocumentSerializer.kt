/*
 * Writes percentage charge details as a JSON struct holding a Double PercentageValue and an
 * AssociatedValues list of strings. The code emits PercentageValue first, then the list, and skips
 * either one when it is null.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.CustomLineItemPercentageChargeDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCustomLineItemPercentageChargeDetailsDocument(serializer: Serializer, input: CustomLineItemPercentageChargeDetails) {
    val CUSTOMLINEITEMPERCENTAGECHARGEDETAILS_ASSOCIATEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssociatedValues"))
    val CUSTOMLINEITEMPERCENTAGECHARGEDETAILS_PERCENTAGEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("PercentageValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMLINEITEMPERCENTAGECHARGEDETAILS_ASSOCIATEDVALUES_DESCRIPTOR)
        field(CUSTOMLINEITEMPERCENTAGECHARGEDETAILS_PERCENTAGEVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.percentageValue?.let { field(CUSTOMLINEITEMPERCENTAGECHARGEDETAILS_PERCENTAGEVALUE_DESCRIPTOR, it) }
        // A null list omits the key, while an empty list still writes AssociatedValues as an empty
        // array, because listField runs with no entries.
        input.associatedValues?.let { list -> 
            listField(CUSTOMLINEITEMPERCENTAGECHARGEDETAILS_ASSOCIATEDVALUES_DESCRIPTOR) {
                // Each entry is written as a string element, in the list's order.
                list.forEach { entry -> 
                    serializeString(entry)
                    }
            }
        }
    }
}
