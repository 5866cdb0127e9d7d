/*
 * Checks the pricing plan, pricing rule, billing group and cost report calls of
 * BillingconductorClient against a local server. The server starts with preloaded rules, plans and
 * groups whose ARNs begin with SEEDED, and the assertions rely on that data: three pricing rules,
 * for example, and a research group of size 4. The server is a field and stop runs after each
 * test, so every test starts from the same data.
 */
package aws.sdk.kotlin.services.billingconductor

import aws.sdk.kotlin.services.billingconductor.model.*
import kotlinx.coroutines.runBlocking
import standin.BillingconductorStandIn
import kotlin.test.*

private const val SEEDED = "arn:aws:billingconductor::000000000000:"

class PricingAndBillingGroupClientTest {
    private val server = BillingconductorStandIn().start(0)
    private val client = BillingconductorClient("http://127.0.0.1:${server.address.port}")
    private val markup = SEEDED + "pricingrule/global-markup"
    private val research = SEEDED + "billinggroup/research"

    @AfterTest
    fun stop() = server.stop(0)

    /**
     * Lists the plans whose pricingRuleArns name the given rule, returning the whole response.
     */
    private suspend fun plansOf(rule: String) =
        client.listPricingPlansAssociatedWithPricingRule(ListPricingPlansAssociatedWithPricingRuleRequest { pricingRuleArn = rule })

    /**
     * Collects the ARN of every listed billing group; the !! fails the test if the list key is
     * missing.
     */
    private suspend fun groupArns() = client.listBillingGroups(ListBillingGroupsRequest {}).billingGroups!!.map { it.arn }

    @Test
    fun createPricingPlanNeedsAName() = runBlocking {
        assertFailsWith<ValidationException> { client.createPricingPlan(CreatePricingPlanRequest {}) }
        // A plan with a name gets an ARN made of the SEEDED prefix followed by pricingplan/.
        assertTrue(client.createPricingPlan(CreatePricingPlanRequest { name = "plan" }).arn!!.startsWith(SEEDED + "pricingplan/"))
    }

    @Test
    fun plansOfARuleAreTheCreatedPlansThatNameIt(): Unit = runBlocking {
        val plan = client.createPricingPlan(CreatePricingPlanRequest { name = "plan"; pricingRuleArns = listOf(markup) }).arn!!
        // The plan just created is the only one naming markup.
        assertEquals(listOf(plan), plansOf(markup).pricingPlanArns)
        // A rule that no created plan names gives an empty list, not null.
        assertEquals(emptyList(), plansOf(SEEDED + "pricingrule/compute-markup").pricingPlanArns)
        // An unknown rule ARN is refused with ResourceNotFoundException rather than an empty list.
        assertFailsWith<ResourceNotFoundException> { plansOf("arn:none") }
    }

    @Test
    fun listPricingRulesAnswersTheFilteredRulesWithTheirEnums() = runBlocking {
        // The server starts with three pricing rules in all.
        assertEquals(3, client.listPricingRules(ListPricingRulesRequest {}).pricingRules!!.size)
        val rule = client.listPricingRules(ListPricingRulesRequest { filters = ListPricingRulesFilter { arns = listOf(markup) } }).pricingRules!!.single()
        // Scope and type arrive as strings and decode to their known enum members.
        assertEquals(PricingRuleScope.Global, rule.scope)
        assertEquals(PricingRuleType.Markup, rule.type)
        assertEquals(10.0, rule.modifierPercentage)
    }

    @Test
    fun listBillingGroupsFiltersByPricingPlan() = runBlocking {
        val groups = client.listBillingGroups(ListBillingGroupsRequest {
            filters = ListBillingGroupsFilter { pricingPlan = SEEDED + "pricingplan/standard" }
        }).billingGroups!!
        // Both groups using the standard plan come back, research first.
        assertEquals(listOf(research, SEEDED + "billinggroup/legacy"), groups.map { it.arn })
        assertEquals(BillingGroupStatus.PrimaryAccountMissing, groups[1].status)
        // The group's size decodes as a Long, hence 4L.
        assertEquals(4L, groups[0].size)
    }

    @Test
    fun updateBillingGroupChangesNameAndStatus(): Unit = runBlocking {
        val group = client.updateBillingGroup(UpdateBillingGroupRequest { arn = research; name = "R&D"; status = BillingGroupStatus.PrimaryAccountMissing })
        assertEquals("R&D", group.name)
        assertEquals(BillingGroupStatus.PrimaryAccountMissing, group.status)
        // An update that sets only name and status leaves the group's primary account ID as it
        // was.
        assertEquals("111111111111", group.primaryAccountId)
        assertFailsWith<ResourceNotFoundException> { client.updateBillingGroup(UpdateBillingGroupRequest { arn = "arn:none" }) }
    }

    @Test
    fun deleteBillingGroupRemovesTheGroup() = runBlocking {
        assertEquals(research, client.deleteBillingGroup(DeleteBillingGroupRequest { arn = research }).arn)
        // After the delete, the research ARN is no longer among the listed groups.
        assertFalse(research in groupArns())
    }

    @Test
    fun costReportsAreThoseOfTheFilteredGroups() = runBlocking {
        val reports = client.listBillingGroupCostReports(ListBillingGroupCostReportsRequest {
            filters = ListBillingGroupCostReportsFilter { billingGroupArns = listOf(research) }
        }).billingGroupCostReports!!
        // Costs travel as strings, so the exact text "1200.00" and "1320.00" is compared, not
        // numeric values.
        assertEquals(listOf("1200.00" to "1320.00"), reports.map { it.awsCost to it.proformaCost })
        assertEquals("USD", reports[0].currency)
    }
}
