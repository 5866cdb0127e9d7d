// Replaces the runtime library named by the imports (aws.smithy.kotlin.runtime.client): a small working stand-in.
package aws.smithy.kotlin.runtime.client

import java.util.UUID

/** The state of one operation call. */
public class ExecutionContext

public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String
}

/** Gives a fresh random UUID for each token. */
public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider { UUID.randomUUID().toString() }
