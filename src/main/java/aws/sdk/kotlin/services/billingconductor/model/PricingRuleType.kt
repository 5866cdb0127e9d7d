package aws.sdk.kotlin.services.billingconductor.model

public sealed class PricingRuleType {
    public abstract val value: kotlin.String

    public object Markup : PricingRuleType() {
        override val value: kotlin.String = "MARKUP"
    }

    public object Discount : PricingRuleType() {
        override val value: kotlin.String = "DISCOUNT"
    }

    /** A value this client does not know, kept as it came. */
    public class SdkUnknown(override val value: kotlin.String) : PricingRuleType()

    public companion object {
        public fun fromValue(value: kotlin.String): PricingRuleType = when (value) {
            "MARKUP" -> Markup
            "DISCOUNT" -> Discount
            else -> SdkUnknown(value)
        }
    }
}
