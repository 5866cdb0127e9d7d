/*
 * Request for pricing rules, built through invoke; an unset filter stays null, which Example.kt
 * relies on to list every rule in one reply.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ListPricingRulesRequest
private constructor(builder: Builder) {
    public val billingPeriod: String? = builder.billingPeriod
    public val filters: ListPricingRulesFilter? = builder.filters
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListPricingRulesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var billingPeriod: String? = null
        public var filters: ListPricingRulesFilter? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListPricingRulesRequest = ListPricingRulesRequest(this)
    }
}
