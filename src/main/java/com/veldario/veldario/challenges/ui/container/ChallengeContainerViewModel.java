/*
 * Stores the challenge lookup use case, the refresh use case and the contest validation needed by
 * the challenge container screen. It starts the state-holding base view model from an initial
 * ChallengeContainerState. Construction is the only behavior defined here.
 */
package com.veldario.veldario.challenges.ui.container;

import com.veldario.core.ui.challenge.ChallengeContestValidation;

import app.challenge.usecase.ChallengeLookupUseCase;
import app.challenge.usecase.RefreshChallengeUseCase;

import app.challenge4.ChallengeContainerEvent;
import app.challenge4.ChallengeContainerState;

import app.solvirio.StateViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeContainerViewModel extends StateViewModel<ChallengeContainerState, ChallengeContainerEvent> {

    public final RefreshChallengeUseCase refreshChallengeUseCase;

    public final ChallengeLookupUseCase observeChallengeUseCase;

    public final ChallengeContestValidation challengeContestValidation;


    public ChallengeContainerViewModel(ChallengeLookupUseCase observeChallengeUseCase, RefreshChallengeUseCase refreshChallengeUseCase, ChallengeContestValidation challengeContestValidation) {
        // The initial state is built in the super call, which must come first. The null checks
        // below therefore run only after the base class already holds that state.
        super(new ChallengeContainerState(null, null, null, null, 15));
        // Each dependency is checked before it is stored, and a null argument throws. The label
        // reported for the first argument is "observerChallengeUseCase", not the field name.
        Intrinsics.checkNotNullParameter(observeChallengeUseCase, "observerChallengeUseCase");
        Intrinsics.checkNotNullParameter(refreshChallengeUseCase, "refreshChallengeUseCase");
        Intrinsics.checkNotNullParameter(challengeContestValidation, "challengeContestValidation");
        this.observeChallengeUseCase = observeChallengeUseCase;
        this.refreshChallengeUseCase = refreshChallengeUseCase;
        this.challengeContestValidation = challengeContestValidation;
    }
}
