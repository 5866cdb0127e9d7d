/*
 * Reads one pricing-rule list element from a JSON object into a PricingRuleListElement. Each JSON
 * key is paired with a field descriptor, and all descriptors are registered in one object
 * descriptor. A loop over the struct then asks the deserializer for the next field index and
 * stores the decoded value on a builder. Keys missing from the object leave their builder
 * properties unset, and the builder is built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.PricingRuleListElement
import aws.sdk.kotlin.services.billingconductor.model.PricingRuleScope
import aws.sdk.kotlin.services.billingconductor.model.PricingRuleType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePricingRuleListElementDocument(deserializer: Deserializer): PricingRuleListElement {
    val builder = PricingRuleListElement.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected for it, so a payload key
    // must be spelled exactly as given in JsonSerialName to reach its branch below.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ASSOCIATEDPRICINGPLANCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("AssociatedPricingPlanCount"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CreationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LastModifiedTime"))
    val MODIFIERPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("ModifierPercentage"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Scope"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Service"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    // The when below matches on the index each descriptor carries once it is registered here, so
    // adding a field needs both a field() line and a matching branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ASSOCIATEDPRICINGPLANCOUNT_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(MODIFIERPERCENTAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are handled in whatever order the payload lists them. A key that appears
            // twice is assigned again, so its last value wins, and an index with no branch falls
            // to the else branch and is skipped.
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ASSOCIATEDPRICINGPLANCOUNT_DESCRIPTOR.index -> builder.associatedPricingPlanCount = deserializeLong()
                // CreationTime and LastModifiedTime are stored as raw Long values, with no
                // conversion to a time type.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeLong()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeLong()
                MODIFIERPERCENTAGE_DESCRIPTOR.index -> builder.modifierPercentage = deserializeDouble()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Scope and Type arrive as strings and go through fromValue to become their enum
                // types.
                SCOPE_DESCRIPTOR.index -> builder.scope = PricingRuleScope.fromValue(deserializeString())
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = PricingRuleType.fromValue(deserializeString())
                // A null index means the object has no more fields, so this branch is the loop's
                // only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any property the payload did not supply is still at the builder's default when the element
    // is built.
    return builder.build()
}
