package aws.sdk.kotlin.services.billingconductor.model

public class PricingRuleListElement
private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val associatedPricingPlanCount: kotlin.Long? = builder.associatedPricingPlanCount
    public val creationTime: kotlin.Long? = builder.creationTime
    public val description: kotlin.String? = builder.description
    public val lastModifiedTime: kotlin.Long? = builder.lastModifiedTime
    public val modifierPercentage: kotlin.Double? = builder.modifierPercentage
    public val name: kotlin.String? = builder.name
    public val scope: PricingRuleScope? = builder.scope
    public val service: kotlin.String? = builder.service
    public val type: PricingRuleType? = builder.type

    public class Builder {
        public var arn: kotlin.String? = null
        public var associatedPricingPlanCount: kotlin.Long? = null
        public var creationTime: kotlin.Long? = null
        public var description: kotlin.String? = null
        public var lastModifiedTime: kotlin.Long? = null
        public var modifierPercentage: kotlin.Double? = null
        public var name: kotlin.String? = null
        public var scope: PricingRuleScope? = null
        public var service: kotlin.String? = null
        public var type: PricingRuleType? = null

        @PublishedApi
        internal fun build(): PricingRuleListElement = PricingRuleListElement(this)
    }
}
