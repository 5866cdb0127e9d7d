package aws.sdk.kotlin.services.billingconductor.model

public class CustomLineItemBillingPeriodRange
private constructor(builder: Builder) {
    public val startBillingPeriod: kotlin.String? = builder.startBillingPeriod
    public val endBillingPeriod: kotlin.String? = builder.endBillingPeriod

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomLineItemBillingPeriodRange = Builder().apply(block).build()
    }

    public class Builder {
        public var startBillingPeriod: kotlin.String? = null
        public var endBillingPeriod: kotlin.String? = null

        @PublishedApi
        internal fun build(): CustomLineItemBillingPeriodRange = CustomLineItemBillingPeriodRange(this)
    }
}
