/*
 * State view model for the contest detail screen. It starts from a ContestDetailState with default
 * fields and keeps a flow use case, a suspend use case and a challenge-and-contest validation for
 * later use.
 */
package com.veldario.contest.ui.detail.container;

import com.veldario.core.ui.challenge.ChallengeContestValidation;

import contestdetail.ContestDetailEvent;
import contestdetail.ContestDetailState;

import contest3.ContestFlowUseCase;
import contest3.ContestSuspendUseCase;

import kotlin.jvm.internal.Intrinsics;

import app.solvirio.StateViewModel;

public final class ContestDetailViewModel extends StateViewModel<ContestDetailState, ContestDetailEvent> {


    public final ContestFlowUseCase getContestDetailsUseCase;
    public final ContestSuspendUseCase refreshContestDetailsWithParticipantsUseCase;
    public final ChallengeContestValidation challengeContestValidation;


    public ContestDetailViewModel(final ContestFlowUseCase getContestDetailsUseCase, final ContestSuspendUseCase refreshContestDetailsWithParticipantsUseCase, final ChallengeContestValidation challengeContestValidation) {
        // The trailing 15 sets one bit for each of the four arguments before it, so every state
        // field takes its declared default instead of the nulls passed.
        super(new ContestDetailState(null, null, null, null, 15));
        // Each collaborator is null-checked before any field is assigned, so a missing dependency
        // fails construction.
        Intrinsics.checkNotNullParameter(getContestDetailsUseCase, "getContestDetailsUseCase");
        Intrinsics.checkNotNullParameter(refreshContestDetailsWithParticipantsUseCase, "refreshContestDetailsWithParticipantsUseCase");
        Intrinsics.checkNotNullParameter(challengeContestValidation, "challengeContestValidation");

        this.getContestDetailsUseCase = getContestDetailsUseCase;
        this.refreshContestDetailsWithParticipantsUseCase = refreshContestDetailsWithParticipantsUseCase;
        this.challengeContestValidation = challengeContestValidation;
    }
}
