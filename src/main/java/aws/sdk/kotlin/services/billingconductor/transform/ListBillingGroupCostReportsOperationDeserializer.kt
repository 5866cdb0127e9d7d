/*
 * Turns the HTTP reply of the list-billing-group-cost-reports call into a
 * ListBillingGroupCostReportsResponse. The deserializer class checks the status first and hands
 * any failure to the shared error path, which throws. On success it reads the whole body and
 * passes the bytes to the body function. That function walks the JSON object key by key and fills
 * the builder, which is built only afterwards. When readAll yields null, the builder's fields are
 * simply left unset.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.BillingGroupCostReportElement
import aws.sdk.kotlin.services.billingconductor.model.ListBillingGroupCostReportsResponse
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

class ListBillingGroupCostReportsOperationDeserializer : HttpDeserialize<ListBillingGroupCostReportsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListBillingGroupCostReportsResponse {
        // The error function returns Nothing, so control goes past this line only when the status
        // is a success.
        if (!response.status.isSuccess()) { throwListBillingGroupCostReportsError(context, response) }

        val builder = ListBillingGroupCostReportsResponse.Builder()
        response.body.readAll()?.let { deserializeListBillingGroupCostReportsOperationBody(builder, it) }

        return builder.build()
    }
}

/**
 * Error replies for this call are decoded exactly as for ListCustomLineItems, by delegating to
 * that operation's error function.
 */
internal suspend fun throwListBillingGroupCostReportsError(context: ExecutionContext, response: HttpResponse): Nothing = throwListCustomLineItemsError(context, response)

internal fun deserializeListBillingGroupCostReportsOperationBody(builder: ListBillingGroupCostReportsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BILLINGGROUPCOSTREPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BillingGroupCostReports"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLINGGROUPCOSTREPORTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of the next known key and null at the end of the
        // object; any other key falls to skipValue, so extra keys in a reply do not stop parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                BILLINGGROUPCOSTREPORTS_DESCRIPTOR.index -> builder.billingGroupCostReports =
                    deserializer.deserializeList(BILLINGGROUPCOSTREPORTS_DESCRIPTOR) {
                        val col0 = ArrayList<BillingGroupCostReportElement>()
                        while (hasNextElement()) {
                            // A null entry is consumed and dropped, so [null,{...}] yields a
                            // one-element list instead of a list holding null.
                            val el0 = if (nextHasValue()) { deserializeBillingGroupCostReportElementDocument(deserializer) } else { deserializeNull(); continue }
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
