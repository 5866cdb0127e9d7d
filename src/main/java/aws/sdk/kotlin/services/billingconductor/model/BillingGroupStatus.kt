package aws.sdk.kotlin.services.billingconductor.model

public sealed class BillingGroupStatus {
    public abstract val value: kotlin.String

    public object Active : BillingGroupStatus() {
        override val value: kotlin.String = "ACTIVE"
    }

    public object PrimaryAccountMissing : BillingGroupStatus() {
        override val value: kotlin.String = "PRIMARY_ACCOUNT_MISSING"
    }

    /** A value this client does not know, kept as it came. */
    public class SdkUnknown(override val value: kotlin.String) : BillingGroupStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): BillingGroupStatus = when (value) {
            "ACTIVE" -> Active
            "PRIMARY_ACCOUNT_MISSING" -> PrimaryAccountMissing
            else -> SdkUnknown(value)
        }
    }
}
