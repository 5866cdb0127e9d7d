/*
 * Request for creating a pricing plan, built through invoke, which applies the block to a new
 * Builder and copies its fields.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class CreatePricingPlanRequest
private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val description: String? = builder.description
    // The list reference is stored as given; Example.kt passes up to two ARNs here.
    public val pricingRuleArns: List<String>? = builder.pricingRuleArns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreatePricingPlanRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var name: String? = null
        public var description: String? = null
        public var pricingRuleArns: List<String>? = null

        @PublishedApi
        internal fun build(): CreatePricingPlanRequest = CreatePricingPlanRequest(this)
    }
}
