/*
 * Builds the POST request that lists the resources associated with one custom line item. The
 * serializer class sets the method and the path /list-resources-associated-to-custom-line-item. It
 * then gets the body bytes from the body function and marks them as JSON. The body function writes
 * Arn, BillingPeriod, Filters, MaxResults and NextToken as top-level keys, each only when its
 * member is non-null. Filters is written as a nested object by its own document serializer.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListResourcesAssociatedToCustomLineItemRequest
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

class ListResourcesAssociatedToCustomLineItemOperationSerializer : HttpSerialize<ListResourcesAssociatedToCustomLineItemRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListResourcesAssociatedToCustomLineItemRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/list-resources-associated-to-custom-line-item"
        }
        val payload = serializeListResourcesAssociatedToCustomLineItemOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already present and only supplies application/json
        // when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListResourcesAssociatedToCustomLineItemOperationBody(context: ExecutionContext, input: ListResourcesAssociatedToCustomLineItemRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val BILLINGPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BillingPeriod"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(BILLINGPERIOD_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Members that are null are omitted entirely, so a request with only arn set becomes
    // {"Arn":"..."}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The item's ARN is a body key, not a path segment.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
        input.billingPeriod?.let { field(BILLINGPERIOD_DESCRIPTOR, it) }
        // The filter object is written in place by its own serializer, which receives this
        // serializer as its target.
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeListResourcesAssociatedToCustomLineItemFilterDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
