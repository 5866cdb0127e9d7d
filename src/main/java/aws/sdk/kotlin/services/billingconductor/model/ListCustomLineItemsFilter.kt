package aws.sdk.kotlin.services.billingconductor.model

public class ListCustomLineItemsFilter
private constructor(builder: Builder) {
    public val names: List<kotlin.String>? = builder.names
    public val billingGroups: List<kotlin.String>? = builder.billingGroups
    public val arns: List<kotlin.String>? = builder.arns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListCustomLineItemsFilter = Builder().apply(block).build()
    }

    public class Builder {
        public var names: List<kotlin.String>? = null
        public var billingGroups: List<kotlin.String>? = null
        public var arns: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): ListCustomLineItemsFilter = ListCustomLineItemsFilter(this)
    }
}
