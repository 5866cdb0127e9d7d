/*
 * Request naming one pricing rule by ARN, plus an optional billing period and paging values, built
 * through invoke. Nothing checks that the ARN is set.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ListPricingPlansAssociatedWithPricingRuleRequest
private constructor(builder: Builder) {
    public val billingPeriod: String? = builder.billingPeriod
    public val pricingRuleArn: String? = builder.pricingRuleArn
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListPricingPlansAssociatedWithPricingRuleRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var billingPeriod: String? = null
        public var pricingRuleArn: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListPricingPlansAssociatedWithPricingRuleRequest = ListPricingPlansAssociatedWithPricingRuleRequest(this)
    }
}
