/*
 * One reply of billing groups plus a nextToken; the list is null when the reply omits it.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ListBillingGroupsResponse
private constructor(builder: Builder) {
    public val billingGroups: List<BillingGroupListElement>? = builder.billingGroups
    public val nextToken: String? = builder.nextToken

    public class Builder {
        public var billingGroups: List<BillingGroupListElement>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListBillingGroupsResponse = ListBillingGroupsResponse(this)
    }
}
