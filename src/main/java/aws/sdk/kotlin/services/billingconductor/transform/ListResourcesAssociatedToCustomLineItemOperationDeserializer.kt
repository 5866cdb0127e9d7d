/*
 * Reads a ListResourcesAssociatedToCustomLineItem HTTP response into its response model.
 * deserialize first sends any non-success status to the error thrower, which reuses the
 * ListCustomLineItems error handling. It then reads the whole body and, if there is one, fills a
 * builder through the body function. That function walks the JSON object's keys, sets Arn,
 * NextToken and the AssociatedResources list, and skips any other keys. Members missing from the
 * payload stay unset on the builder.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListResourcesAssociatedToCustomLineItemResponse
import aws.sdk.kotlin.services.billingconductor.model.ListResourcesAssociatedToCustomLineItemResponseElement
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListResourcesAssociatedToCustomLineItemOperationDeserializer : HttpDeserialize<ListResourcesAssociatedToCustomLineItemResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListResourcesAssociatedToCustomLineItemResponse {
        // The thrower returns Nothing, so nothing below runs for a failed status.
        if (!response.status.isSuccess()) throwListResourcesAssociatedToCustomLineItemError(context, response)

        val builder = ListResourcesAssociatedToCustomLineItemResponse.Builder()

        val payload = response.body.readAll()
        // When readAll yields null, no body is parsed and the response is built with every member
        // unset.
        if (payload != null) {
            deserializeListResourcesAssociatedToCustomLineItemOperationBody(builder, payload)
        }

        return builder.build()
    }
}

/**
 * Delegating to throwListCustomLineItemsError makes this operation map error responses the same
 * way ListCustomLineItems does.
 */
internal suspend fun throwListResourcesAssociatedToCustomLineItemError(context: ExecutionContext, response: HttpResponse): Nothing = throwListCustomLineItemsError(context, response)

internal fun deserializeListResourcesAssociatedToCustomLineItemOperationBody(builder: ListResourcesAssociatedToCustomLineItemResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ASSOCIATEDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssociatedResources"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ASSOCIATEDRESOURCES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields null at the end of the object, which ends the loop. A key
            // not registered in OBJ_DESCRIPTOR falls to else, and its value is skipped so parsing
            // can go on.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ASSOCIATEDRESOURCES_DESCRIPTOR.index -> builder.associatedResources =
                    deserializer.deserializeList(ASSOCIATEDRESOURCES_DESCRIPTOR) {
                        val col0 = ArrayList<ListResourcesAssociatedToCustomLineItemResponseElement>()
                        while (hasNextElement()) {
                            // Null entries are consumed and dropped, so an array of [a, null, b]
                            // gives a list of two elements.
                            val el0 = if (nextHasValue()) { deserializeListResourcesAssociatedToCustomLineItemResponseElementDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
