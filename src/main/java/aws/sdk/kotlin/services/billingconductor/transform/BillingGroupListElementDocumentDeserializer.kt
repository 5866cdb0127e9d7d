/*
 * Reads one billing-group JSON object into a BillingGroupListElement. Each key has a descriptor
 * naming its JSON name and kind, and OBJ_DESCRIPTOR registers all ten. The loop in
 * deserializeStruct assigns each field the deserializer reports, using deserializeLong for the
 * times and size and converting Status through BillingGroupStatus.fromValue. Keys not registered
 * are skipped, and missing keys stay null.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.BillingGroupListElement
import aws.sdk.kotlin.services.billingconductor.model.BillingGroupStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBillingGroupListElementDocument(deserializer: Deserializer): BillingGroupListElement {
    val builder = BillingGroupListElement.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CreationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LastModifiedTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRICINGPLANARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PricingPlanArn"))
    val PRIMARYACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrimaryAccountId"))
    val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Size"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusReason"))
    // A descriptor left out of this block is never reported by findNextFieldIndex. Its key would
    // then go to skipValue, and the property would stay null.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRICINGPLANARN_DESCRIPTOR)
        field(PRIMARYACCOUNTID_DESCRIPTOR)
        field(SIZE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Keys may arrive in
        // any order, and a repeated key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // CreationTime and LastModifiedTime are read as whole Long numbers by
                // deserializeLong, matching their SerialKind.Long descriptors.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeLong()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRICINGPLANARN_DESCRIPTOR.index -> builder.pricingPlanArn = deserializeString()
                PRIMARYACCOUNTID_DESCRIPTOR.index -> builder.primaryAccountId = deserializeString()
                SIZE_DESCRIPTOR.index -> builder.size = deserializeLong()
                // Status is read as a string and mapped by BillingGroupStatus.fromValue, so the
                // text becomes a typed status before it reaches the builder.
                STATUS_DESCRIPTOR.index -> builder.status = BillingGroupStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
