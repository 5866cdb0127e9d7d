/*
 * Read-only result of a custom line item update, with its association size, billing group arn and
 * charge details among the nullable values. Only code in this module can build one, by filling the
 * Builder and calling its internal build. Re-assigning Builder fields afterwards does not alter an
 * already built response.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class UpdateCustomLineItemResponse
private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val associationSize: Long? = builder.associationSize
    public val billingGroupArn: String? = builder.billingGroupArn
    public val chargeDetails: CustomLineItemChargeDetails? = builder.chargeDetails
    public val description: String? = builder.description
    public val lastModifiedTime: Long? = builder.lastModifiedTime
    public val name: String? = builder.name

    public class Builder {
        public var arn: String? = null
        public var associationSize: Long? = null
        public var billingGroupArn: String? = null
        public var chargeDetails: CustomLineItemChargeDetails? = null
        public var description: String? = null
        public var lastModifiedTime: Long? = null
        public var name: String? = null

        @PublishedApi
        internal fun build(): UpdateCustomLineItemResponse = UpdateCustomLineItemResponse(this)
    }
}
