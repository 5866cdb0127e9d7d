/*
 * A service error type whose builder carries only a message, handed to the base exception; build()
 * is internal, so instances are made inside the module.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ConflictException
private constructor(builder: Builder) : BillingconductorException(builder.message) {
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)
    }
}
