/*
 * Turns a rule-type string into Markup or Discount by exact match, with value giving the original
 * text back. Any other input, such as "markup", becomes a new SdkUnknown that keeps it.
 */
package aws.sdk.kotlin.services.billingconductor.model

public sealed class PricingRuleType {
    public abstract val value: String

    public object Markup : PricingRuleType() {
        override val value: String = "MARKUP"
    }

    public object Discount : PricingRuleType() {
        override val value: String = "DISCOUNT"
    }

    public class SdkUnknown(override val value: String) : PricingRuleType()

    public companion object {
        public fun fromValue(value: String): PricingRuleType = when (value) {
            "MARKUP" -> Markup
            "DISCOUNT" -> Discount
            else -> SdkUnknown(value)
        }
    }
}
