/*
 * Turns a CreatePricingPlanRequest into an HTTP request. serialize sets POST and the
 * /create-pricing-plan path, gets the JSON body from serializeCreatePricingPlanOperationBody and
 * wraps it as ByteArrayContent. The body builder writes a JSON object containing only the request
 * fields that are not null.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.CreatePricingPlanRequest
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

class CreatePricingPlanOperationSerializer : HttpSerialize<CreatePricingPlanRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreatePricingPlanRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/create-pricing-plan"
        }
        val payload = serializeCreatePricingPlanOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The body is ByteArrayContent rather than HttpBody.Empty, so this branch runs. setMissing
        // adds application/json only when no Content-Type header is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreatePricingPlanOperationBody(context: ExecutionContext, input: CreatePricingPlanRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRICINGRULEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PricingRuleArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRICINGRULEARNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // A null pricingRuleArns list is left out, while an empty list is written as []. For name
        // "P", no description and arns ["a"], the body is {"Name":"P","PricingRuleArns":["a"]}.
        input.pricingRuleArns?.let { listField(PRICINGRULEARNS_DESCRIPTOR) { it.forEach { value -> serializeString(value) } } }
    }
    // The returned bytes hold the whole object, produced by toByteArray after serializeStruct has
    // closed it.
    return serializer.toByteArray()
}
