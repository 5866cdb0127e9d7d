package aws.sdk.kotlin.services.billingconductor.model

public class UpdateCustomLineItemResponse
private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val associationSize: kotlin.Long? = builder.associationSize
    public val billingGroupArn: kotlin.String? = builder.billingGroupArn
    public val chargeDetails: CustomLineItemChargeDetails? = builder.chargeDetails
    public val description: kotlin.String? = builder.description
    public val lastModifiedTime: kotlin.Long? = builder.lastModifiedTime
    public val name: kotlin.String? = builder.name

    public class Builder {
        public var arn: kotlin.String? = null
        public var associationSize: kotlin.Long? = null
        public var billingGroupArn: kotlin.String? = null
        public var chargeDetails: CustomLineItemChargeDetails? = null
        public var description: kotlin.String? = null
        public var lastModifiedTime: kotlin.Long? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal fun build(): UpdateCustomLineItemResponse = UpdateCustomLineItemResponse(this)
    }
}
