package aws.sdk.kotlin.services.billingconductor.model

public class BillingGroupListElement
private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val creationTime: kotlin.Long? = builder.creationTime
    public val description: kotlin.String? = builder.description
    public val lastModifiedTime: kotlin.Long? = builder.lastModifiedTime
    public val name: kotlin.String? = builder.name
    public val pricingPlanArn: kotlin.String? = builder.pricingPlanArn
    public val primaryAccountId: kotlin.String? = builder.primaryAccountId
    public val size: kotlin.Long? = builder.size
    public val status: BillingGroupStatus? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason

    public class Builder {
        public var arn: kotlin.String? = null
        public var creationTime: kotlin.Long? = null
        public var description: kotlin.String? = null
        public var lastModifiedTime: kotlin.Long? = null
        public var name: kotlin.String? = null
        public var pricingPlanArn: kotlin.String? = null
        public var primaryAccountId: kotlin.String? = null
        public var size: kotlin.Long? = null
        public var status: BillingGroupStatus? = null
        public var statusReason: kotlin.String? = null

        @PublishedApi
        internal fun build(): BillingGroupListElement = BillingGroupListElement(this)
    }
}
