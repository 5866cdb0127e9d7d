/*
 * Maps relationship strings to named objects, exactly and case sensitively, with SdkUnknown
 * keeping any other string.
 */
package aws.sdk.kotlin.services.billingconductor.model

public sealed class CustomLineItemRelationship {
    public abstract val value: String

    public object Parent : CustomLineItemRelationship() {
        override val value: String = "PARENT"
    }

    public object Child : CustomLineItemRelationship() {
        override val value: String = "CHILD"
    }

    public class SdkUnknown(override val value: String) : CustomLineItemRelationship()

    public companion object {
        public fun fromValue(value: String): CustomLineItemRelationship = when (value) {
            "PARENT" -> Parent
            "CHILD" -> Child
            else -> SdkUnknown(value)
        }
    }
}
