package example

import aws.sdk.kotlin.services.billingconductor.BillingconductorClient
import aws.sdk.kotlin.services.billingconductor.model.CreateCustomLineItemRequest
import aws.sdk.kotlin.services.billingconductor.model.CustomLineItemChargeDetails
import aws.sdk.kotlin.services.billingconductor.model.CustomLineItemFlatChargeDetails
import aws.sdk.kotlin.services.billingconductor.model.CustomLineItemPercentageChargeDetails
import aws.sdk.kotlin.services.billingconductor.model.DeleteCustomLineItemRequest
import aws.sdk.kotlin.services.billingconductor.model.ListCustomLineItemsRequest
import aws.sdk.kotlin.services.billingconductor.model.ListResourcesAssociatedToCustomLineItemRequest
import aws.sdk.kotlin.services.billingconductor.model.UpdateCustomLineItemRequest
import aws.sdk.kotlin.services.billingconductor.model.ValidationException
import kotlinx.coroutines.runBlocking

private fun describe(charge: CustomLineItemChargeDetails?): String =
    charge?.flat?.let { "flat ${it.chargeValue}" }
        ?: charge?.percentage?.let { "percentage ${it.percentageValue} of ${it.associatedValues}" }
        ?: "no charge"

private suspend fun BillingconductorClient.printLineItems() {
    println("Custom line items:")
    listCustomLineItems(ListCustomLineItemsRequest {}).customLineItems?.forEach {
        println("  ${it.arn} ${it.name} (${it.currencyCode?.value}): ${describe(it.chargeDetails)}")
    }
}

/** Runs the client's calls against the endpoint given as the first argument, such as http://127.0.0.1:8080. */
fun main(args: Array<String>): Unit = runBlocking {
    val client = BillingconductorClient(args.firstOrNull() ?: "http://127.0.0.1:8080")

    val flatArn = client.createCustomLineItem(CreateCustomLineItemRequest {
        name = "Support fee"
        chargeDetails = CustomLineItemChargeDetails { flat = CustomLineItemFlatChargeDetails { chargeValue = 250.0 } }
    }).arn!!
    println("Created flat line item $flatArn")
    val percentageArn = client.createCustomLineItem(CreateCustomLineItemRequest {
        name = "Tax"
        chargeDetails = CustomLineItemChargeDetails {
            percentage = CustomLineItemPercentageChargeDetails { percentageValue = 8.5; associatedValues = listOf(flatArn) }
        }
    }).arn!!
    println("Created percentage line item $percentageArn")
    client.printLineItems()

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

    println("Deleted " + client.deleteCustomLineItem(DeleteCustomLineItemRequest { arn = percentageArn }).arn)
    client.printLineItems()

    try {
        client.createCustomLineItem(CreateCustomLineItemRequest { description = "no name" })
    } catch (e: ValidationException) {
        println("Create without a name failed: ValidationException: ${e.message}")
    }
}
