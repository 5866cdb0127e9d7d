/*
 * Immutable row of a billing group cost report, copied field by field from its builder, with every
 * field null when unset.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class BillingGroupCostReportElement
private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    // The costs and the margin are kept as strings, so any arithmetic needs parsing first.
    public val awsCost: String? = builder.awsCost
    public val proformaCost: String? = builder.proformaCost
    public val margin: String? = builder.margin
    public val currency: String? = builder.currency

    public class Builder {
        public var arn: String? = null
        public var awsCost: String? = null
        public var proformaCost: String? = null
        public var margin: String? = null
        public var currency: String? = null

        @PublishedApi
        internal fun build(): BillingGroupCostReportElement = BillingGroupCostReportElement(this)
    }
}
