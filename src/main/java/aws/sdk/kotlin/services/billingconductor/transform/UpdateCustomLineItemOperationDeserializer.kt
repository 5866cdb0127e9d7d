/*
 * Turns the HTTP response of the UpdateCustomLineItem call into either an
 * UpdateCustomLineItemResponse or a thrown exception. The deserializer class checks the status
 * first. A non-success status goes to throwUpdateCustomLineItemError, which never returns. A
 * success status has its body read and passed to deserializeUpdateCustomLineItemOperationBody,
 * which fills a response builder. On the error path, the restJson1 error code picks a per-error
 * deserializer, and error metadata is attached before the exception is thrown.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.billingconductor.model.BillingconductorException
import aws.sdk.kotlin.services.billingconductor.model.UpdateCustomLineItemResponse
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

class UpdateCustomLineItemOperationDeserializer: HttpDeserialize<UpdateCustomLineItemResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateCustomLineItemResponse {
        // throwUpdateCustomLineItemError returns Nothing, so the lines after this one run only for
        // success statuses.
        if (!response.status.isSuccess()) throwUpdateCustomLineItemError(context, response)

        val builder = UpdateCustomLineItemResponse.Builder()
        // When readAll yields null, parsing is skipped and build() returns a response whose fields
        // keep the builder's defaults.
        response.body.readAll()?.let { deserializeUpdateCustomLineItemOperationBody(builder, it) }
        return builder.build()
    }

}

internal suspend fun throwUpdateCustomLineItemError(context: ExecutionContext, response: HttpResponse): Nothing  {
    // The body is read once here, and the same bytes feed both the error-code parse and, through
    // withPayload, whichever error-specific deserializer is chosen below.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the payload cannot be parsed as a restJson1 error, a generic service exception is
        // thrown instead, with null error details passed to the metadata setter.
        throw BillingconductorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Any code not listed in these branches, including a missing one, falls to the generic
    // exception, which carries the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> BillingconductorException(errorDetails.message)
    }
    // Metadata is attached to the exception whichever branch produced it, so callers see the same
    // response details on every mapped error.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateCustomLineItemOperationBody(builder: UpdateCustomLineItemResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ASSOCIATIONSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("AssociationSize"))
    val BILLINGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BillingGroupArn"))
    val CHARGEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ChargeDetails"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LastModifiedTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // The indices matched in the loop below come from registering each descriptor here, so a new
    // response field needs both a descriptor and a field entry.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ASSOCIATIONSIZE_DESCRIPTOR)
        field(BILLINGGROUPARN_DESCRIPTOR)
        field(CHARGEDETAILS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null at the end of the object, which breaks the loop. Any
            // other unmatched index falls to skipValue, so unknown JSON keys are passed over
            // without stopping the parse.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ASSOCIATIONSIZE_DESCRIPTOR.index -> builder.associationSize = deserializeLong()
                BILLINGGROUPARN_DESCRIPTOR.index -> builder.billingGroupArn = deserializeString()
                // ChargeDetails is a nested structure, so it is read by a separate helper that is
                // handed the same deserializer.
                CHARGEDETAILS_DESCRIPTOR.index -> builder.chargeDetails = deserializeListCustomLineItemChargeDetailsDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
