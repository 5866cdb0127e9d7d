package aws.sdk.kotlin.services.billingconductor.model

import aws.sdk.kotlin.runtime.AwsServiceException

/**
 * The base of every error that the service answers; a code that the operation does not list is thrown as
 * this type itself.
 */
public open class BillingconductorException(message: String?, cause: Throwable?) : AwsServiceException(message, cause) {
    /**
     * Builds an error without a cause; every builder-based subclass here uses it.
     */
    public constructor(message: String?) : this(message, null)
}
