/*
 * Builds the HTTP request for listing billing groups: a POST to /list-billing-groups with a JSON
 * body. The serializer class sets the method and path, asks the body function for the bytes, wraps
 * them as the body and marks it as JSON. The body function writes BillingPeriod, Filters,
 * MaxResults and NextToken as top-level keys, each only when its member is non-null.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListBillingGroupsRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListBillingGroupsOperationSerializer : HttpSerialize<ListBillingGroupsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListBillingGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/list-billing-groups"
        }
        val payload = serializeListBillingGroupsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds Content-Type only when the builder has none yet, so a value set earlier
        // is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListBillingGroupsOperationBody(context: ExecutionContext, input: ListBillingGroupsRequest): ByteArray {
    val serializer = JsonSerializer()
    val BILLINGPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BillingPeriod"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLINGPERIOD_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Null members are left out rather than written as JSON null, so a request with nothing set
    // serializes to {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.billingPeriod?.let { field(BILLINGPERIOD_DESCRIPTOR, it) }
        // Filters is a nested object, so writing it is delegated to the filter document
        // serializer, which writes into this same serializer in place.
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeListBillingGroupsFilterDocument) }
        // MaxResults is written as a JSON number, e.g. 20 becomes "MaxResults":20.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
