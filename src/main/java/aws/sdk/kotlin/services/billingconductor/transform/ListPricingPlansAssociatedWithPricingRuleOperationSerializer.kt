/*
 * Builds the POST request that lists the pricing plans associated with a pricing rule. The
 * serializer class fixes the method and the path /list-pricing-plans-associated-with-pricing-rule.
 * It then takes the body from the body function and marks it as JSON. The body function writes
 * BillingPeriod, MaxResults, NextToken and PricingRuleArn as top-level keys of one object, each
 * only when non-null. No member goes into the path, query or headers.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListPricingPlansAssociatedWithPricingRuleRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListPricingPlansAssociatedWithPricingRuleOperationSerializer : HttpSerialize<ListPricingPlansAssociatedWithPricingRuleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListPricingPlansAssociatedWithPricingRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/list-pricing-plans-associated-with-pricing-rule"
        }
        val payload = serializeListPricingPlansAssociatedWithPricingRuleOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is filled in only when absent, so a value already on the builder wins.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListPricingPlansAssociatedWithPricingRuleOperationBody(context: ExecutionContext, input: ListPricingPlansAssociatedWithPricingRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    val BILLINGPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BillingPeriod"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PRICINGRULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PricingRuleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLINGPERIOD_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PRICINGRULEARN_DESCRIPTOR)
    }
    // Nothing here checks that PricingRuleArn is set: with only nextToken = "t", the body is just
    // {"NextToken":"t"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.billingPeriod?.let { field(BILLINGPERIOD_DESCRIPTOR, it) }
        // MaxResults goes out as a JSON number, not a string.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The rule's ARN travels in the body, unlike many REST calls that put an identifier in the
        // path.
        input.pricingRuleArn?.let { field(PRICINGRULEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
