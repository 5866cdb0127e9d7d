/*
 * Exposes each service operation as a suspend method that pairs its request type with a new
 * serializer and deserializer and passes them to the shared call helper. Data flows from the
 * request object through the serializer into an HTTP request, over the single transport built from
 * the endpoint, and back through the deserializer into a response object or a thrown service
 * error. The client keeps no state besides the transport, so calls carry nothing between them and
 * may come in any order.
 */
package aws.sdk.kotlin.services.billingconductor

import aws.sdk.kotlin.services.billingconductor.model.*
import aws.sdk.kotlin.services.billingconductor.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpTransport
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize

/**
 * Calls the billing service at [endpointUrl], a setting such as `http://127.0.0.1:8080`. Each call throws
 * the `BillingconductorException` subclass that an error reply names.
 */
public class BillingconductorClient(endpointUrl: String) {
    /**
     * Built once per client and reused by every operation.
     */
    private val transport = HttpTransport(endpointUrl)

    /**
     * Each operation method adds no logic of its own; request fields are sent as set, with no
     * checks here.
     */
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

    public suspend fun createPricingPlan(input: CreatePricingPlanRequest): CreatePricingPlanResponse =
        call(input, CreatePricingPlanOperationSerializer(), CreatePricingPlanOperationDeserializer())

    public suspend fun listPricingPlansAssociatedWithPricingRule(input: ListPricingPlansAssociatedWithPricingRuleRequest): ListPricingPlansAssociatedWithPricingRuleResponse =
        call(input, ListPricingPlansAssociatedWithPricingRuleOperationSerializer(), ListPricingPlansAssociatedWithPricingRuleOperationDeserializer())

    public suspend fun listPricingRules(input: ListPricingRulesRequest): ListPricingRulesResponse =
        call(input, ListPricingRulesOperationSerializer(), ListPricingRulesOperationDeserializer())

    public suspend fun listBillingGroups(input: ListBillingGroupsRequest): ListBillingGroupsResponse =
        call(input, ListBillingGroupsOperationSerializer(), ListBillingGroupsOperationDeserializer())

    public suspend fun updateBillingGroup(input: UpdateBillingGroupRequest): UpdateBillingGroupResponse =
        call(input, UpdateBillingGroupOperationSerializer(), UpdateBillingGroupOperationDeserializer())

    public suspend fun deleteBillingGroup(input: DeleteBillingGroupRequest): DeleteBillingGroupResponse =
        call(input, DeleteBillingGroupOperationSerializer(), DeleteBillingGroupOperationDeserializer())

    public suspend fun listBillingGroupCostReports(input: ListBillingGroupCostReportsRequest): ListBillingGroupCostReportsResponse =
        call(input, ListBillingGroupCostReportsOperationSerializer(), ListBillingGroupCostReportsOperationDeserializer())

    /**
     * Runs a single operation; the same context is given to both halves, so the serializer and
     * deserializer of one call share it.
     */
    private suspend fun <I, O> call(input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        // A new context per call keeps values from leaking between operations.
        val context = ExecutionContext()
        // Errors from serializing or sending propagate unchanged to the caller.
        val response = transport.send(serializer.serialize(context, input))
        return deserializer.deserialize(context, response)
    }
}
