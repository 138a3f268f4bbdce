package com.cm.base.solvirio2.v2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.solvirio.StateViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** A bottom sheet bound to a state view model: each new state is rendered, each event handled. */
abstract class MvRoundedBottomSheetFragment2<S : Any, E : Any> : BottomSheetDialogFragment() {

    fun bindViewModel(viewModel: StateViewModel<S, E>, owner: LifecycleOwner) {
        viewModel.getState().observe(owner) { state -> state.value?.let { render(it) } }
        owner.lifecycleScope.launch {
            viewModel.events.receiveAsFlow().collect { onEvent(it) }
        }
    }

    /** bindViewModel under the name some sheets call it by. */
    fun bind(viewModel: StateViewModel<S, E>, owner: LifecycleOwner) = bindViewModel(viewModel, owner)

    /** Sheets override either render or renderState, onEvent or handleEvent. */
    open fun render(data: S) = renderState(data)

    open fun onEvent(event: E) = handleEvent(event)

    open fun renderState(state: S) {}

    open fun handleEvent(event: E) {}
}
