// Replaces the runtime library named by the imports (aws.smithy.kotlin.runtime): a small working stand-in.
package aws.smithy.kotlin.runtime

@RequiresOptIn
public annotation class InternalApi
