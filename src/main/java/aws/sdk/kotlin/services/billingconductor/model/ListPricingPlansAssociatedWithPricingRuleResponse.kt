/*
 * Reply giving the rule ARN and the plan ARNs linked to it, plus a nextToken; each is null when
 * the reply omits it.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ListPricingPlansAssociatedWithPricingRuleResponse
private constructor(builder: Builder) {
    public val pricingRuleArn: String? = builder.pricingRuleArn
    public val pricingPlanArns: List<String>? = builder.pricingPlanArns
    public val nextToken: String? = builder.nextToken

    public class Builder {
        public var pricingRuleArn: String? = null
        public var pricingPlanArns: List<String>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListPricingPlansAssociatedWithPricingRuleResponse = ListPricingPlansAssociatedWithPricingRuleResponse(this)
    }
}
