/*
 * Maps a scope string to a closed set of values while keeping unknown ones. fromValue matches
 * exactly, so "GLOBAL" yields the Global singleton, but "global" or any other text yields a new
 * SdkUnknown holding it unchanged.
 */
package aws.sdk.kotlin.services.billingconductor.model

public sealed class PricingRuleScope {
    public abstract val value: String

    public object Global : PricingRuleScope() {
        override val value: String = "GLOBAL"
    }

    public object Service : PricingRuleScope() {
        override val value: String = "SERVICE"
    }

    public class SdkUnknown(override val value: String) : PricingRuleScope()

    public companion object {
        public fun fromValue(value: String): PricingRuleScope = when (value) {
            "GLOBAL" -> Global
            "SERVICE" -> Service
            else -> SdkUnknown(value)
        }
    }
}
