/*
 * Turns the HTTP response of the delete-custom-line-item call into a DeleteCustomLineItemResponse,
 * or throws a BillingconductorException. The deserializer class checks the status first. A
 * non-success status goes to throwDeleteCustomLineItemError, which never returns. On success, the
 * body bytes go to deserializeDeleteCustomLineItemOperationBody, which fills the builder that the
 * class then builds.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.billingconductor.model.BillingconductorException
import aws.sdk.kotlin.services.billingconductor.model.DeleteCustomLineItemResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DeleteCustomLineItemOperationDeserializer : HttpDeserialize<DeleteCustomLineItemResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteCustomLineItemResponse {
        // Error statuses never reach body parsing, and because the helper returns Nothing, control
        // cannot fall through to the builder.
        if (!response.status.isSuccess()) { throwDeleteCustomLineItemError(context, response) }

        val builder = DeleteCustomLineItemResponse.Builder()
        // When readAll yields null, no field is filled, so the built response leaves arn unset.
        response.body.readAll()?.let { deserializeDeleteCustomLineItemOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwDeleteCustomLineItemError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body was consumed by readAll above, so wrappedResponse carrying the read payload is what
    // every per-code deserializer and setAseErrorMetadata receive below.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic exception wraps the parse failure,
        // and its metadata is set with null error details.
        throw BillingconductorException("Failed to parse response as 'restJson1' error", ex)
            .also {
                setAseErrorMetadata(it, wrappedResponse, null)
            }
    }
    // The branch is chosen by exact string match on the code: "ConflictException" goes to
    // ConflictExceptionDeserializer, while any other or missing code falls to a generic exception
    // carrying only the parsed message.
    val ex: BillingconductorException = when  {
        (errorDetails.code == "ThrottlingException") -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        (errorDetails.code == "AccessDeniedException") -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        (errorDetails.code == "InternalServerException") -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        (errorDetails.code == "ValidationException") -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        (errorDetails.code == "ConflictException") -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> BillingconductorException(errorDetails.message)
    }
        // Metadata is attached in both the matched and the generic case before throwing.
        setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
}

internal fun deserializeDeleteCustomLineItemOperationBody(builder: DeleteCustomLineItemResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Arn is the only field this body parser recognizes.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Fields are read until findNextFieldIndex returns null at the end of the object.
            // Unrecognized keys are passed over with skipValue, so extra fields in the response do
            // not break parsing.
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
