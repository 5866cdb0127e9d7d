// Replaces the runtime library that the imports name: a small working stand-in.
package aws.smithy.kotlin.runtime

@RequiresOptIn
public annotation class InternalApi
