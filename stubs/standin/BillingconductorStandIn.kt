// A stand-in for the remote billing service, which cannot be had here: a plain in-memory server that answers
// the client's paths with JSON so that the client's calls can run. It is not the service.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

private class ServiceError(val status: Int, val code: String, message: String, val resourceId: String? = null) : Exception(message)

class BillingconductorStandIn {
    private val seed = JsonParser.parseString(javaClass.getResource("/standin/seed.json")!!.readText()).asJsonObject
    private val billingGroups = seeded("BillingGroups")
    private val pricingRules = seeded("PricingRules")
    private val costReports = seeded("BillingGroupCostReports")
    private val lineItems = LinkedHashMap<String, JsonObject>()
    private val pricingPlans = LinkedHashMap<String, JsonObject>()
    private var created = 0

    private val routes = mapOf<String, (JsonObject) -> JsonElement>(
        "/create-custom-line-item" to ::createCustomLineItem,
        "/update-custom-line-item" to { lineItems.find(it.string("Arn")).update(it, "Name", "Description", "ChargeDetails") },
        "/delete-custom-line-item" to { lineItems.delete(it) },
        "/list-custom-line-items" to {
            listed("CustomLineItems", lineItems.values, it, "Names" to "Name", "BillingGroups" to "BillingGroupArn", "Arns" to "Arn")
        },
        "/list-resources-associated-to-custom-line-item" to ::listResourcesAssociatedToCustomLineItem,
        "/create-pricing-plan" to ::createPricingPlan,
        "/list-pricing-plans-associated-with-pricing-rule" to ::listPricingPlansAssociatedWithPricingRule,
        "/list-pricing-rules" to { input ->
            val rules = pricingRules.values.map { it.deepCopy().apply { addProperty("AssociatedPricingPlanCount", plansOf(get("Arn")).size) } }
            listed("PricingRules", rules, input, "Arns" to "Arn")
        },
        "/list-billing-groups" to { listed("BillingGroups", billingGroups.values, it, "Arns" to "Arn", "PricingPlan" to "PricingPlanArn") },
        "/update-billing-group" to { billingGroups.find(it.string("Arn")).update(it, "Name", "Description", "Status", "PricingPlanArn") },
        "/delete-billing-group" to { billingGroups.delete(it) },
        "/list-billing-group-cost-reports" to { input ->
            val reports = costReports.values.filter { it.string("Arn") in billingGroups }
            listed("BillingGroupCostReports", reports, input, "BillingGroupArns" to "Arn")
        },
    )

