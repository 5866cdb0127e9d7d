/*
 * Maps currency strings to named objects, exactly and case sensitively, with SdkUnknown holding
 * any other string as received.
 */
package aws.sdk.kotlin.services.billingconductor.model

public sealed class CurrencyCode {
    public abstract val value: String

    public object Usd : CurrencyCode() {
        override val value: String = "USD"
    }

    public object Cny : CurrencyCode() {
        override val value: String = "CNY"
    }

    public class SdkUnknown(override val value: String) : CurrencyCode()

    public companion object {
        public fun fromValue(value: String): CurrencyCode = when (value) {
            "USD" -> Usd
            "CNY" -> Cny
            else -> SdkUnknown(value)
        }
    }
}
