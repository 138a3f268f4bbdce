/*
 * Entry test for removeAll on the shared deferred cache, true once the entry's Deferred has
 * completed.
 */
package app.contest7

import kotlinx.coroutines.Deferred

@Suppress("FunctionName")
object ParticipantDeferredCanceller : (MutableMap.MutableEntry<Any, Deferred<Any?>>) -> Boolean {
    override fun invoke(entry: MutableMap.MutableEntry<Any, Deferred<Any?>>): Boolean {
        return entry.value.isCompleted
    }
}
