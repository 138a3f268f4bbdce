package app.coroutine

import kotlinx.coroutines.Deferred
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/** Running requests shared by key, so concurrent callers await one request; completed ones are pruned. */
object DeferredCache {

    @JvmField
    val deferreds: MutableMap<Any, Deferred<*>> = ConcurrentHashMap()

    /** Set while a prune of completed entries is scheduled. */
    @JvmField
    val cleanupScheduled = AtomicBoolean(false)
}
