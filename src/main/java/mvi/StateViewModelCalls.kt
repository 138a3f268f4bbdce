package mvi

import app.solvirio.StateViewModel
import app.solvirio.emitEvent
import app.solvirio.getValue

/** The view model's current state, read as the screens call it (a function). */
fun <S : Any, E : Any> StateViewModel<S, E>.currentState(): S = getValue()

/** Sends a one-off effect to the screen, under the name the screens call. */
fun <S : Any, E : Any> StateViewModel<S, E>.sendEffect(effect: E) = emitEvent(effect)
