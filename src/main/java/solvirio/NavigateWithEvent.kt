package solvirio

import app.solvirio.StateViewModel
import app.solvirio.emitEvent

/** Sends the event to the screen ([emitEvent], under the name the contest registration calls it by). */
fun <S : Any, E : Any> StateViewModel<S, E>.navigateWithEvent(event: E) = emitEvent(event)
