// Replaces the runtime library that the imports name: a small working stand-in.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's code or __type, cut to the part
     * after any '#' and before any ':'. Throws when the body is not a JSON object.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        val keys = listOf("code", "__type", "message", "Message").map { SdkFieldDescriptor(SerialKind.String, JsonSerialName(it)) }
        val values = arrayOfNulls<String>(keys.size)
        if (payload != null) {
            JsonDeserializer(payload).deserializeStruct(SdkObjectDescriptor.build { keys.forEach(::field) }) {
                while (true) {
                    val index = findNextFieldIndex() ?: break
                    if (index in values.indices) values[index] = deserializeString() else skipValue()
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: values[0] ?: values[1]
        return AwsErrorDetails(code?.substringAfter('#')?.substringBefore(':'), values[2] ?: values[3])
    }
}
