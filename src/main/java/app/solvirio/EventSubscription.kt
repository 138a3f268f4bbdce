package app.solvirio

import kotlinx.coroutines.flow.Flow

/** A flow of events and the handler that EventObserverCoroutine gives each one. */
class EventSubscription<T>(val flow: Flow<T>, val handler: suspend (T) -> Unit)
