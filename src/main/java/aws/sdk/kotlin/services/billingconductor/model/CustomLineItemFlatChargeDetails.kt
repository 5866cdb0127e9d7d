/*
 * Flat charge amount as a Double, null when unset; Example.kt uses values such as 250.0.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class CustomLineItemFlatChargeDetails
private constructor(builder: Builder) {
    public val chargeValue: Double? = builder.chargeValue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CustomLineItemFlatChargeDetails = Builder().apply(block).build()
    }

    public class Builder {
        public var chargeValue: Double? = null

        @PublishedApi
        internal fun build(): CustomLineItemFlatChargeDetails = CustomLineItemFlatChargeDetails(this)
    }
}
