package aws.sdk.kotlin.services.billingconductor.model

public class UpdateCustomLineItemRequest
private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val name: kotlin.String? = builder.name
    public val description: kotlin.String? = builder.description
    public val chargeDetails: CustomLineItemChargeDetails? = builder.chargeDetails
    public val billingPeriodRange: CustomLineItemBillingPeriodRange? = builder.billingPeriodRange

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateCustomLineItemRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var arn: kotlin.String? = null
        public var name: kotlin.String? = null
        public var description: kotlin.String? = null
        public var chargeDetails: CustomLineItemChargeDetails? = null
        public var billingPeriodRange: CustomLineItemBillingPeriodRange? = null

        @PublishedApi
        internal fun build(): UpdateCustomLineItemRequest = UpdateCustomLineItemRequest(this)
    }
}
