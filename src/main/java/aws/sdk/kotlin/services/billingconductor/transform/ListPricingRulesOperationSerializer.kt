/*
 * Turns a ListPricingRulesRequest into an HTTP POST to /list-pricing-rules with a JSON object as
 * its body. serialize sets the method and path, then hands the body to
 * serializeListPricingRulesOperationBody. That function writes only the input's non-null members
 * and passes the nested filter to serializeListPricingRulesFilterDocument. A JSON content type is
 * added once the body is in place.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListPricingRulesRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class ListPricingRulesOperationSerializer : HttpSerialize<ListPricingRulesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListPricingRulesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/list-pricing-rules"
        }
        val payload = serializeListPricingRulesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place and adds
            // application/json only when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListPricingRulesOperationBody(context: ExecutionContext, input: ListPricingRulesRequest): ByteArray {
    val serializer = JsonSerializer()

    // Each descriptor pairs a serial kind with the exact, case-sensitive JSON key written for that
    // member.
    val BILLINGPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BillingPeriod"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    // Registering the fields in the object descriptor tells the serializer which members the
    // struct has.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLINGPERIOD_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null members are left out rather than written as JSON null, so a request with only
        // maxResults = 10 serializes to {"MaxResults":10}.
        input.billingPeriod?.let { field(BILLINGPERIOD_DESCRIPTOR, it) }
        // Filters is a nested object, so the filter document serializer is passed in and writes
        // its fields into the same serializer.
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeListPricingRulesFilterDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }.endStruct()
    // The struct is closed first, so its closing brace is in the bytes returned here.
    return serializer.toByteArray()
}