    /** Listens on 127.0.0.1 at [port], or at a free port when it is 0. */
    fun start(port: Int): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/", ::handle)
        start()
    }

    private fun handle(exchange: HttpExchange) {
        val (status, reply) = try {
            val route = routes[exchange.requestURI.path] ?: throw ServiceError(404, "UnknownOperationException", "No operation at ${exchange.requestURI.path}")
            200 to route(JsonParser.parseString(String(exchange.requestBody.readBytes())).asJsonObject)
        } catch (e: Exception) {
            val error = e as? ServiceError ?: ServiceError(500, "InternalServerException", e.toString())
            exchange.responseHeaders.add("X-Amzn-ErrorType", error.code)
            error.status to JsonObject().apply {
                addProperty("Message", error.message)
                error.resourceId?.let { addProperty("ResourceId", it) }
            }
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun seeded(key: String) = seed.getAsJsonArray(key).map { it.asJsonObject }.associateByTo(LinkedHashMap()) { it.string("Arn")!! }

    private fun JsonObject.string(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun required(input: JsonObject, key: String): String =
        input.string(key) ?: throw ServiceError(400, "ValidationException", "$key is required")

    private fun Map<String, JsonObject>.find(arn: String?): JsonObject =
        arn?.let(::get) ?: throw ServiceError(404, "ResourceNotFoundException", "No resource has the ARN $arn", arn)

    /** True when, for each filter key that [filters] holds, this object's field is among the wanted values. */
    private fun JsonObject.matches(filters: JsonObject?, vararg keys: Pair<String, String>): Boolean = keys.all { (filterKey, field) ->
        val wanted = filters?.get(filterKey) ?: return@all true
        if (wanted.isJsonArray) wanted.asJsonArray.contains(get(field)) else wanted == get(field)
    }

    private fun list(key: String, items: Iterable<JsonElement>) = JsonObject().apply { add(key, JsonArray().apply { items.forEach(::add) }) }

    /**
     * Every match comes back in one reply with no NextToken, where the service pages list results
     * through MaxResults and NextToken.
     */
    private fun listed(key: String, items: Collection<JsonObject>, input: JsonObject, vararg keys: Pair<String, String>) =
        list(key, items.filter { it.matches(input.getAsJsonObject("Filters"), *keys) })

    private fun arnOnly(arn: String) = JsonObject().apply { addProperty("Arn", arn) }

    /**
     * One counter numbers all kinds, so the first line item created is customlineitem/1 and a plan
     * made next is pricingplan/2, where the service gives resources generated ids.
     */
    private fun newArn(kind: String) = "arn:aws:billingconductor::000000000000:$kind/${++created}"

    private fun now() = System.currentTimeMillis() / 1000

    private fun createCustomLineItem(input: JsonObject): JsonElement {
        // Only Name is checked, where the service also requires BillingGroupArn and ChargeDetails.
        required(input, "Name")
        val arn = newArn("customlineitem")
        lineItems[arn] = input.deepCopy().apply {
            addProperty("Arn", arn)
            addProperty("CurrencyCode", "USD")
            addProperty("CreationTime", now())
            addProperty("LastModifiedTime", now())
        }
        return arnOnly(arn)
    }

    private fun JsonObject.update(input: JsonObject, vararg keys: String): JsonObject = apply {
        keys.forEach { key -> input.get(key)?.let { add(key, it) } }
        addProperty("LastModifiedTime", now())
    }

    private fun MutableMap<String, JsonObject>.delete(input: JsonObject): JsonElement {
        val arn = find(input.string("Arn")).string("Arn")!!
        remove(arn)
        return arnOnly(arn)
    }

    private fun associatedValues(item: JsonObject): List<JsonElement> =
        item.getAsJsonObject("ChargeDetails")?.getAsJsonObject("Percentage")?.getAsJsonArray("AssociatedValues")?.toList().orEmpty()

    /** The ARNs in the item's percentage AssociatedValues are its children; the items that name it are its parents. */
    private fun listResourcesAssociatedToCustomLineItem(input: JsonObject): JsonElement {
        val item = lineItems.find(input.string("Arn"))
        val arn = item.get("Arn")
        val children = associatedValues(item).map { it to "CHILD" }
        val parents = lineItems.values.filter { arn in associatedValues(it) }.map { it.get("Arn") to "PARENT" }
        val wanted = input.getAsJsonObject("Filters")?.string("Relationship")
        val resources = (children + parents).filter { wanted == null || it.second == wanted }.map { (resource, relationship) ->
            JsonObject().apply {
                add("Arn", resource)
                addProperty("Relationship", relationship)
            }
        }
        return list("AssociatedResources", resources).apply { add("Arn", arn) }
    }

    private fun createPricingPlan(input: JsonObject): JsonElement {
        required(input, "Name")
        input.getAsJsonArray("PricingRuleArns")?.forEach { pricingRules.find(it.asString) }
        val arn = newArn("pricingplan")
        pricingPlans[arn] = input.deepCopy().apply { addProperty("Arn", arn) }
        return arnOnly(arn)
    }

    private fun plansOf(ruleArn: JsonElement?): List<JsonElement> =
        pricingPlans.values.filter { it.getAsJsonArray("PricingRuleArns")?.contains(ruleArn) == true }.map { it.get("Arn") }

    private fun listPricingPlansAssociatedWithPricingRule(input: JsonObject): JsonElement {
        val ruleArn = pricingRules.find(input.string("PricingRuleArn")).get("Arn")
        return list("PricingPlanArns", plansOf(ruleArn)).apply { add("PricingRuleArn", ruleArn) }
    }
}

/** Starts the stand-in on the port given as the first argument (8080 when none is given). */
fun main(args: Array<String>) {
    val server = BillingconductorStandIn().start(args.firstOrNull()?.toInt() ?: 8080)
    println("Stand-in billing service listening on http://127.0.0.1:${server.address.port}")
}
