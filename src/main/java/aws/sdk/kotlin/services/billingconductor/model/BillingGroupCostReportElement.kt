package aws.sdk.kotlin.services.billingconductor.model

public class BillingGroupCostReportElement
private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val awsCost: kotlin.String? = builder.awsCost
    public val proformaCost: kotlin.String? = builder.proformaCost
    public val margin: kotlin.String? = builder.margin
    public val currency: kotlin.String? = builder.currency

    public class Builder {
        public var arn: kotlin.String? = null
        public var awsCost: kotlin.String? = null
        public var proformaCost: kotlin.String? = null
        public var margin: kotlin.String? = null
        public var currency: kotlin.String? = null

        @PublishedApi
        internal fun build(): BillingGroupCostReportElement = BillingGroupCostReportElement(this)
    }
}
