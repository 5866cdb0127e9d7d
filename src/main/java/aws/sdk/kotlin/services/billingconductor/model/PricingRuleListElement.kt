/*
 * Read-only summary of one pricing rule, filled through a Builder whose internal build hands
 * itself to the private constructor. Every property is nullable and is null unless the Builder set
 * it.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class PricingRuleListElement
private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val associatedPricingPlanCount: Long? = builder.associatedPricingPlanCount
    public val creationTime: Long? = builder.creationTime
    public val description: String? = builder.description
    public val lastModifiedTime: Long? = builder.lastModifiedTime
    public val modifierPercentage: Double? = builder.modifierPercentage
    public val name: String? = builder.name
    // Scope and type are sealed classes whose fromValue keeps unrecognised strings as SdkUnknown
    // instead of failing, so a when over them needs an SdkUnknown branch or an else.
    public val scope: PricingRuleScope? = builder.scope
    public val service: String? = builder.service
    public val type: PricingRuleType? = builder.type

    public class Builder {
        public var arn: String? = null
        public var associatedPricingPlanCount: Long? = null
        public var creationTime: Long? = null
        public var description: String? = null
        public var lastModifiedTime: Long? = null
        public var modifierPercentage: Double? = null
        public var name: String? = null
        public var scope: PricingRuleScope? = null
        public var service: String? = null
        public var type: PricingRuleType? = null

        @PublishedApi
        internal fun build(): PricingRuleListElement = PricingRuleListElement(this)
    }
}
