/*
 * Predicate for removeAll over the shared deferred cache, matching entries whose Deferred has
 * completed.
 */
package app.contest7

import kotlinx.coroutines.Deferred

@Suppress("FunctionName")
object MessageDeferredCanceller : (MutableMap.MutableEntry<Any, Deferred<Any?>>) -> Boolean {
    override fun invoke(entry: MutableMap.MutableEntry<Any, Deferred<Any?>>): Boolean {
        return entry.value.isCompleted
    }
}
