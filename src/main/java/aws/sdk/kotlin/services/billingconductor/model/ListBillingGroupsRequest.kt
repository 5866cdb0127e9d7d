package aws.sdk.kotlin.services.billingconductor.model

public class ListBillingGroupsRequest
private constructor(builder: Builder) {
    /**
     * The preferred billing period to get billing groups.
     */
    public val billingPeriod: kotlin.String? = builder.billingPeriod
    /**
     * An filter object, used to optionally filter results from calls to the
     * ListBillingGroups operation.
     */
    public val filters: ListBillingGroupsFilter? = builder.filters
    /**
     * The maximum number of billing groups to retrieve.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The pagination token that is used on subsequent calls to list billing groups.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListBillingGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListBillingGroupsRequest(")
        append("billingPeriod=$billingPeriod,")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        var result = billingPeriod?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        // maxResults is its own hash, and null counts as 0. With only maxResults = 5 set, the
        // result is ((0*31+0)*31+5)*31+0 = 155.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBillingGroupsRequest

        if (billingPeriod != other.billingPeriod) return false
        if (filters != other.filters) return false
        // null and 0 compare unequal here even though both add 0 to hashCode.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    // Fields not set in the block keep this request's values, and filters is carried over as the
    // same instance.
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListBillingGroupsRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The preferred billing period to get billing groups.
         */
        public var billingPeriod: kotlin.String? = null
        /**
         * An filter object, used to optionally filter results from calls to the
         * ListBillingGroups operation.
         */
        public var filters: ListBillingGroupsFilter? = null
        /**
         * The maximum number of billing groups to retrieve.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * The pagination token that is used on subsequent calls to list billing groups.
         */
        public var nextToken: kotlin.String? = null

        public constructor()

        // copy uses this to seed a Builder, and @PublishedApi keeps it callable from that public
        // inline function.
        @PublishedApi
        internal constructor(x: ListBillingGroupsRequest) : this() {
            this.billingPeriod = x.billingPeriod
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBillingGroupsRequest = ListBillingGroupsRequest(this)

        /**
         * An filter object, used to optionally filter results from calls to the
         * ListBillingGroups operation.
         */
        public inline fun filters(block: ListBillingGroupsFilter.Builder.() -> kotlin.Unit) {
            // Builds a fresh filter from the block, replacing any earlier filters value instead of
            // merging into it.
            this.filters = ListBillingGroupsFilter.invoke(block)
        }
    }
}
