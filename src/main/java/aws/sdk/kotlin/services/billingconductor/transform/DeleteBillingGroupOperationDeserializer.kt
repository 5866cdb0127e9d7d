/*
 * Turns the HTTP response of the delete billing group call into its response model. A non-success
 * status goes to the error thrower before any body is read. Otherwise the whole body is read and
 * parsed onto a builder. Both the error path and the body parsing reuse their delete custom line
 * item counterparts.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.DeleteBillingGroupResponse
import aws.sdk.kotlin.services.billingconductor.model.DeleteCustomLineItemResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteBillingGroupOperationDeserializer : HttpDeserialize<DeleteBillingGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteBillingGroupResponse {
        if (!response.status.isSuccess()) {
            throwDeleteBillingGroupError(context, response)
        }
        val builder = DeleteBillingGroupResponse.Builder()
        val payload = response.body.readAll()
        // When there is no body, the builder is built with arn unset.
        if (payload != null) {
            deserializeDeleteBillingGroupOperationBody(builder, payload)
        }

        return builder.build()
    }
}

/**
 * Declared to return Nothing, so control never gets past the status check after a failed status.
 */
internal suspend fun throwDeleteBillingGroupError(context: ExecutionContext, response: HttpResponse): Nothing = throwDeleteCustomLineItemError(context, response)

internal fun deserializeDeleteBillingGroupOperationBody(builder: DeleteBillingGroupResponse.Builder, payload: ByteArray) {
    // The body is parsed into a throwaway delete custom line item builder, and only its arn is
    // copied across.
    builder.arn = DeleteCustomLineItemResponse.Builder().apply { deserializeDeleteCustomLineItemOperationBody(this, payload) }.arn
}
