package aws.sdk.kotlin.services.billingconductor.model

public sealed class PricingRuleScope {
    public abstract val value: kotlin.String

    public object Global : PricingRuleScope() {
        override val value: kotlin.String = "GLOBAL"
    }

    public object Service : PricingRuleScope() {
        override val value: kotlin.String = "SERVICE"
    }

    /** A value this client does not know, kept as it came. */
    public class SdkUnknown(override val value: kotlin.String) : PricingRuleScope()

    public companion object {
        public fun fromValue(value: kotlin.String): PricingRuleScope = when (value) {
            "GLOBAL" -> Global
            "SERVICE" -> Service
            else -> SdkUnknown(value)
        }
    }
}
