/*
 * Reads one custom line item list element from a JSON object into its model. One descriptor per
 * JSON key is registered in an object descriptor. The deserializer is then walked key by key, each
 * recognised value is stored on a builder, and the builder is built once the object ends. Charge
 * details are read by a separate nested deserializer, and the currency code string is mapped to
 * its enum.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.CurrencyCode
import aws.sdk.kotlin.services.billingconductor.model.CustomLineItemListElement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCustomLineItemListElementDocument(deserializer: Deserializer): CustomLineItemListElement {
    val builder = CustomLineItemListElement.Builder()
    // Each descriptor pairs a JSON key with its expected kind, and the loop below matches the
    // index reported by findNextFieldIndex against the index of each registered descriptor.
    val CUSTOMLINEITEMLISTELEMENT_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CUSTOMLINEITEMLISTELEMENT_ASSOCIATIONSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("AssociationSize"))
    val CUSTOMLINEITEMLISTELEMENT_BILLINGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BillingGroupArn"))
    val CUSTOMLINEITEMLISTELEMENT_CHARGEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ChargeDetails"))
    // CreationTime and LastModifiedTime are read as Long values and stored as such, with no
    // conversion to a time type here.
    val CUSTOMLINEITEMLISTELEMENT_CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CreationTime"))
    val CUSTOMLINEITEMLISTELEMENT_CURRENCYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrencyCode"))
    val CUSTOMLINEITEMLISTELEMENT_DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val CUSTOMLINEITEMLISTELEMENT_LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LastModifiedTime"))
    val CUSTOMLINEITEMLISTELEMENT_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val CUSTOMLINEITEMLISTELEMENT_PRODUCTCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMLINEITEMLISTELEMENT_ARN_DESCRIPTOR)
        field(CUSTOMLINEITEMLISTELEMENT_ASSOCIATIONSIZE_DESCRIPTOR)
        field(CUSTOMLINEITEMLISTELEMENT_BILLINGGROUPARN_DESCRIPTOR)
        field(CUSTOMLINEITEMLISTELEMENT_CHARGEDETAILS_DESCRIPTOR)
        field(CUSTOMLINEITEMLISTELEMENT_CREATIONTIME_DESCRIPTOR)
        field(CUSTOMLINEITEMLISTELEMENT_CURRENCYCODE_DESCRIPTOR)
        field(CUSTOMLINEITEMLISTELEMENT_DESCRIPTION_DESCRIPTOR)
        field(CUSTOMLINEITEMLISTELEMENT_LASTMODIFIEDTIME_DESCRIPTOR)
        field(CUSTOMLINEITEMLISTELEMENT_NAME_DESCRIPTOR)
        field(CUSTOMLINEITEMLISTELEMENT_PRODUCTCODE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object has no more keys, which ends the
            // loop. An index that matches no descriptor falls to skipValue, so unknown keys are
            // consumed and ignored rather than failing the read.
            when (findNextFieldIndex()) {
                CUSTOMLINEITEMLISTELEMENT_ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CUSTOMLINEITEMLISTELEMENT_ASSOCIATIONSIZE_DESCRIPTOR.index -> builder.associationSize = deserializeLong()
                CUSTOMLINEITEMLISTELEMENT_BILLINGGROUPARN_DESCRIPTOR.index -> builder.billingGroupArn = deserializeString()
                // The nested ChargeDetails object is handed to
                // deserializeListCustomLineItemChargeDetailsDocument, which reads from the same
                // deserializer at its current position.
                CUSTOMLINEITEMLISTELEMENT_CHARGEDETAILS_DESCRIPTOR.index -> builder.chargeDetails = deserializeListCustomLineItemChargeDetailsDocument(deserializer)
                CUSTOMLINEITEMLISTELEMENT_CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeLong()
                // The raw string goes through CurrencyCode.fromValue, so the builder receives the
                // enum value it maps to rather than the string.
                CUSTOMLINEITEMLISTELEMENT_CURRENCYCODE_DESCRIPTOR.index -> builder.currencyCode = deserializeString().let { CurrencyCode.fromValue(it) }
                CUSTOMLINEITEMLISTELEMENT_DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                CUSTOMLINEITEMLISTELEMENT_LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeLong()
                CUSTOMLINEITEMLISTELEMENT_NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                CUSTOMLINEITEMLISTELEMENT_PRODUCTCODE_DESCRIPTOR.index -> builder.productCode = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the object leave the matching builder properties untouched before build()
    // is called.
    return builder.build()
}
