/*
 * One entry of the associatedResources list: an arn plus its relationship, both nullable and taken
 * from the Builder when the internal build runs.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ListResourcesAssociatedToCustomLineItemResponseElement
private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val relationship: CustomLineItemRelationship? = builder.relationship

    public class Builder {
        public var arn: String? = null
        public var relationship: CustomLineItemRelationship? = null

        @PublishedApi
        internal fun build(): ListResourcesAssociatedToCustomLineItemResponseElement = ListResourcesAssociatedToCustomLineItemResponseElement(this)
    }
}
