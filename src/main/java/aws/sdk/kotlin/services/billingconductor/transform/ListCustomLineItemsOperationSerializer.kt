/*
 * Builds the HTTP request for the list-custom-line-items call as a POST to /list-custom-line-items
 * with a JSON body. serialize sets the method and path, then takes its body bytes from
 * serializeListCustomLineItemsOperationBody. That function writes only the non-null fields
 * BillingPeriod, Filters, MaxResults and NextToken into one JSON object.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListCustomLineItemsRequest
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

internal class ListCustomLineItemsOperationSerializer : HttpSerialize<ListCustomLineItemsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListCustomLineItemsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/list-custom-line-items"
        }
        // The body is set from the serialized bytes even when every input field is null.
        val payload = serializeListCustomLineItemsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present and only fills in the JSON
            // default.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeListCustomLineItemsOperationBody(context: ExecutionContext, input: ListCustomLineItemsRequest): ByteArray {
    val serializer = JsonSerializer()
    // These JSON names are the exact keys written to the wire.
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
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null inputs are omitted rather than written as JSON null. For example, setting only
        // maxResults = 20 produces a body whose only key is MaxResults.
        input.billingPeriod?.let { field(BILLINGPERIOD_DESCRIPTOR, it) }
        // Filters is a nested object, and its contents are written by
        // serializeListCustomLineItemsFilterDocument.
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeListCustomLineItemsFilterDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        
    }
    // The bytes are taken only after the struct block has closed the object.
    return serializer.toByteArray()
}
