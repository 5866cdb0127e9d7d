/*
 * Runs the custom line item calls of BillingconductorClient end to end against a local HTTP server
 * at 127.0.0.1. Each test therefore covers request serialization, the server's handling and the
 * decoding of the reply or error together. The server and client are fields, so they are created
 * with each test instance, and stop shuts the server down after each test. The helpers create
 * items and build flat or percentage charge details, so that one item can reference another by
 * ARN.
 */
package aws.sdk.kotlin.services.billingconductor

import aws.sdk.kotlin.services.billingconductor.model.*
import kotlin.test.*
import kotlinx.coroutines.runBlocking
import standin.BillingconductorStandIn

class CustomLineItemClientTest {
    /**
     * start is given port 0, and the client URL reads the port actually bound back from
     * server.address, so no fixed port is needed.
     */
    private val server = BillingconductorStandIn().start(0)
    private val client = BillingconductorClient("http://127.0.0.1:${server.address.port}")

    @AfterTest
    fun stop() = server.stop(0)

    /**
     * Returns the new item's ARN; the !! fails the test at once if the reply carries none.
     */
    private suspend fun create(name: String, charge: CustomLineItemChargeDetails? = null) =
        client.createCustomLineItem(CreateCustomLineItemRequest { this.name = name; chargeDetails = charge }).arn!!

    private fun flat(value: Double) = CustomLineItemChargeDetails { flat = CustomLineItemFlatChargeDetails { chargeValue = value } }

    /**
     * Percentage details that list arn among their associated values; this is how the tests link
     * one item to another.
     */
    private fun percentageOf(arn: String) = CustomLineItemChargeDetails {
        percentage = CustomLineItemPercentageChargeDetails { percentageValue = 5.0; associatedValues = listOf(arn) }
    }

    @Test
    fun createAnswersANewArn() = runBlocking {
        // Two creates must answer two different ARNs.
        assertNotEquals(create("a"), create("b"))
    }

    @Test
    fun updateChangesTheStoredItem() = runBlocking {
        val arn = create("fee", flat(10.0))
        val updated = client.updateCustomLineItem(UpdateCustomLineItemRequest { this.arn = arn; name = "new"; chargeDetails = flat(20.0) })
        assertEquals("new", updated.name)
        assertEquals(20.0, updated.chargeDetails!!.flat!!.chargeValue)
    }

    @Test
    fun deleteRemovesTheItem() = runBlocking {
        val arn = create("fee")
        assertEquals(arn, client.deleteCustomLineItem(DeleteCustomLineItemRequest { this.arn = arn }).arn)
        // After the delete the list is empty but not null, so the reply still carries the
        // CustomLineItems key.
        assertEquals(emptyList(), client.listCustomLineItems(ListCustomLineItemsRequest {}).customLineItems)
    }

    @Test
    fun listAnswersTheItemsTheFilterMatchesWithTheirChargeDetails() = runBlocking {
        val first = create("fee", flat(12.5))
        create("tax", percentageOf(first))
        val all = client.listCustomLineItems(ListCustomLineItemsRequest {}).customLineItems!!
        // all[1] is the "tax" item, so this also relies on the list keeping creation order; its
        // associated values decode back to exactly [first].
        assertEquals(listOf(first), all[1].chargeDetails!!.percentage!!.associatedValues)
        val byName = client.listCustomLineItems(ListCustomLineItemsRequest { filters = ListCustomLineItemsFilter { names = listOf("fee") } })
        // The names filter leaves only "fee", and its flat charge of 12.5 survives the round trip
        // unchanged.
        assertEquals(listOf(12.5), byName.customLineItems!!.map { it.chargeDetails!!.flat!!.chargeValue })
    }

    @Test
    fun associatedResourcesAreChildrenAndParentsNarrowedByRelationship() = runBlocking {
        val parent = create("fee")
        val child = create("tax", percentageOf(parent))
        val ofParent = client.listResourcesAssociatedToCustomLineItem(ListResourcesAssociatedToCustomLineItemRequest { arn = parent })
        // The only resource associated with parent is child, and its relationship decodes to
        // CustomLineItemRelationship.Parent.
        assertEquals(listOf(child to CustomLineItemRelationship.Parent), ofParent.associatedResources!!.map { it.arn to it.relationship })
        val onlyParents = client.listResourcesAssociatedToCustomLineItem(ListResourcesAssociatedToCustomLineItemRequest {
            arn = child
            filters = ListResourcesAssociatedToCustomLineItemFilter { relationship = CustomLineItemRelationship.Parent }
        })
        // Filtering child's associations by Parent leaves none, and the result is an empty list
        // rather than null.
        assertEquals(emptyList(), onlyParents.associatedResources)
    }

    @Test
    fun refusedCallsThrowTheNamedException() = runBlocking {
        val invalid = assertFailsWith<ValidationException> { client.createCustomLineItem(CreateCustomLineItemRequest {}) }
        // The message and the error code both come from the server's error reply.
        assertEquals("Name is required", invalid.message)
        assertEquals("ValidationException", invalid.errorCode)
        val missing = assertFailsWith<ResourceNotFoundException> {
            client.updateCustomLineItem(UpdateCustomLineItemRequest { arn = "arn:none" })
        }
        // resourceId is a modeled field of ResourceNotFoundException, read from the error body.
        assertEquals("arn:none", missing.resourceId)
        // Delete does not list ResourceNotFoundException, so the base exception carries its code.
        val unlisted = assertFailsWith<BillingconductorException> {
            client.deleteCustomLineItem(DeleteCustomLineItemRequest { arn = "arn:none" })
        }
        // The class is compared exactly, so a subclass such as ResourceNotFoundException would
        // fail this check.
        assertEquals(BillingconductorException::class, unlisted::class)
        assertEquals("ResourceNotFoundException", unlisted.errorCode)
        // protocolResponse keeps the raw HTTP reply, so its 404 status stays visible even on the
        // base exception.
        assertEquals(404, unlisted.protocolResponse!!.status.value)
    }
}
