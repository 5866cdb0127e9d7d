/*
 * Turns the HTTP response of the create-custom-line-item call into either a
 * CreateCustomLineItemResponse or a thrown exception. deserialize checks the status first, and on
 * failure control passes to throwCreateCustomLineItemError. That function decodes the restJson1
 * error code and hands the response to a per-code deserializer, falling back to a generic
 * BillingconductorException. On success the body bytes go to
 * deserializeCreateCustomLineItemOperationBody, which fills a builder whose build() gives the
 * result.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.billingconductor.model.BillingconductorException
import aws.sdk.kotlin.services.billingconductor.model.CreateCustomLineItemResponse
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

class CreateCustomLineItemOperationDeserializer : HttpDeserialize<CreateCustomLineItemResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateCustomLineItemResponse {
        // The helper returns Nothing, so for a non-success status the body is never parsed as a
        // success response.
        if (!response.status.isSuccess()) { throwCreateCustomLineItemError(context, response) }

        val builder = CreateCustomLineItemResponse.Builder()
        // When readAll yields null the parse step is skipped, and the response is built with arn
        // left unset.
        response.body.readAll()?.let { deserializeCreateCustomLineItemOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwCreateCustomLineItemError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once; wrappedResponse carries those bytes so the per-code deserializers and
    // the metadata step can read the payload again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A payload that cannot be decoded as a restJson1 error becomes a generic exception
        // wrapping the parse failure, with metadata attached but no error details.
        val e = BillingconductorException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // The error code picks the exception type; a code not listed, e.g. "OtherException", falls to
    // the else branch, which keeps only the message.
    val exception = when(errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceLimitExceededException" -> ServiceLimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> BillingconductorException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateCustomLineItemOperationBody(builder: CreateCustomLineItemResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object; any key
        // other than "Arn" is passed over by skipValue instead of failing the parse.
        while (true) {

            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
