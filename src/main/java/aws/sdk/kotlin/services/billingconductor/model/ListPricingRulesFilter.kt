package aws.sdk.kotlin.services.billingconductor.model

public class ListPricingRulesFilter
private constructor(builder: Builder) {
    public val arns: List<kotlin.String>? = builder.arns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListPricingRulesFilter = Builder().apply(block).build()
    }

    public class Builder {
        public var arns: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): ListPricingRulesFilter = ListPricingRulesFilter(this)
    }
}
