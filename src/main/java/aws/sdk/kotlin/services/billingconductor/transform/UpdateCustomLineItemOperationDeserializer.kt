package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.UpdateCustomLineItemResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateCustomLineItemOperationDeserializer: HttpDeserialize<UpdateCustomLineItemResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateCustomLineItemResponse {
        // throwUpdateCustomLineItemError returns Nothing, so a non-success status never reaches
        // the builder below.
        if (!response.status.isSuccess()) throwUpdateCustomLineItemError(context, response)

        val builder = UpdateCustomLineItemResponse.Builder()
        // With no body, nothing is parsed and build() gets a response whose fields are all unset.
        response.body.readAll()?.let { deserializeUpdateCustomLineItemOperationBody(builder, it) }
        return builder.build()
    }

}
