/*
 * Start and end billing periods as plain strings; neither is checked or parsed here, and either
 * may be null, built through invoke on a new Builder.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class CustomLineItemBillingPeriodRange
private constructor(builder: Builder) {
    public val startBillingPeriod: String? = builder.startBillingPeriod
    public val endBillingPeriod: String? = builder.endBillingPeriod

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CustomLineItemBillingPeriodRange = Builder().apply(block).build()
    }

    public class Builder {
        public var startBillingPeriod: String? = null
        public var endBillingPeriod: String? = null

        @PublishedApi
        internal fun build(): CustomLineItemBillingPeriodRange = CustomLineItemBillingPeriodRange(this)
    }
}
