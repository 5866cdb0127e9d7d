package aws.sdk.kotlin.services.billingconductor.model

public class CreatePricingPlanResponse
private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn

    public class Builder {
        public var arn: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreatePricingPlanResponse = CreatePricingPlanResponse(this)
    }
}
