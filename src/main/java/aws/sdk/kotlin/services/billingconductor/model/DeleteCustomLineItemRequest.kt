/*
 * Request to delete a custom line item by ARN, with an optional period range that stays null
 * unless set, built through invoke.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class DeleteCustomLineItemRequest
private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val billingPeriodRange: CustomLineItemBillingPeriodRange? = builder.billingPeriodRange

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteCustomLineItemRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var arn: String? = null
        public var billingPeriodRange: CustomLineItemBillingPeriodRange? = null

        @PublishedApi
        internal fun build(): DeleteCustomLineItemRequest = DeleteCustomLineItemRequest(this)
    }
}
