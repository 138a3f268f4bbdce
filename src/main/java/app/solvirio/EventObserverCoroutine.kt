/*
 * Feeds each flow value to the handler, cancelling an unfinished call when a newer value arrives.
 */
package app.solvirio

import kotlinx.coroutines.flow.collectLatest

class EventObserverCoroutine(private val subscription: EventSubscription<Any>) {

    suspend fun observe() {
        subscription.flow.collectLatest { subscription.handler(it) }
    }
}
