package aws.sdk.kotlin.services.billingconductor.model

public sealed class CustomLineItemRelationship {
    public abstract val value: kotlin.String

    public object Parent : CustomLineItemRelationship() {
        override val value: kotlin.String = "PARENT"
    }

    public object Child : CustomLineItemRelationship() {
        override val value: kotlin.String = "CHILD"
    }

    /** A value this client does not know, kept as it came. */
    public class SdkUnknown(override val value: kotlin.String) : CustomLineItemRelationship()

    public companion object {
        public fun fromValue(value: kotlin.String): CustomLineItemRelationship = when (value) {
            "PARENT" -> Parent
            "CHILD" -> Child
            else -> SdkUnknown(value)
        }
    }
}
