/*
 * Turns the HTTP response of the list billing groups call into a ListBillingGroupsResponse. A
 * non-success status goes to the error function, which delegates to throwListCustomLineItemsError
 * and never returns. A successful body is read in full and parsed into a builder. The parser walks
 * the JSON object's keys in the order they arrive, filling BillingGroups and NextToken. Each list
 * element is parsed by deserializeBillingGroupListElementDocument, and any unrecognised key is
 * skipped.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.BillingGroupListElement
import aws.sdk.kotlin.services.billingconductor.model.ListBillingGroupsResponse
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

internal class ListBillingGroupsOperationDeserializer : HttpDeserialize<ListBillingGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListBillingGroupsResponse {
        if (!response.status.isSuccess()) {
            throwListBillingGroupsError(context, response)
        }

        val builder = ListBillingGroupsResponse.Builder()
        // When readAll yields null there is nothing to parse, and the response is built from an
        // untouched builder.
        response.body.readAll()?.let { deserializeListBillingGroupsOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * The Nothing return type tells callers this function always throws, so deserialize does not go on
 * to parse an error body.
 */
internal suspend fun throwListBillingGroupsError(context: ExecutionContext, response: HttpResponse): Nothing = throwListCustomLineItemsError(context, response)

internal fun deserializeListBillingGroupsOperationBody(builder: ListBillingGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BILLINGGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BillingGroups"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLINGGROUPS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A key that matches neither descriptor falls into the skipValue branch, so new fields
            // in the response do not stop parsing.
            when (findNextFieldIndex()) {
                BILLINGGROUPS_DESCRIPTOR.index -> builder.billingGroups =
                    deserializer.deserializeList(BILLINGGROUPS_DESCRIPTOR) {
                        // A fresh list is made each time BillingGroups is met, so if the key were
                        // repeated the later list would replace the earlier one.
                        val col0 = ArrayList<BillingGroupListElement>()
                        while (hasNextElement()) {
                            // JSON null elements are consumed and dropped: [a, null, b] gives a
                            // list of two elements.
                            val el0 = if (nextHasValue()) { deserializeBillingGroupListElementDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the end of the object has been reached, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
