/*
 * Runs a fixed script against the billing service through one client whose endpoint comes from the
 * first argument. The script creates a flat and a percentage custom line item, updates and deletes
 * them, and shows a rejected create. It then builds a pricing plan from listed pricing rules and
 * lists, updates, reports on and deletes billing groups. The three private print helpers each send
 * one list request, with an optional filter, and print every element of that one reply. Steps
 * depend on earlier replies: the percentage item refers to the flat item's ARN, and the billing
 * group steps index the first three listed groups.
 */
package example

import aws.sdk.kotlin.services.billingconductor.BillingconductorClient
import aws.sdk.kotlin.services.billingconductor.model.*
import kotlinx.coroutines.runBlocking

/**
 * Flat wins over percentage, so details with both set print only the flat part; for example a flat
 * chargeValue of 250.0 gives "flat 250.0", and a null argument or one with neither part gives "no
 * charge".
 */
private fun describe(charge: CustomLineItemChargeDetails?): String =
    charge?.flat?.let { "flat ${it.chargeValue}" }
        ?: charge?.percentage?.let { "percentage ${it.percentageValue} of ${it.associatedValues}" }
        ?: "no charge"

private suspend fun BillingconductorClient.printLineItems() {
    println("Custom line items:")
    // Only the items in this single reply are printed; a null list prints the header alone.
    listCustomLineItems(ListCustomLineItemsRequest {}).customLineItems?.forEach {
        println("  ${it.arn} ${it.name} (${it.currencyCode?.value}): ${describe(it.chargeDetails)}")
    }
}

private suspend fun BillingconductorClient.printPricingRules(filter: ListPricingRulesFilter? = null) {
    listPricingRules(ListPricingRulesRequest { filters = filter }).pricingRules?.forEach {
        // When service is null the parentheses hold only the scope value, with no trailing space.
        println("  ${it.arn} ${it.name}: ${it.type?.value} ${it.modifierPercentage}% (${it.scope?.value}${it.service?.let { " $it" } ?: ""}), plans: ${it.associatedPricingPlanCount}")
    }
}

private suspend fun BillingconductorClient.printBillingGroups(filter: ListBillingGroupsFilter? = null) {
    listBillingGroups(ListBillingGroupsRequest { filters = filter }).billingGroups?.forEach {
        println("  ${it.arn} ${it.name} (${it.status?.value}), ${it.size} accounts, plan ${it.pricingPlanArn}")
    }
}

/** Runs the client's calls against the endpoint given as the first argument, such as http://127.0.0.1:8080. */
fun main(args: Array<String>): Unit = runBlocking {
    // With no argument the client targets the local default endpoint.
    val client = BillingconductorClient(args.firstOrNull() ?: "http://127.0.0.1:8080")

    // The !! throws NullPointerException if the reply has no ARN; the ARN is needed below as the
    // percentage item's associated value and as the target of the update.
    val flatArn = client.createCustomLineItem(CreateCustomLineItemRequest {
        name = "Support fee"
        chargeDetails = CustomLineItemChargeDetails { flat = CustomLineItemFlatChargeDetails { chargeValue = 250.0 } }
    }).arn!!
    println("Created flat line item $flatArn")
    val percentageArn = client.createCustomLineItem(CreateCustomLineItemRequest {
        name = "Tax"
        chargeDetails = CustomLineItemChargeDetails {
            // Refers to flatArn, so the flat item must be created first; 8.5 is kept as a Double,
            // not a fraction.
            percentage = CustomLineItemPercentageChargeDetails { percentageValue = 8.5; associatedValues = listOf(flatArn) }
        }
    }).arn!!
    println("Created percentage line item $percentageArn")
    client.printLineItems()

    // Replaces the flat charge of 250.0 with 300.0 and sets a description; the printed name and
    // details come from the reply, not from this request.
    val updated = client.updateCustomLineItem(UpdateCustomLineItemRequest {
        arn = flatArn
        description = "Monthly support"
        chargeDetails = CustomLineItemChargeDetails { flat = CustomLineItemFlatChargeDetails { chargeValue = 300.0 } }
    })
    println("Updated ${updated.arn}: ${updated.name}, ${updated.description}, ${describe(updated.chargeDetails)}")

    for (item in listOf(flatArn, percentageArn)) {
        val resources = client.listResourcesAssociatedToCustomLineItem(ListResourcesAssociatedToCustomLineItemRequest { arn = item })
        println("Resources associated to $item: " + resources.associatedResources?.joinToString { "${it.arn} (${it.relationship?.value})" })
    }

    // Deletes the percentage item, which refers to the flat one, and prints the ARN the reply
    // returns, which may be null.
    println("Deleted " + client.deleteCustomLineItem(DeleteCustomLineItemRequest { arn = percentageArn }).arn)
    client.printLineItems()

    try {
        // No name is set, and the request object does not check fields, so the service's
        // ValidationException is what is shown; any other exception ends main.
        client.createCustomLineItem(CreateCustomLineItemRequest { description = "no name" })
    } catch (e: ValidationException) {
        println("Create without a name failed: ValidationException: ${e.message}")
    }

    println("Pricing rules:")
    client.printPricingRules()
    // The !! throws if the reply has no rule list; take(2) keeps at most two ARNs, and an empty
    // list makes ruleArns[0] below throw IndexOutOfBoundsException.
    val ruleArns = client.listPricingRules(ListPricingRulesRequest {}).pricingRules!!.take(2).map { it.arn!! }
    val plan = client.createPricingPlan(CreatePricingPlanRequest { name = "Partner plan"; pricingRuleArns = ruleArns }).arn
    println("Created pricing plan $plan with $ruleArns")
    val plans = client.listPricingPlansAssociatedWithPricingRule(ListPricingPlansAssociatedWithPricingRuleRequest { pricingRuleArn = ruleArns[0] })
    println("Pricing plans associated with ${plans.pricingRuleArn}: ${plans.pricingPlanArns}")
    println("Pricing rule ${ruleArns[0]}:")
    // Narrows the listing to the first ARN only.
    client.printPricingRules(ListPricingRulesFilter { arns = ruleArns.take(1) })

    println("Billing groups:")
    client.printBillingGroups()
    // The steps below read indexes 0, 1 and 2, so fewer than three groups throws
    // IndexOutOfBoundsException.
    val groups = client.listBillingGroups(ListBillingGroupsRequest {}).billingGroups!!
    println("Billing groups on plan ${groups[0].pricingPlanArn}:")
    client.printBillingGroups(ListBillingGroupsFilter { pricingPlan = groups[0].pricingPlanArn })
    // Uses the ARN from the earlier listing; the printed name and status come from the reply.
    val group = client.updateBillingGroup(UpdateBillingGroupRequest { arn = groups[2].arn; name = "Legacy (restored)"; status = BillingGroupStatus.Active })
    println("Updated billing group ${group.arn}: ${group.name} (${group.status?.value})")
    client.listBillingGroupCostReports(ListBillingGroupCostReportsRequest {
        filters = ListBillingGroupCostReportsFilter { billingGroupArns = listOf(groups[0].arn!!) }
    }).billingGroupCostReports?.forEach {
        println("Cost report of ${it.arn}: AWS cost ${it.awsCost}, pro forma cost ${it.proformaCost}, margin ${it.margin} ${it.currency}")
    }
    // Deletes the second listed group, then lists again to show the result.
    println("Deleted billing group " + client.deleteBillingGroup(DeleteBillingGroupRequest { arn = groups[1].arn }).arn)
    println("Billing groups:")
    client.printBillingGroups()
}
