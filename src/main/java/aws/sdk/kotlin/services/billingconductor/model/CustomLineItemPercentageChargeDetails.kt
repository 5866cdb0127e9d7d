package aws.sdk.kotlin.services.billingconductor.model

public class CustomLineItemPercentageChargeDetails
private constructor(builder: Builder) {
    public val percentageValue: kotlin.Double? = builder.percentageValue
    public val associatedValues: List<kotlin.String>? = builder.associatedValues

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomLineItemPercentageChargeDetails = Builder().apply(block).build()
    }

    public class Builder {
        public var percentageValue: kotlin.Double? = null
        public var associatedValues: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): CustomLineItemPercentageChargeDetails = CustomLineItemPercentageChargeDetails(this)
    }
}
