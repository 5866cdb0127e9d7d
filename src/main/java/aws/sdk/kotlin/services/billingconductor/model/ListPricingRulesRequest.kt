package aws.sdk.kotlin.services.billingconductor.model

public class ListPricingRulesRequest
private constructor(builder: Builder) {
    public val billingPeriod: kotlin.String? = builder.billingPeriod
    public val filters: ListPricingRulesFilter? = builder.filters
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListPricingRulesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var billingPeriod: kotlin.String? = null
        public var filters: ListPricingRulesFilter? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListPricingRulesRequest = ListPricingRulesRequest(this)
    }
}
