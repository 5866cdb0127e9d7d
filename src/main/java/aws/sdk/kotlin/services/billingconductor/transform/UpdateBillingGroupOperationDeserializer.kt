/*
 * Turns the HTTP response of the update-billing-group call into an UpdateBillingGroupResponse, or
 * throws a typed exception. deserialize checks the status first. On a non-success status it hands
 * off to throwUpdateBillingGroupError, which reads the restJson1 error code and dispatches to a
 * per-code exception deserializer. On success the body bytes go to
 * deserializeUpdateBillingGroupOperationBody, which fills a builder field by field before
 * deserialize builds the result.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.billingconductor.model.BillingGroupStatus
import aws.sdk.kotlin.services.billingconductor.model.BillingconductorException
import aws.sdk.kotlin.services.billingconductor.model.UpdateBillingGroupResponse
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

class UpdateBillingGroupOperationDeserializer : HttpDeserialize<UpdateBillingGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateBillingGroupResponse {
        // throwUpdateBillingGroupError returns Nothing, so for a non-success status none of the
        // code below runs.
        if (!response.status.isSuccess()) { throwUpdateBillingGroupError(context, response) }

        val builder = UpdateBillingGroupResponse.Builder()
        // When readAll yields null, the builder is left untouched and build() returns a response
        // with every field unset.
        response.body.readAll()?.let { deserializeUpdateBillingGroupOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwUpdateBillingGroupError(context: ExecutionContext, response: HttpResponse) : Nothing {
    // The body is read once here. The wrapped response carries these same bytes, so the error
    // deserializers and setAseErrorMetadata below all work from one payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as a restJson1 error, a generic exception is thrown with
        // the parse failure as its cause and null error details.
        val e = BillingconductorException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // The parsed error code picks the exception type, so a code of "ConflictException" goes to
    // ConflictExceptionDeserializer. Any code not listed, including an unrecognised one, falls
    // back to a generic BillingconductorException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> BillingconductorException(errorDetails.message)
    }

    // Metadata is attached on every branch of the when above, including the fallback, just before
    // the throw.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateBillingGroupOperationBody(builder: UpdateBillingGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call. Each JsonSerialName must match the JSON key
    // exactly. LastModifiedTime and Size are read as Long, the rest as String.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LastModifiedTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRICINGPLANARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PricingPlanArn"))
    val PRIMARYACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrimaryAccountId"))
    val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Size"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusReason"))
    // Registering the fields here gives each descriptor the index that findNextFieldIndex reports
    // when it meets that key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRICINGPLANARN_DESCRIPTOR)
        field(PRIMARYACCOUNTID_DESCRIPTOR)
        field(SIZE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop consumes one key per pass, in whatever order the JSON supplies, until the
        // object ends.
        loop@while(true) {
            // Null means the object is finished. A key not registered above yields another value,
            // and skipValue discards it so that extra response fields do not break parsing.
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRICINGPLANARN_DESCRIPTOR.index -> builder.pricingPlanArn = deserializeString()
                PRIMARYACCOUNTID_DESCRIPTOR.index -> builder.primaryAccountId = deserializeString()
                SIZE_DESCRIPTOR.index -> builder.size = deserializeLong()
                // Status arrives as a plain string and is mapped to the enum through
                // BillingGroupStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = BillingGroupStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
