/*
 * Reply carrying the deleted item's ARN, or null when absent.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class DeleteCustomLineItemResponse
private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal fun build(): DeleteCustomLineItemResponse = DeleteCustomLineItemResponse(this)
    }
}
