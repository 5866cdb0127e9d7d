package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListPricingPlansAssociatedWithPricingRuleResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Turns an HTTP response into the operation's response object, or throws the operation's error.
 */
class ListPricingPlansAssociatedWithPricingRuleOperationDeserializer : HttpDeserialize<ListPricingPlansAssociatedWithPricingRuleResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPricingPlansAssociatedWithPricingRuleResponse {
        // Any non-success status goes to the error path, so the body is only parsed as a success
        // shape.
        if (!response.status.isSuccess()) {
            throwListPricingPlansAssociatedWithPricingRuleError(context, response)
        }
        val builder = ListPricingPlansAssociatedWithPricingRuleResponse.Builder()
        // A null body leaves every builder field unset instead of failing.
        response.body.readAll()?.let { deserializeListPricingPlansAssociatedWithPricingRuleOperationBody(builder, it) }
        return builder.build()
    }
}
