package app.solvirio

/*
 * getValue, setValue and emitEvent in the static form that the decompiled coroutine blocks call
 * them in, on a view model of any state and event type.
 */

fun getValue(viewModel: StateViewModel<*, *>): Any = viewModel.getValue()

@Suppress("UNCHECKED_CAST")
fun setValue(viewModel: StateViewModel<*, *>, newValue: Any) = (viewModel as StateViewModel<Any, Any>).setValue(newValue)

@Suppress("UNCHECKED_CAST")
fun emitEvent(viewModel: StateViewModel<*, *>, event: Any) = (viewModel as StateViewModel<Any, Any>).emitEvent(event)
