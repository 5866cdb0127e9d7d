/*
 * Error with only a message, taken from the Builder and passed up to BillingconductorException,
 * possibly null.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ServiceLimitExceededException
private constructor(builder: Builder) : BillingconductorException(builder.message) {
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): ServiceLimitExceededException = ServiceLimitExceededException(this)
    }
}
