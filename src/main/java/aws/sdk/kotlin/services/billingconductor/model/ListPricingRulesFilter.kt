/*
 * Filter that narrows pricing rule listing to the given ARNs, stored by reference.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ListPricingRulesFilter
private constructor(builder: Builder) {
    public val arns: List<String>? = builder.arns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListPricingRulesFilter = Builder().apply(block).build()
    }

    public class Builder {
        public var arns: List<String>? = null

        @PublishedApi
        internal fun build(): ListPricingRulesFilter = ListPricingRulesFilter(this)
    }
}
