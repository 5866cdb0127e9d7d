/*
 * Filter on associated resources by relationship, built through invoke. An unset relationship
 * stays null, and SdkUnknown can carry a string this code does not name.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ListResourcesAssociatedToCustomLineItemFilter
private constructor(builder: Builder) {
    public val relationship: CustomLineItemRelationship? = builder.relationship

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListResourcesAssociatedToCustomLineItemFilter = Builder().apply(block).build()
    }

    public class Builder {
        public var relationship: CustomLineItemRelationship? = null

        @PublishedApi
        internal fun build(): ListResourcesAssociatedToCustomLineItemFilter = ListResourcesAssociatedToCustomLineItemFilter(this)
    }
}
