/*
 * Percentage charge, built through invoke on a new Builder.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class CustomLineItemPercentageChargeDetails
private constructor(builder: Builder) {
    // Kept as written: 8.5 stays 8.5, not 0.085.
    public val percentageValue: Double? = builder.percentageValue
    // Example.kt stores line item ARNs here.
    public val associatedValues: List<String>? = builder.associatedValues

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CustomLineItemPercentageChargeDetails = Builder().apply(block).build()
    }

    public class Builder {
        public var percentageValue: Double? = null
        public var associatedValues: List<String>? = null

        @PublishedApi
        internal fun build(): CustomLineItemPercentageChargeDetails = CustomLineItemPercentageChargeDetails(this)
    }
}
