/*
 * Turns the HTTP response of a create-pricing-plan call into a CreatePricingPlanResponse by
 * borrowing the custom-line-item routines for both the error path and the body parsing, so both
 * operations share one error handling and one body parsing.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.CreateCustomLineItemResponse
import aws.sdk.kotlin.services.billingconductor.model.CreatePricingPlanResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreatePricingPlanOperationDeserializer : HttpDeserialize<CreatePricingPlanResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreatePricingPlanResponse {
        // The error routine returns Nothing, so it must throw and no response is built for a
        // non-success status.
        if (!response.status.isSuccess()) { throwCreatePricingPlanError(context, response) }

        val builder = CreatePricingPlanResponse.Builder()
            // When readAll yields null, body parsing is skipped and the builder keeps its
            // defaults.
            response.body.readAll()?.let { deserializeCreatePricingPlanOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwCreatePricingPlanError(context: ExecutionContext, response: HttpResponse): Nothing = throwCreateCustomLineItemError(context, response)

internal fun deserializeCreatePricingPlanOperationBody(builder: CreatePricingPlanResponse.Builder, payload: ByteArray) {
    // Parses the payload into a throwaway CreateCustomLineItemResponse builder and copies only its
    // arn; any other parsed fields are dropped.
    builder.arn = CreateCustomLineItemResponse.Builder().apply { deserializeCreateCustomLineItemOperationBody(this, payload) }.arn
}
