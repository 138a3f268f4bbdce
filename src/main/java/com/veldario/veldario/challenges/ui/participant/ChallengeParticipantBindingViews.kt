package com.veldario.veldario.challenges.ui.participant

import app.binding.ChallengeParticipantFragmentBinding

// The participant binding's views and state under the names the participant screen reads them.

internal val ChallengeParticipantFragmentBinding.btnBack get() = primaryFab
internal val ChallengeParticipantFragmentBinding.fragmentChallengeParticipantFabSettings get() = secondaryFab
internal val ChallengeParticipantFragmentBinding.fragmentChallengeParticipantImage get() = headerImage
internal val ChallengeParticipantFragmentBinding.challengeParticipantSvTopDecisionButtons get() = bottomButtons
internal val ChallengeParticipantFragmentBinding.mpChart get() = barChart

internal var ChallengeParticipantFragmentBinding.state: ChallengeParticipantState?
    get() = participants
    set(value) = setParticipants(value)
