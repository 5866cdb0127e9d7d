/*
 * Request naming the billing group to delete by ARN; null is allowed here and is sent as such.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class DeleteBillingGroupRequest
private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteBillingGroupRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal fun build(): DeleteBillingGroupRequest = DeleteBillingGroupRequest(this)
    }
}
