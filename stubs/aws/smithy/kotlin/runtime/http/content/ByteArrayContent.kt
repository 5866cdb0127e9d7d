// Replaces the runtime library named by the imports (aws.smithy.kotlin.runtime.http.content): a small working stand-in.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

public class ByteArrayContent(public val bytes: ByteArray) : HttpBody()
