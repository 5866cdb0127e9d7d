/*
 * Holds an update to a custom line item, whose charge details and billing period range are nested
 * objects. The companion invoke runs the caller's block on a new Builder and builds it. So
 * UpdateCustomLineItemRequest { arn = ...; description = ... } leaves name, chargeDetails and
 * billingPeriodRange null.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class UpdateCustomLineItemRequest
private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val name: String? = builder.name
    public val description: String? = builder.description
    public val chargeDetails: CustomLineItemChargeDetails? = builder.chargeDetails
    public val billingPeriodRange: CustomLineItemBillingPeriodRange? = builder.billingPeriodRange

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateCustomLineItemRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var arn: String? = null
        public var name: String? = null
        public var description: String? = null
        public var chargeDetails: CustomLineItemChargeDetails? = null
        public var billingPeriodRange: CustomLineItemBillingPeriodRange? = null

        @PublishedApi
        internal fun build(): UpdateCustomLineItemRequest = UpdateCustomLineItemRequest(this)
    }
}
