/*
 * Holds one page of billing group cost reports and the token for asking for the next page, as an
 * immutable value filled in through a mutable Builder. Both the companion invoke and copy run a
 * lambda on a Builder and then call build, which hands the builder to the private constructor that
 * reads each field once. Equality and hashing compare both properties by value.
 */
package aws.sdk.kotlin.services.billingconductor.model

public class ListBillingGroupCostReportsResponse
private constructor(builder: Builder) {
    /**
     * A list of `BillingGroupCostReportElement` retrieved by the service.
     */
    public val billingGroupCostReports: List<BillingGroupCostReportElement>? = builder.billingGroupCostReports
    /**
     * The pagination token that's used on subsequent calls to list billing group cost reports.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Any field the block leaves unset stays null, for example a response with only nextToken
         * set.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListBillingGroupCostReportsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListBillingGroupCostReportsResponse(")
        append("billingGroupCostReports=$billingGroupCostReports,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // If both properties are null, the hash is 0.
        var result = billingGroupCostReports?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBillingGroupCostReportsResponse

        if (billingGroupCostReports != other.billingGroupCostReports) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    // The Builder starts from this object's values, so the block only changes the fields it sets,
    // and the new object holds the same list reference.
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListBillingGroupCostReportsResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * A list of `BillingGroupCostReportElement` retrieved by the service.
         */
        public var billingGroupCostReports: List<BillingGroupCostReportElement>? = null
        /**
         * The pagination token that's used on subsequent calls to list billing group cost reports.
         */
        public var nextToken: kotlin.String? = null

        public constructor()

        // PublishedApi lets the public inline copy call this internal constructor.
        @PublishedApi
        internal constructor(x: ListBillingGroupCostReportsResponse) : this() {
            this.billingGroupCostReports = x.billingGroupCostReports
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBillingGroupCostReportsResponse = ListBillingGroupCostReportsResponse(this)
    }
}
