package com.veldario.offers.ui.offer.recipe.detail

import androidx.lifecycle.LifecycleOwner
import app.solvirio.StateViewModel
import com.cm.base.solvirio2.v2.MvFragment2

/** Renders the view model's states and handles its events (the name the recipe steps screen calls). */
internal fun <S : Any, E : Any> MvFragment2<S, E>.observe(viewModel: StateViewModel<S, E>, owner: LifecycleOwner) =
    bindViewModel(viewModel, owner)
