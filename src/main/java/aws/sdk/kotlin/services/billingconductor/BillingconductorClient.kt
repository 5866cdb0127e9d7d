package aws.sdk.kotlin.services.billingconductor

import aws.sdk.kotlin.services.billingconductor.model.CreateCustomLineItemRequest
import aws.sdk.kotlin.services.billingconductor.model.CreateCustomLineItemResponse
import aws.sdk.kotlin.services.billingconductor.model.DeleteCustomLineItemRequest
import aws.sdk.kotlin.services.billingconductor.model.DeleteCustomLineItemResponse
import aws.sdk.kotlin.services.billingconductor.model.ListCustomLineItemsRequest
import aws.sdk.kotlin.services.billingconductor.model.ListCustomLineItemsResponse
import aws.sdk.kotlin.services.billingconductor.model.ListResourcesAssociatedToCustomLineItemRequest
import aws.sdk.kotlin.services.billingconductor.model.ListResourcesAssociatedToCustomLineItemResponse
import aws.sdk.kotlin.services.billingconductor.model.UpdateCustomLineItemRequest
import aws.sdk.kotlin.services.billingconductor.model.UpdateCustomLineItemResponse
import aws.sdk.kotlin.services.billingconductor.transform.CreateCustomLineItemOperationDeserializer
import aws.sdk.kotlin.services.billingconductor.transform.CreateCustomLineItemOperationSerializer
import aws.sdk.kotlin.services.billingconductor.transform.DeleteCustomLineItemOperationDeserializer
import aws.sdk.kotlin.services.billingconductor.transform.DeleteCustomLineItemOperationSerializer
import aws.sdk.kotlin.services.billingconductor.transform.ListCustomLineItemsOperationDeserializer
import aws.sdk.kotlin.services.billingconductor.transform.ListCustomLineItemsOperationSerializer
import aws.sdk.kotlin.services.billingconductor.transform.ListResourcesAssociatedToCustomLineItemOperationDeserializer
import aws.sdk.kotlin.services.billingconductor.transform.ListResourcesAssociatedToCustomLineItemOperationSerializer
import aws.sdk.kotlin.services.billingconductor.transform.UpdateCustomLineItemOperationDeserializer
import aws.sdk.kotlin.services.billingconductor.transform.UpdateCustomLineItemOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpTransport
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize

/**
 * Calls the billing service at [endpointUrl], a setting such as `http://127.0.0.1:8080`. Each call throws
 * the `BillingconductorException` subclass that an error reply names.
 */
public class BillingconductorClient(endpointUrl: String) {
    private val transport = HttpTransport(endpointUrl)

    public suspend fun createCustomLineItem(input: CreateCustomLineItemRequest): CreateCustomLineItemResponse =
        call(input, CreateCustomLineItemOperationSerializer(), CreateCustomLineItemOperationDeserializer())

    public suspend fun updateCustomLineItem(input: UpdateCustomLineItemRequest): UpdateCustomLineItemResponse =
        call(input, UpdateCustomLineItemOperationSerializer(), UpdateCustomLineItemOperationDeserializer())

    public suspend fun deleteCustomLineItem(input: DeleteCustomLineItemRequest): DeleteCustomLineItemResponse =
        call(input, DeleteCustomLineItemOperationSerializer(), DeleteCustomLineItemOperationDeserializer())

    public suspend fun listCustomLineItems(input: ListCustomLineItemsRequest): ListCustomLineItemsResponse =
        call(input, ListCustomLineItemsOperationSerializer(), ListCustomLineItemsOperationDeserializer())

    public suspend fun listResourcesAssociatedToCustomLineItem(input: ListResourcesAssociatedToCustomLineItemRequest): ListResourcesAssociatedToCustomLineItemResponse =
        call(input, ListResourcesAssociatedToCustomLineItemOperationSerializer(), ListResourcesAssociatedToCustomLineItemOperationDeserializer())

    private suspend fun <I, O> call(input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        val context = ExecutionContext()
        val response = transport.send(serializer.serialize(context, input))
        return deserializer.deserialize(context, response)
    }
}
