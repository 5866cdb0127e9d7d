/*
 * One reply of pricing rules plus a nextToken, with the list null when absent.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ListPricingRulesResponse
private constructor(builder: Builder) {
    public val pricingRules: List<PricingRuleListElement>? = builder.pricingRules
    public val nextToken: String? = builder.nextToken

    public class Builder {
        public var pricingRules: List<PricingRuleListElement>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListPricingRulesResponse = ListPricingRulesResponse(this)
    }
}
