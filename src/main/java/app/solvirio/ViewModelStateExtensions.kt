package app.solvirio

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun <S : Any, E : Any> StateViewModel<S, E>.emitEvent(event: E) {
    viewModelScope.launch { this@emitEvent.events.send(event) }
}

/**
 * Throws IllegalStateException if the state or its value is null.
 */
fun <S : Any, E : Any> StateViewModel<S, E>.getValue(): S {
    val value = state.value?.value
    checkNotNull(value) { "ViewModel state value accessed before initialized" }
    return value
}

fun <S : Any, E : Any> StateViewModel<S, E>.setValue(newValue: S) {
    val state = state
    val oldState = state.value
    // LiveData.value must be assigned on the main thread.
    state.value = ViewState.UpdateState<S>(newValue)
}

/** Sets the state that the reducer makes from the current one (the screens' setValue { copy(...) }). */
fun <S : Any, E : Any> StateViewModel<S, E>.setValue(reducer: S.() -> S) {
    setValue(getValue().reducer())
}

/** The current state, under the name some screens read it by. */
val <S : Any, E : Any> StateViewModel<S, E>.currentState: S
    get() = getValue()

/** Sets the state, under the name some screens set it by. */
fun <S : Any, E : Any> StateViewModel<S, E>.emitState(newValue: S) = setValue(newValue)
