/*
 * Gives binding members, the navigator and the base fragment the names the participant screen
 * uses. Each property and function only forwards to the member it wraps, adding no logic of its
 * own. Every read goes to the binding at call time, so nothing is cached.
 */
package com.veldario.veldario.challenges.ui.participant

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.ChallengeParticipantFragmentBinding
import app.navigation.ChallengeNavigator
import app.solvirio.StateViewModel
import com.cm.base.solvirio2.v2.MvFragment2

// The participant binding's views and state, the navigator's and the base fragment's calls under
// the names the participant screen uses.

internal val ChallengeParticipantFragmentBinding.btnBack get() = primaryFab
internal val ChallengeParticipantFragmentBinding.fragmentChallengeParticipantFabSettings get() = secondaryFab
internal val ChallengeParticipantFragmentBinding.fragmentChallengeParticipantImage get() = headerImage
internal val ChallengeParticipantFragmentBinding.challengeParticipantSvTopDecisionButtons get() = bottomButtons
internal val ChallengeParticipantFragmentBinding.mpChart get() = barChart

/**
 * Both reading and writing go through the binding's participants variable, so this and
 * participants always refer to the same value.
 */
internal var ChallengeParticipantFragmentBinding.state: ChallengeParticipantState?
    get() = participants
    set(value) = setParticipants(value)

/**
 * Forwards to setupWithView and returns its result unchanged.
 */
internal fun ChallengeNavigator.attachView(view: View) = setupWithView(view)

/**
 * Forwards to bindViewModel with the same view model and lifecycle owner.
 */
internal fun <S : Any, E : Any> MvFragment2<S, E>.registerBaseViewModel(viewModel: StateViewModel<S, E>, owner: LifecycleOwner) =
    bindViewModel(viewModel, owner)
