/*
 * Turns the HTTP response of the list-custom-line-items call into a ListCustomLineItemsResponse,
 * or throws a typed exception. deserialize checks the status first. On failure it hands off to
 * throwListCustomLineItemsError, which reads the body, parses the restJson1 error code and
 * dispatches to a per-error deserializer. On success the body bytes, when present, go to
 * deserializeListCustomLineItemsOperationBody, which fills the builder's customLineItems and
 * nextToken from the JSON object.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.billingconductor.model.BillingconductorException
import aws.sdk.kotlin.services.billingconductor.model.CustomLineItemListElement
import aws.sdk.kotlin.services.billingconductor.model.ListCustomLineItemsResponse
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

class ListCustomLineItemsOperationDeserializer : HttpDeserialize<ListCustomLineItemsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListCustomLineItemsResponse {
        // throwListCustomLineItemsError returns Nothing, so a failed status never reaches the body
        // parsing below.
        if (!response.status.isSuccess()) { throwListCustomLineItemsError(context, response) }

        val builder = ListCustomLineItemsResponse.Builder()
        // When readAll yields null, the body step is skipped and the response is built with its
        // fields left unset.
        response.body.readAll()?.let { deserializeListCustomLineItemsOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwListCustomLineItemsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body, so the error deserializers and the metadata get wrappedResponse,
    // built from the bytes already read, instead of the original response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic exception wrapping the cause is
        // thrown, with null error details in its metadata.
        throw BillingconductorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Codes are matched as exact strings. An unlisted code such as "ConflictException" falls to a
    // generic BillingconductorException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> BillingconductorException(errorDetails.message)
    }
    // Metadata is attached for both known and unknown codes before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}


@OptIn(aws.smithy.kotlin.runtime.InternalApi::class)
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UNUSED_EXPRESSION", "UNUSED_VARIABLE")
internal fun deserializeListCustomLineItemsOperationBody(builder: ListCustomLineItemsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex below returns the indexes OBJ_DESCRIPTOR assigns to these descriptors,
    // and the JSON names must match the keys on the wire.
    val CUSTOMLINEITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CustomLineItems"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMLINEITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON presents them.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CUSTOMLINEITEMS_DESCRIPTOR.index -> builder.customLineItems =
                    deserializer.deserializeList(CUSTOMLINEITEMS_DESCRIPTOR) {
                        // For example, a JSON array of [a, null, b] yields a list of two elements.
                        val col0 = ArrayList<CustomLineItemListElement>()
                        while (hasNextElement()) {
                            // null entries are consumed but not added to the list
                            val el0 = if (nextHasValue()) { deserializeCustomLineItemListElementDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index marks the end of the object. Keys not matched above are skipped by
                // the else branch, so unknown fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
