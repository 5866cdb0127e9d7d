package aws.sdk.kotlin.services.billingconductor.model

public class ListResourcesAssociatedToCustomLineItemResponse
private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val associatedResources: List<ListResourcesAssociatedToCustomLineItemResponseElement>? = builder.associatedResources
    public val nextToken: kotlin.String? = builder.nextToken

    public class Builder {
        public var arn: kotlin.String? = null
        public var associatedResources: List<ListResourcesAssociatedToCustomLineItemResponseElement>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListResourcesAssociatedToCustomLineItemResponse = ListResourcesAssociatedToCustomLineItemResponse(this)
    }
}
