/*
 * Turns the HTTP response of the list-pricing-plans-by-pricing-rule call into a response object.
 * The deserialize method checks the status first and hands any non-success response to the error
 * thrower. A successful body is read whole and parsed as one JSON object. Its fields are matched
 * by name into a builder, which is then built.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListPricingPlansAssociatedWithPricingRuleResponse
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

class ListPricingPlansAssociatedWithPricingRuleOperationDeserializer : HttpDeserialize<ListPricingPlansAssociatedWithPricingRuleResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPricingPlansAssociatedWithPricingRuleResponse {
        // The status check runs before the body is read, so an error body never reaches the JSON
        // field parser below.
        if (!response.status.isSuccess()) {
            throwListPricingPlansAssociatedWithPricingRuleError(context, response)
        }
        val builder = ListPricingPlansAssociatedWithPricingRuleResponse.Builder()
        // When readAll gives null there is no body to parse, so the built response keeps every
        // field unset.
        response.body.readAll()?.let { deserializeListPricingPlansAssociatedWithPricingRuleOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Shares its error handling with the list-custom-line-items call; the Nothing return type means
 * this call can never return normally.
 */
internal suspend fun throwListPricingPlansAssociatedWithPricingRuleError(context: ExecutionContext, response: HttpResponse): Nothing = throwListCustomLineItemsError(context, response)

internal fun deserializeListPricingPlansAssociatedWithPricingRuleOperationBody(builder: ListPricingPlansAssociatedWithPricingRuleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PRICINGPLANARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PricingPlanArns"))
    val PRICINGRULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PricingRuleArn"))
    // Each field registered here gets the index that the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PRICINGPLANARNS_DESCRIPTOR)
        field(PRICINGRULEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index marks the end of the object and ends the loop; keys not named above
            // fall to skipValue.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PRICINGPLANARNS_DESCRIPTOR.index -> builder.pricingPlanArns =
                    deserializer.deserializeList(PRICINGPLANARNS_DESCRIPTOR) {
                        val col0 = ArrayList<String>()
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped, so ["a", null, "b"] becomes
                            // the list [a, b].
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                PRICINGRULEARN_DESCRIPTOR.index -> builder.pricingRuleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
