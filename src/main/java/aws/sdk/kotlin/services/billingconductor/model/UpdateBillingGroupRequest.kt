/*
 * Holds the fields of a billing-group update, including a BillingGroupStatus value. Callers write
 * UpdateBillingGroupRequest { arn = ...; name = ... }: invoke applies the block to a fresh Builder
 * and builds it. Any field the block skips is null in the request.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class UpdateBillingGroupRequest
private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val name: String? = builder.name
    public val description: String? = builder.description
    public val status: BillingGroupStatus? = builder.status
    public val pricingPlanArn: String? = builder.pricingPlanArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateBillingGroupRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var arn: String? = null
        public var name: String? = null
        public var description: String? = null
        public var status: BillingGroupStatus? = null
        public var pricingPlanArn: String? = null

        @PublishedApi
        internal fun build(): UpdateBillingGroupRequest = UpdateBillingGroupRequest(this)
    }
}
