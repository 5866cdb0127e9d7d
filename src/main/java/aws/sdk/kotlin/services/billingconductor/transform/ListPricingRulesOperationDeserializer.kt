/*
 * Turns the HTTP reply of the list-pricing-rules call into a ListPricingRulesResponse. The
 * deserializer class checks the status and sends any failure to the shared error path, which
 * throws. On success it reads the whole body and passes the bytes to the body function. That
 * function walks the JSON object key by key, collecting PricingRules and NextToken into the
 * builder. With no body, the built response has neither field set.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListPricingRulesResponse
import aws.sdk.kotlin.services.billingconductor.model.PricingRuleListElement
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

class ListPricingRulesOperationDeserializer : HttpDeserialize<ListPricingRulesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPricingRulesResponse {
        // The error function's return type is Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) { throwListPricingRulesError(context, response) }

        val builder = ListPricingRulesResponse.Builder()
        response.body.readAll()?.let { deserializeListPricingRulesOperationBody(builder, it) }

        return builder.build()
    }
}

/**
 * Errors for this call reuse the ListCustomLineItems error decoding unchanged.
 */
internal suspend fun throwListPricingRulesError(context: ExecutionContext, response: HttpResponse): Nothing = throwListCustomLineItemsError(context, response)

internal fun deserializeListPricingRulesOperationBody(builder: ListPricingRulesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PRICINGRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PricingRules"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRICINGRULES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object;
        // unknown keys are skipped rather than rejected.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Each list element is read with the element document deserializer, which consumes
                // one whole nested object.
                PRICINGRULES_DESCRIPTOR.index -> builder.pricingRules =
                    deserializer.deserializeList(PRICINGRULES_DESCRIPTOR) {
                        val col0 = ArrayList<PricingRuleListElement>()
                        while (hasNextElement()) {
                            // Null entries are consumed and skipped, e.g. [null,{...},{...}] gives
                            // a list of two.
                            val el0 = if (nextHasValue()) { deserializePricingRuleListElementDocument(deserializer) } else { deserializeNull(); continue }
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
