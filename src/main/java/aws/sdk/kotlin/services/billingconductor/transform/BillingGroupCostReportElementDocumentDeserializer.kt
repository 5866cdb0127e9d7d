/*
 * Reads one JSON object into a BillingGroupCostReportElement. Field descriptors pair each JSON key
 * with a builder property, and the object descriptor registers them. A loop then asks the
 * deserializer for the next known field until it reports the end of the object. Keys it does not
 * know are skipped, and absent keys leave their property null.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.BillingGroupCostReportElement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBillingGroupCostReportElementDocument(deserializer: Deserializer): BillingGroupCostReportElement {
    val builder = BillingGroupCostReportElement.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    // The JSON key is spelled "AWSCost" while the builder property is awsCost. Matching follows
    // the JsonSerialName, not the property name.
    val AWSCOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AWSCost"))
    val CURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Currency"))
    val MARGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Margin"))
    val PROFORMACOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProformaCost"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(AWSCOST_DESCRIPTOR)
        field(CURRENCY_DESCRIPTOR)
        field(MARGIN_DESCRIPTOR)
        field(PROFORMACOST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Every member, costs and Margin included, is read as a string and stored
                // unparsed, so no numeric conversion or rounding happens here.
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AWSCOST_DESCRIPTOR.index -> builder.awsCost = deserializeString()
                CURRENCY_DESCRIPTOR.index -> builder.currency = deserializeString()
                MARGIN_DESCRIPTOR.index -> builder.margin = deserializeString()
                PROFORMACOST_DESCRIPTOR.index -> builder.proformaCost = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
