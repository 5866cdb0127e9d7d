/*
 * Immutable summary of one billing group as a list reply returns it, copied from a builder that
 * only module code can build, with every field null when absent.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class BillingGroupListElement
private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    // The Long time values are passed through without conversion.
    public val creationTime: Long? = builder.creationTime
    public val description: String? = builder.description
    public val lastModifiedTime: Long? = builder.lastModifiedTime
    public val name: String? = builder.name
    public val pricingPlanArn: String? = builder.pricingPlanArn
    public val primaryAccountId: String? = builder.primaryAccountId
    // Example.kt prints this value as the group's account count.
    public val size: Long? = builder.size
    // May be SdkUnknown when the service sends a status this code does not name.
    public val status: BillingGroupStatus? = builder.status
    public val statusReason: String? = builder.statusReason

    public class Builder {
        public var arn: String? = null
        public var creationTime: Long? = null
        public var description: String? = null
        public var lastModifiedTime: Long? = null
        public var name: String? = null
        public var pricingPlanArn: String? = null
        public var primaryAccountId: String? = null
        public var size: Long? = null
        public var status: BillingGroupStatus? = null
        public var statusReason: String? = null

        @PublishedApi
        internal fun build(): BillingGroupListElement = BillingGroupListElement(this)
    }
}
