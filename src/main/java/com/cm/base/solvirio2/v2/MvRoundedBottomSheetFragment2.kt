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

    abstract fun render(data: S)

    abstract fun onEvent(event: E)
}
