/*
 * Writes a ListResourcesAssociatedToCustomLineItemFilter as a nested JSON object with one optional
 * Relationship key, into whatever Serializer the calling operation serializer passes in.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListResourcesAssociatedToCustomLineItemFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeListResourcesAssociatedToCustomLineItemFilterDocument(serializer: Serializer, input: ListResourcesAssociatedToCustomLineItemFilter) {
    val RELATIONSHIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Relationship"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RELATIONSHIP_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The enum's string value is written. When relationship is null, the object is written
        // empty as {}.
        input.relationship?.let { field(RELATIONSHIP_DESCRIPTOR, it.value) }
    }.endStruct()
}
