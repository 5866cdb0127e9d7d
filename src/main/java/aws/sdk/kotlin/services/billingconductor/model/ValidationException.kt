/*
 * Error holding just a message from its Builder, given to BillingconductorException and left null
 * if unset.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ValidationException
private constructor(builder: Builder) : BillingconductorException(builder.message) {
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)
    }
}
