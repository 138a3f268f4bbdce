package app.solvirio

/** The view model's current state as a read-write property (reads getValue, writes setValue). */
var <S : Any, E : Any> StateViewModel<S, E>.viewState: S
    get() = getValue()
    set(newValue) = setValue(newValue)

/** Same as [viewState], under the name some callers use. */
var <S : Any, E : Any> StateViewModel<S, E>.value: S
    get() = getValue()
    set(newValue) = setValue(newValue)
