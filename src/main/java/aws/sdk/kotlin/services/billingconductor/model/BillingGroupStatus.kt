/*
 * Maps status strings to a closed set of named objects plus SdkUnknown for any other string.
 * fromValue matches exactly and is case sensitive, so "ACTIVE" gives Active while "active" gives
 * SdkUnknown("active").
 */
package aws.sdk.kotlin.services.billingconductor.model

public sealed class BillingGroupStatus {
    public abstract val value: String

    public object Active : BillingGroupStatus() {
        override val value: String = "ACTIVE"
    }

    public object PrimaryAccountMissing : BillingGroupStatus() {
        override val value: String = "PRIMARY_ACCOUNT_MISSING"
    }

    /**
     * A new instance is made on each unknown value, so compare value rather than identity.
     */
    public class SdkUnknown(override val value: String) : BillingGroupStatus()

    public companion object {
        public fun fromValue(value: String): BillingGroupStatus = when (value) {
            "ACTIVE" -> Active
            "PRIMARY_ACCOUNT_MISSING" -> PrimaryAccountMissing
            else -> SdkUnknown(value)
        }
    }
}
