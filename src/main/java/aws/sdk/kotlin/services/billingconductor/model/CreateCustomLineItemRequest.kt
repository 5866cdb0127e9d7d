package aws.sdk.kotlin.services.billingconductor.model

public class CreateCustomLineItemRequest
private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val billingGroupArn: kotlin.String? = builder.billingGroupArn
    public val billingPeriodRange: CustomLineItemBillingPeriodRange? = builder.billingPeriodRange
    public val chargeDetails: CustomLineItemChargeDetails? = builder.chargeDetails
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String? = builder.name
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateCustomLineItemRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var clientToken: kotlin.String? = null
        public var billingGroupArn: kotlin.String? = null
        public var billingPeriodRange: CustomLineItemBillingPeriodRange? = null
        public var chargeDetails: CustomLineItemChargeDetails? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal fun build(): CreateCustomLineItemRequest = CreateCustomLineItemRequest(this)
    }
}
