/*
 * Carries the result of that listing: the line item arn, its associated resources and a nextToken.
 * There is no companion invoke, so only code in this module calls the internal build. Each
 * property keeps whatever the Builder held at that moment and defaults to null.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ListResourcesAssociatedToCustomLineItemResponse
private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val associatedResources: List<ListResourcesAssociatedToCustomLineItemResponseElement>? = builder.associatedResources
    public val nextToken: String? = builder.nextToken

    public class Builder {
        public var arn: String? = null
        public var associatedResources: List<ListResourcesAssociatedToCustomLineItemResponseElement>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListResourcesAssociatedToCustomLineItemResponse = ListResourcesAssociatedToCustomLineItemResponse(this)
    }
}
