package aws.sdk.kotlin.services.billingconductor.model

public class ListResourcesAssociatedToCustomLineItemRequest
private constructor(builder: Builder) {
    public val billingPeriod: kotlin.String? = builder.billingPeriod
    public val arn: kotlin.String? = builder.arn
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val filters: ListResourcesAssociatedToCustomLineItemFilter? = builder.filters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListResourcesAssociatedToCustomLineItemRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var billingPeriod: kotlin.String? = null
        public var arn: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var filters: ListResourcesAssociatedToCustomLineItemFilter? = null

        @PublishedApi
        internal fun build(): ListResourcesAssociatedToCustomLineItemRequest = ListResourcesAssociatedToCustomLineItemRequest(this)
    }
}
