/*
 * Builds the HTTP request for creating a custom line item: a POST to a fixed path with a
 * client-token header and a JSON body. serialize sets the method, path and headers first, then
 * calls serializeCreateCustomLineItemOperationBody. That function writes each non-null request
 * property into one JSON object through field descriptors. A default Content-Type is then added to
 * the finished request.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.CreateCustomLineItemRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateCustomLineItemOperationSerializer : HttpSerialize<CreateCustomLineItemRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateCustomLineItemRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/create-custom-line-item"
            
        }
        builder.headers {
            // When the caller set no clientToken, a new one comes from the context's idempotency
            // token provider, so the header is present on every request; a caller-supplied token
            // is sent unchanged.
            val clientToken = input.clientToken ?: context.idempotencyTokenProvider.generateToken()
            append("X-Amzn-Client-Token", clientToken)
            
        }
        val payload = serializeCreateCustomLineItemOperationBody(context, input)
        // The body is always byte content holding a JSON object, even when no request property is
        // set.
        builder.body = ByteArrayContent(payload)

        // setMissing keeps any Content-Type value already on the builder and only fills it in when
        // absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateCustomLineItemOperationBody(context: ExecutionContext, input: CreateCustomLineItemRequest): ByteArray {
    val serializer = JsonSerializer()

        // The JsonSerialName values are the keys written on the wire, and SerialKind tells the
        // serializer whether the value is a string, nested object or map.
        val BILLINGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BillingGroupArn"))
        val BILLINGPERIODRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BillingPeriodRange"))
        val CHARGEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ChargeDetails"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(BILLINGGROUPARN_DESCRIPTOR)
                field(BILLINGPERIODRANGE_DESCRIPTOR)
                field(CHARGEDETAILS_DESCRIPTOR)
                field(DESCRIPTION_DESCRIPTOR)
                field(NAME_DESCRIPTOR)
                field(TAGS_DESCRIPTOR)
        }
    // A null property is left out of the object rather than written as JSON null; the two nested
    // structures are written by their own document serializer functions.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.billingGroupArn?.let{field(BILLINGGROUPARN_DESCRIPTOR, it)}
        input.billingPeriodRange?.let{field(BILLINGPERIODRANGE_DESCRIPTOR, it, ::serializeCustomLineItemBillingPeriodRangeDocument)}
        input.chargeDetails?.let{field(CHARGEDETAILS_DESCRIPTOR, it, ::serializeCustomLineItemChargeDetailsDocument)}
        input.description?.let{field(DESCRIPTION_DESCRIPTOR, it)}
        input.name?.let{field(NAME_DESCRIPTOR, it)}
        // Tags become a nested JSON object of string entries, e.g. a map of env to prod gives
        // "Tags":{"env":"prod"}, and an empty map still writes the key.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in input.tags) {
                    entry(key, value)
                }
            }
        }

    }

    return serializer.toByteArray()
}
