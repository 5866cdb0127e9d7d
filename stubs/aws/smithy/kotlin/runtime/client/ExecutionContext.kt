// Replaces the runtime library that the imports name: a small working stand-in.
package aws.smithy.kotlin.runtime.client

import java.util.UUID

/**
 * This class carries no attributes, unlike smithy-kotlin's ExecutionContext.
 */
public class ExecutionContext

public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String
}

public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider { UUID.randomUUID().toString() }
