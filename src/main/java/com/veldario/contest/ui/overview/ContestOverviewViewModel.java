/*
 * Holds the contest overview screen's state as a StateViewModel over ContestOverviewState and
 * ContestOverviewEvent. The constructor hands a fixed initial state to the superclass, then
 * null-checks and stores five collaborators: a flow-based contest use case, a suspending contest
 * use case, a date formatter, an explanation text handler and a contest validation helper. No
 * behaviour is defined here beyond holding these references.
 */
package com.veldario.contest.ui.overview;

import com.veldario.core.ui.challenge.ChallengeContestValidation;

import contest3.ContestFlowUseCase;
import contest3.ContestSuspendUseCase;

import app.datetime.DateFormatHelper;

import app.explanations2.ExplanationTextHandler;

import app.solvirio.StateViewModel;

import app.contest6.ContestOverviewEvent;
import app.contest6.ContestOverviewState;

import kotlin.jvm.internal.Intrinsics;

public final class ContestOverviewViewModel
extends StateViewModel<ContestOverviewState, ContestOverviewEvent> {
    public final ChallengeContestValidation challengeContestValidation;
    public final DateFormatHelper formatter;
    /**
     * Filled from the constructor's first argument, a ContestFlowUseCase; the refresh field takes
     * the second argument, a ContestSuspendUseCase.
     */
    public final ContestFlowUseCase getContestDetailsUseCase;
    public final ExplanationTextHandler setDisplayedDialogForContestIdUseCase;
    public final ContestSuspendUseCase refreshContestDetailUseCase;

    public ContestOverviewViewModel(ContestFlowUseCase getContestDetailsUseCase, ContestSuspendUseCase refreshContestDetailUseCase, DateFormatHelper formatter, ExplanationTextHandler setDisplayedDialogForContestIdUseCase, ChallengeContestValidation challengeContestValidation) {
        // The superclass needs the initial state before anything else runs, so every instance
        // starts from this same state and the null checks come after it.
        super(new ContestOverviewState(null, 0, 0, 0, null, null, null, null, null, null, false, 2047));
        // Each check fails construction and names the parameter, so a null dependency is caught
        // here rather than when it is first used.
        Intrinsics.checkNotNullParameter((Object)getContestDetailsUseCase, (String)"getContestDetailsUseCase");
        Intrinsics.checkNotNullParameter((Object)refreshContestDetailUseCase, (String)"refreshContestDetailUseCase");
        Intrinsics.checkNotNullParameter((Object)formatter, (String)"formatter");
        Intrinsics.checkNotNullParameter((Object)setDisplayedDialogForContestIdUseCase, (String)"setDisplayedDialogForContestIdUseCase");
        Intrinsics.checkNotNullParameter((Object)challengeContestValidation, (String)"challengeContestValidation");
        this.getContestDetailsUseCase = getContestDetailsUseCase;
        this.refreshContestDetailUseCase = refreshContestDetailUseCase;
        this.formatter = formatter;
        this.setDisplayedDialogForContestIdUseCase = setDisplayedDialogForContestIdUseCase;
        this.challengeContestValidation = challengeContestValidation;
    }
}
