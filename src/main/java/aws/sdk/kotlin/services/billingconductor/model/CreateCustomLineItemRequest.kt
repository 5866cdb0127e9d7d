/*
 * Request for creating a custom line item, built as CreateCustomLineItemRequest { name = ... }.
 * The invoke block runs on a new Builder, and build() copies each field into the immutable
 * request. Nothing is checked here, so a request with no name is built and sent.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class CreateCustomLineItemRequest
private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val billingGroupArn: String? = builder.billingGroupArn
    public val billingPeriodRange: CustomLineItemBillingPeriodRange? = builder.billingPeriodRange
    public val chargeDetails: CustomLineItemChargeDetails? = builder.chargeDetails
    public val description: String? = builder.description
    public val name: String? = builder.name
    // The map reference is stored as given, so later changes to a mutable map passed in show
    // through the request.
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        /**
         * Being inline, invoke reaches build() only because build() is marked PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): CreateCustomLineItemRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var clientToken: String? = null
        public var billingGroupArn: String? = null
        public var billingPeriodRange: CustomLineItemBillingPeriodRange? = null
        public var chargeDetails: CustomLineItemChargeDetails? = null
        public var description: String? = null
        public var name: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal fun build(): CreateCustomLineItemRequest = CreateCustomLineItemRequest(this)
    }
}
