/*
 * Builds the HTTP request for listing billing group cost reports: a POST to a fixed path whose
 * body is a JSON object made from the request's optional fields. serialize sets the method and
 * path, then hands the input to serializeListBillingGroupCostReportsOperationBody and wraps the
 * returned bytes as the body. The body function writes each non-null field under its JSON name. It
 * passes the nested Filters struct to serializeListBillingGroupCostReportsFilterDocument. The
 * file-level field descriptors are shared between the object descriptor and the per-field writes.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListBillingGroupCostReportsRequest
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

class ListBillingGroupCostReportsOperationSerializer : HttpSerialize<ListBillingGroupCostReportsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListBillingGroupCostReportsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/list-billing-group-cost-reports"
        }
        val payload = serializeListBillingGroupCostReportsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing only adds the JSON content type when the caller has not already set a
        // Content-Type header, so an existing value is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListBillingGroupCostReportsOperationBody(context: ExecutionContext, input: ListBillingGroupCostReportsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The object descriptor lists every field the struct may contain, and it is rebuilt on each
    // call from the shared field descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLINGPERIOD_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the JSON entirely rather than written as null, so with
        // only maxResults = 10 set the body is {"MaxResults":10}.
        input.billingPeriod?.also { field(BILLINGPERIOD_DESCRIPTOR, it) }
        // Filters is a nested object, so its contents are written by the filter document
        // serializer into this same JSON serializer.
        input.filters?.also { field(FILTERS_DESCRIPTOR, it, ::serializeListBillingGroupCostReportsFilterDocument) }
        input.maxResults?.also { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.also { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // The result is the finished JSON text as bytes, ready to be wrapped as the request body.
    return serializer.toByteArray()
}

/**
 * JsonSerialName gives the key used in the JSON object, and SerialKind tells the serializer how to
 * encode the value.
 */
private val BILLINGPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BillingPeriod"))

private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
