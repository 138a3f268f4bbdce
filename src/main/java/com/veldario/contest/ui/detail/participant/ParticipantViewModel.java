/*
 * Holds the contest participant detail screen's state as a StateViewModel over
 * ContestParticipantState and ContestParticipantEvent, starting from a fixed initial state that is
 * built anew for each instance. The constructor null-checks and stores five collaborators: a use
 * case that gets participant details, a SubmitParticipantUseCase, a date formatter, a NumberFormat
 * and a contest validation helper. No behaviour is defined here beyond holding these references
 * for use by the state machinery.
 */
package com.veldario.contest.ui.detail.participant;

import com.veldario.core.ui.challenge.ChallengeContestValidation;

import app.datetime.DateFormatHelper;

import java.text.NumberFormat;

import app.solvirio.StateViewModel;

import kotlin.jvm.internal.Intrinsics;

import contest4.GetContestParticipantDetailsUseCase;
import contest4.SubmitParticipantUseCase;

import contest.state.ContestParticipantEvent;
import contest.state.ContestParticipantState;

public final class ParticipantViewModel
extends StateViewModel<ContestParticipantState, ContestParticipantEvent> {
    public final ChallengeContestValidation challengeContestValidation;
    public final GetContestParticipantDetailsUseCase getContestParticipantDetailsUseCase;
    public final NumberFormat numberFormatterInstance;
    /**
     * The field is filled from the constructor's second argument, whose type is
     * SubmitParticipantUseCase.
     */
    public final SubmitParticipantUseCase refreshContestParticipantUseCase;
    public final DateFormatHelper simpleDateFormatter;

    public ParticipantViewModel(GetContestParticipantDetailsUseCase getContestParticipantDetailsUseCase, SubmitParticipantUseCase refreshContestParticipantUseCase, DateFormatHelper simpleDateFormatter, NumberFormat numberFormatterInstance, ChallengeContestValidation challengeContestValidation) {
        // The superclass call has to come first, so the initial state is in place before any field
        // is assigned or any null check runs.
        super(new ContestParticipantState(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 65535));
        // Each check fails construction and names the offending parameter, so a missing dependency
        // surfaces here rather than on first use.
        Intrinsics.checkNotNullParameter((Object)getContestParticipantDetailsUseCase, (String)"getContestParticipantDetailsUseCase");
        Intrinsics.checkNotNullParameter((Object)refreshContestParticipantUseCase, (String)"refreshContestParticipantUseCase");
        Intrinsics.checkNotNullParameter((Object)simpleDateFormatter, (String)"simpleDateFormatter");
        Intrinsics.checkNotNullParameter((Object)numberFormatterInstance, (String)"numberFormatterInstance");
        Intrinsics.checkNotNullParameter((Object)challengeContestValidation, (String)"challengeContestValidation");
        this.getContestParticipantDetailsUseCase = getContestParticipantDetailsUseCase;
        this.refreshContestParticipantUseCase = refreshContestParticipantUseCase;
        this.simpleDateFormatter = simpleDateFormatter;
        this.numberFormatterInstance = numberFormatterInstance;
        this.challengeContestValidation = challengeContestValidation;
    }
}
