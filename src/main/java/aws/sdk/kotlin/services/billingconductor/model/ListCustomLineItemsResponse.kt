/*
 * One reply of custom line items plus a nextToken; Example.kt reads only the list.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ListCustomLineItemsResponse
private constructor(builder: Builder) {
    public val customLineItems: List<CustomLineItemListElement>? = builder.customLineItems
    public val nextToken: String? = builder.nextToken

    public class Builder {
        public var customLineItems: List<CustomLineItemListElement>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListCustomLineItemsResponse = ListCustomLineItemsResponse(this)
    }
}
