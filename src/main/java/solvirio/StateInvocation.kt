package solvirio

import app.solvirio.StateViewModel
import app.solvirio.getValue

/** The view model's current state, read as a call (the release build's form of the read). */
operator fun <S : Any, E : Any> StateViewModel<S, E>.invoke(): S = getValue()
