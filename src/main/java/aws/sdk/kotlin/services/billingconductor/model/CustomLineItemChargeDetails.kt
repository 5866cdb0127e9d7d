/*
 * Holds a flat part and a percentage part, built through invoke. Nothing here enforces that
 * exactly one is set, so both or neither may be present.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class CustomLineItemChargeDetails
private constructor(builder: Builder) {
    public val flat: CustomLineItemFlatChargeDetails? = builder.flat
    public val percentage: CustomLineItemPercentageChargeDetails? = builder.percentage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CustomLineItemChargeDetails = Builder().apply(block).build()
    }

    public class Builder {
        public var flat: CustomLineItemFlatChargeDetails? = null
        public var percentage: CustomLineItemPercentageChargeDetails? = null

        @PublishedApi
        internal fun build(): CustomLineItemChargeDetails = CustomLineItemChargeDetails(this)
    }
}
