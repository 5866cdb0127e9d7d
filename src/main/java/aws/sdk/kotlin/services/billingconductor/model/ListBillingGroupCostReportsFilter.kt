/*
 * Filter for cost report listing, holding the billing group ARNs to include; the list reference is
 * stored as given, and null means no ARN filter is set.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ListBillingGroupCostReportsFilter
private constructor(builder: Builder) {
    public val billingGroupArns: List<String>? = builder.billingGroupArns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListBillingGroupCostReportsFilter = Builder().apply(block).build()
    }

    public class Builder {
        public var billingGroupArns: List<String>? = null

        @PublishedApi
        internal fun build(): ListBillingGroupCostReportsFilter = ListBillingGroupCostReportsFilter(this)
    }
}
