package com.cm.base.solvirio2.v2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.solvirio.StateViewModel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A fragment bound to a state view model: each new state is rendered, each event handled, and each
 * error the view model sends is handed to [onInternalError].
 */
abstract class MvFragment2<S : Any, E : Any> : DaggerFragment() {

    fun bindViewModel(viewModel: StateViewModel<S, E>, owner: LifecycleOwner) {
        viewModel.getState().observe(owner) { state -> state.value?.let { renderState(it) } }
        owner.lifecycleScope.launch {
            viewModel.events.receiveAsFlow().collect { onEvent(it) }
        }
        owner.lifecycleScope.launch {
            viewModel.errors.receiveAsFlow().collect { onInternalError(it.critical) }
        }
    }

    /** The same binding as [bindViewModel], under the name most screens call it by. */
    fun observeViewModel(viewModel: StateViewModel<S, E>, lifecycleOwner: LifecycleOwner) = bindViewModel(viewModel, lifecycleOwner)

    /** The same binding as [bindViewModel], under the name some screens call it by. */
    fun observeState(viewModel: StateViewModel<S, E>, lifecycleOwner: LifecycleOwner) = bindViewModel(viewModel, lifecycleOwner)

    /** The same binding as [bindViewModel], under the name the goal detail pages call it by. */
    fun bindEventsAndData(viewModel: StateViewModel<S, E>, lifecycleOwner: LifecycleOwner) = bindViewModel(viewModel, lifecycleOwner)

    /** The same binding as [bindViewModel], under the name the contest final page calls it by. */
    fun collectEvents(viewModel: StateViewModel<S, E>, lifecycleOwner: LifecycleOwner) = bindViewModel(viewModel, lifecycleOwner)

    /** The same binding as [bindViewModel], under the name the contest map calls it by. */
    fun init(viewModel: StateViewModel<S, E>, lifecycleOwner: LifecycleOwner) = bindViewModel(viewModel, lifecycleOwner)

    /**
     * Renders a new state: screens override this, or it under one of its other names, [render],
     * [bindData], [onDataChanged] or [renderData], or [onDataLoaded], [setState] or [handleState].
     */
    open fun renderState(state: S) {
        render(state)
        onDataLoaded(state)
        handleState(state)
    }

    /** Renders a new state, under the name the contest registration overrides. */
    open fun handleState(data: S) {
    }

    open fun render(data: S) = bindData(data)

    open fun bindData(data: S) = onDataChanged(data)

    open fun onDataChanged(data: S) = renderData(data)

    open fun renderData(data: Any) {
    }

    open fun onDataLoaded(data: S) = setState(data)

    open fun setState(viewState: S) {
    }

    /** Handles an event; screens override this or [handleEvent], the name some screens use. */
    open fun onEvent(event: E) = handleEvent(event)

    open fun handleEvent(event: Any) {
    }

    open fun onInternalError(internalError: Throwable) {
    }
}
