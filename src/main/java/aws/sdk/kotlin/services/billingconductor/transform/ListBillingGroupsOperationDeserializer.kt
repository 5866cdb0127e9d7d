package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.ListBillingGroupsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListBillingGroupsOperationDeserializer : HttpDeserialize<ListBillingGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListBillingGroupsResponse {
        // Error statuses are passed to the error handler before any success parsing.
        if (!response.status.isSuccess()) {
            throwListBillingGroupsError(context, response)
        }

        val builder = ListBillingGroupsResponse.Builder()
        // A null body skips parsing, and build() then runs on an empty builder.
        response.body.readAll()?.let { deserializeListBillingGroupsOperationBody(builder, it) }
        return builder.build()
    }
}
