/*
 * Reads one associated-resource entry from a deserializer positioned at a JSON object and returns
 * it built. Only Arn and Relationship are taken. Any key missing from the object leaves the
 * matching field unset.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.CustomLineItemRelationship
import aws.sdk.kotlin.services.billingconductor.model.ListResourcesAssociatedToCustomLineItemResponseElement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeListResourcesAssociatedToCustomLineItemResponseElementDocument(deserializer: Deserializer): ListResourcesAssociatedToCustomLineItemResponseElement {
    val builder = ListResourcesAssociatedToCustomLineItemResponseElement.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val RELATIONSHIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Relationship"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(RELATIONSHIP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // null marks the end of the object; keys other than Arn and Relationship are passed
            // over with skipValue.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The Relationship text is turned into the enum through
                // CustomLineItemRelationship.fromValue, so the field holds the enum, never the raw
                // string.
                RELATIONSHIP_DESCRIPTOR.index -> builder.relationship = CustomLineItemRelationship.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
