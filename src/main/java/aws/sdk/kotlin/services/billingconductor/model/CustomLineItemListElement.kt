/*
 * Immutable view of one custom line item from a list reply, copied from a builder that only module
 * code can build. Every field is null when the reply omits it.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class CustomLineItemListElement
private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    // A Long count stored as received.
    public val associationSize: Long? = builder.associationSize
    public val billingGroupArn: String? = builder.billingGroupArn
    // Holds both charge parts, which may both be null.
    public val chargeDetails: CustomLineItemChargeDetails? = builder.chargeDetails
    public val creationTime: Long? = builder.creationTime
    // May be SdkUnknown for currencies not named in CurrencyCode.
    public val currencyCode: CurrencyCode? = builder.currencyCode
    public val description: String? = builder.description
    public val lastModifiedTime: Long? = builder.lastModifiedTime
    public val name: String? = builder.name
    public val productCode: String? = builder.productCode

    public class Builder {
        public var arn: String? = null
        public var associationSize: Long? = null
        public var billingGroupArn: String? = null
        public var chargeDetails: CustomLineItemChargeDetails? = null
        public var creationTime: Long? = null
        public var currencyCode: CurrencyCode? = null
        public var description: String? = null
        public var lastModifiedTime: Long? = null
        public var name: String? = null
        public var productCode: String? = null

        @PublishedApi
        internal fun build(): CustomLineItemListElement = CustomLineItemListElement(this)
    }
}
