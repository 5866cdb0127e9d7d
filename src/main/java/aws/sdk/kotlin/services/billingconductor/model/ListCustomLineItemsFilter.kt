/*
 * Filter for custom line item listing with three independent lists, each stored by reference and
 * null when unset, built through invoke.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ListCustomLineItemsFilter
private constructor(builder: Builder) {
    public val names: List<String>? = builder.names
    public val billingGroups: List<String>? = builder.billingGroups
    public val arns: List<String>? = builder.arns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListCustomLineItemsFilter = Builder().apply(block).build()
    }

    public class Builder {
        public var names: List<String>? = null
        public var billingGroups: List<String>? = null
        public var arns: List<String>? = null

        @PublishedApi
        internal fun build(): ListCustomLineItemsFilter = ListCustomLineItemsFilter(this)
    }
}
