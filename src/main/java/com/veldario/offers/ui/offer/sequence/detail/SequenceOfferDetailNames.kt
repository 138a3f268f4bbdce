package com.veldario.offers.ui.offer.sequence.detail

import androidx.lifecycle.LifecycleOwner
import app.offer.bundle.OfferDetailBundle
import app.solvirio.StateViewModel
import com.cm.base.solvirio2.v2.MvFragment2
import offer.sequence.state.SequenceOfferDetailState

// The sequence detail's bundle, state and base fragment members under the names its screen uses.

/** Renders the view model's states and handles its events. */
internal fun <S : Any, E : Any> MvFragment2<S, E>.observeStates(viewModel: StateViewModel<S, E>, owner: LifecycleOwner) =
    bindViewModel(viewModel, owner)

/** The offer's group. */
internal val OfferDetailBundle.groupId: String get() = offerGroupId

/** The sequence's pages. */
internal val SequenceOfferDetailState.items get() = data
