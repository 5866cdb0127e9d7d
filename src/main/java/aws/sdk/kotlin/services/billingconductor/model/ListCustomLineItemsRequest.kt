/*
 * Request for custom line items, built through invoke, with every field null by default. The
 * request Example.kt sends leaves all of them unset.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ListCustomLineItemsRequest
private constructor(builder: Builder) {
    public val billingPeriod: String? = builder.billingPeriod
    public val filters: ListCustomLineItemsFilter? = builder.filters
    // Paging values are only carried; looping over pages is left to the caller.
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListCustomLineItemsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var billingPeriod: String? = null
        public var filters: ListCustomLineItemsFilter? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListCustomLineItemsRequest = ListCustomLineItemsRequest(this)
    }
}
