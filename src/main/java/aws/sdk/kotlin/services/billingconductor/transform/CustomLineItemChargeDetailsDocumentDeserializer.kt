/*
 * Rebuilds custom line item charge details from JSON. The top-level function walks the outer
 * object, and for a Flat or Percentage key it calls a private helper. That helper reads the nested
 * object from the same deserializer into its own Builder, looping over its registered keys the
 * same way and skipping others. Either member, both or neither may be present, and any absent one
 * stays null.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.CustomLineItemChargeDetails
import aws.sdk.kotlin.services.billingconductor.model.CustomLineItemFlatChargeDetails
import aws.sdk.kotlin.services.billingconductor.model.CustomLineItemPercentageChargeDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads Flat and Percentage back into the same charge-details type that the requests write.
 */
internal fun deserializeListCustomLineItemChargeDetailsDocument(deserializer: Deserializer): CustomLineItemChargeDetails {
    val builder = CustomLineItemChargeDetails.Builder()
    val FLAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Flat"))
    val PERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Percentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLAT_DESCRIPTOR)
        field(PERCENTAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is consumed by the helper's own deserializeStruct on the same
                // deserializer before the outer loop asks for the next key.
                FLAT_DESCRIPTOR.index -> builder.flat = deserializeCustomLineItemFlatChargeDetailsDocument(deserializer)
                PERCENTAGE_DESCRIPTOR.index -> builder.percentage = deserializeCustomLineItemPercentageChargeDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

private fun deserializeCustomLineItemFlatChargeDetailsDocument(deserializer: Deserializer): CustomLineItemFlatChargeDetails {
    val builder = CustomLineItemFlatChargeDetails.Builder()
    val CHARGEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("ChargeValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHARGEVALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // ChargeValue is read as a Double; no other key of the flat object is kept.
                CHARGEVALUE_DESCRIPTOR.index -> builder.chargeValue = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

private fun deserializeCustomLineItemPercentageChargeDetailsDocument(deserializer: Deserializer): CustomLineItemPercentageChargeDetails {
    val builder = CustomLineItemPercentageChargeDetails.Builder()
    val ASSOCIATEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssociatedValues"))
    val PERCENTAGEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("PercentageValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATEDVALUES_DESCRIPTOR)
        field(PERCENTAGEVALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // AssociatedValues is read as a JSON array into a fresh ArrayList of strings,
                // replacing any earlier value if the key repeats.
                ASSOCIATEDVALUES_DESCRIPTOR.index -> builder.associatedValues = deserializer.deserializeList(ASSOCIATEDVALUES_DESCRIPTOR) {
                    val col0 = ArrayList<String>()
                    while (hasNextElement()) {
                        // A null element is consumed with deserializeNull and then skipped by
                        // continue. So ["a", null, "b"] becomes [a, b], and the list can be
                        // shorter than the array.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    // The list is the lambda's last expression, so deserializeList returns it as
                    // the value assigned to associatedValues.
                    col0
                }
                // PercentageValue is stored as the Double read, with no range check here.
                PERCENTAGEVALUE_DESCRIPTOR.index -> builder.percentageValue = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
