package aws.sdk.kotlin.services.billingconductor.model

public class ListBillingGroupsFilter
/**
 * The constructor is private, so instances come only from invoke or copy, which run a Builder.
 */
private constructor(builder: Builder) {
    /**
     * An list of Amazon Resource Names (ARNs) to be used in the filter query.
     */
    public val arns: List<kotlin.String>? = builder.arns
    /**
     * The plan name to be used in the filter query.
     */
    public val pricingPlan: kotlin.String? = builder.pricingPlan

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListBillingGroupsFilter = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListBillingGroupsFilter(")
        append("arns=$arns,")
        append("pricingPlan=$pricingPlan)")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0, so arns with hash h and a null pricingPlan give 31 * h.
        var result = arns?.hashCode() ?: 0
        result = 31 * result + (pricingPlan?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBillingGroupsFilter

        // The order of ARNs matters: [a, b] and [b, a] are unequal.
        if (arns != other.arns) return false
        if (pricingPlan != other.pricingPlan) return false

        return true
    }

    // Builder(this) reuses the same arns list reference, so the copy and the original share it.
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListBillingGroupsFilter = Builder(this).apply(block).build()

    public class Builder {
        /**
         * An list of Amazon Resource Names (ARNs) to be used in the filter query.
         */
        public var arns: List<kotlin.String>? = null
        /**
         * The plan name to be used in the filter query.
         */
        public var pricingPlan: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListBillingGroupsFilter) : this() {
            this.arns = x.arns
            this.pricingPlan = x.pricingPlan
        }

        @PublishedApi
        internal fun build(): ListBillingGroupsFilter = ListBillingGroupsFilter(this)
    }
}
