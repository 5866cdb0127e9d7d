package aws.sdk.kotlin.services.billingconductor.model

public class ListPricingPlansAssociatedWithPricingRuleResponse
private constructor(builder: Builder) {
    public val pricingRuleArn: kotlin.String? = builder.pricingRuleArn
    public val pricingPlanArns: List<kotlin.String>? = builder.pricingPlanArns
    public val nextToken: kotlin.String? = builder.nextToken

    public class Builder {
        public var pricingRuleArn: kotlin.String? = null
        public var pricingPlanArns: List<kotlin.String>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListPricingPlansAssociatedWithPricingRuleResponse = ListPricingPlansAssociatedWithPricingRuleResponse(this)
    }
}
