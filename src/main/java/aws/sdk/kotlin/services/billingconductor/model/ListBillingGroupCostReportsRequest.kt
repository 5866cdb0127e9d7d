/*
 * Request for cost reports, built through invoke. The filter, the billing period string and the
 * paging values are copied unchanged.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ListBillingGroupCostReportsRequest
private constructor(builder: Builder) {
    public val billingPeriod: String? = builder.billingPeriod
    public val filters: ListBillingGroupCostReportsFilter? = builder.filters
    // maxResults and nextToken are only carried; this class does not loop over pages.
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListBillingGroupCostReportsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var billingPeriod: String? = null
        public var filters: ListBillingGroupCostReportsFilter? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListBillingGroupCostReportsRequest = ListBillingGroupCostReportsRequest(this)
    }
}
