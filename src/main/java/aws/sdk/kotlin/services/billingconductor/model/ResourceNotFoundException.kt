/*
 * Error carrying the resource id and type alongside a message that is passed to
 * BillingconductorException. The Builder supplies all three, and any left unset is null.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ResourceNotFoundException
private constructor(builder: Builder) : BillingconductorException(builder.message) {
    public val resourceId: String? = builder.resourceId
    public val resourceType: String? = builder.resourceType

    public class Builder {
        public var message: String? = null
        public var resourceId: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)
    }
}
