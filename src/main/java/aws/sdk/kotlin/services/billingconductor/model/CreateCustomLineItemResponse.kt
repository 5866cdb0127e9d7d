/*
 * Reply holding only the new item's ARN, which is null when the reply has none.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class CreateCustomLineItemResponse
private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal fun build(): CreateCustomLineItemResponse = CreateCustomLineItemResponse(this)
    }
}
