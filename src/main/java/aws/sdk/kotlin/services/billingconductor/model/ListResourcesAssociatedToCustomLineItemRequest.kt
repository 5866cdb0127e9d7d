/*
 * Holds the inputs for listing resources associated with a custom line item as read-only nullable
 * values. A caller fills a mutable Builder inside the companion's invoke block, and build passes
 * that Builder to the private constructor. Each property takes the Builder's value at that moment,
 * and fields never set stay null.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ListResourcesAssociatedToCustomLineItemRequest
private constructor(builder: Builder) {
    public val billingPeriod: String? = builder.billingPeriod
    public val arn: String? = builder.arn
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val filters: ListResourcesAssociatedToCustomLineItemFilter? = builder.filters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListResourcesAssociatedToCustomLineItemRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var billingPeriod: String? = null
        public var arn: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var filters: ListResourcesAssociatedToCustomLineItemFilter? = null

        @PublishedApi
        internal fun build(): ListResourcesAssociatedToCustomLineItemRequest = ListResourcesAssociatedToCustomLineItemRequest(this)
    }
}
