// Replaces the runtime library that the imports name: a small working stand-in.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** A failure that the service answered, with the error metadata that setAseErrorMetadata stores. */
public open class AwsServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var protocolResponse: HttpResponse? = null
}
