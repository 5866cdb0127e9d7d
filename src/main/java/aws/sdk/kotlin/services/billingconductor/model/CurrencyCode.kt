package aws.sdk.kotlin.services.billingconductor.model

public sealed class CurrencyCode {
    public abstract val value: kotlin.String

    public object Usd : CurrencyCode() {
        override val value: kotlin.String = "USD"
    }

    public object Cny : CurrencyCode() {
        override val value: kotlin.String = "CNY"
    }

    /** A value this client does not know, kept as it came. */
    public class SdkUnknown(override val value: kotlin.String) : CurrencyCode()

    public companion object {
        public fun fromValue(value: kotlin.String): CurrencyCode = when (value) {
            "USD" -> Usd
            "CNY" -> Cny
            else -> SdkUnknown(value)
        }
    }
}
