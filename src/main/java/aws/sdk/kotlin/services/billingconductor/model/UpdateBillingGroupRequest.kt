package aws.sdk.kotlin.services.billingconductor.model

public class UpdateBillingGroupRequest
private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val name: kotlin.String? = builder.name
    public val description: kotlin.String? = builder.description
    public val status: BillingGroupStatus? = builder.status
    public val pricingPlanArn: kotlin.String? = builder.pricingPlanArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateBillingGroupRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var arn: kotlin.String? = null
        public var name: kotlin.String? = null
        public var description: kotlin.String? = null
        public var status: BillingGroupStatus? = null
        public var pricingPlanArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): UpdateBillingGroupRequest = UpdateBillingGroupRequest(this)
    }
}
