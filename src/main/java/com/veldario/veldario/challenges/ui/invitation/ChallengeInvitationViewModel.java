/*
 * Holds what the challenge invitation screen works with: refreshing and looking up the challenge,
 * a date formatter, accepting the challenge, contest validation and a label formatter. All are
 * stored as final fields on a StateViewModel typed to ChallengeInvitationState and
 * ChallengeInvitationEvent. It starts from an empty state, and construction is the only behavior
 * defined here.
 */
package com.veldario.veldario.challenges.ui.invitation;

import com.veldario.core.ui.challenge.ChallengeContestValidation;

import app.challenge.usecase.ChallengeLookupUseCase;
import app.challenge.usecase.RefreshChallengeUseCase;

import app.challenge5.AcceptChallengeUseCase;

import app.datetime.DateFormatHelper;

import app.solvirio.StateViewModel;

import app.ui.labels.LabelFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeInvitationViewModel
        extends StateViewModel<ChallengeInvitationState, ChallengeInvitationEvent> {

    public final RefreshChallengeUseCase refreshChallengeUseCase;

    /**
     * The field is named for observing but holds a ChallengeLookupUseCase.
     * ChallengeViewModelFactory fills it from its second provider.
     */
    public final ChallengeLookupUseCase observeChallengeUseCase;

    public final DateFormatHelper formatter;

    public final AcceptChallengeUseCase acceptChallengeUseCase;

    public final ChallengeContestValidation challengeContestValidation;

    /**
     * A LabelFormatter stored under the name medalTextGenerator. The factory fills it from the
     * sixth provider slot.
     */
    public final LabelFormatter medalTextGenerator;

    public ChallengeInvitationViewModel(final RefreshChallengeUseCase refreshChallengeUseCase, final ChallengeLookupUseCase observeChallengeUseCase, final DateFormatHelper formatter, final AcceptChallengeUseCase acceptChallengeUseCase, final ChallengeContestValidation challengeContestValidation, final LabelFormatter medalTextGenerator) {
        // Mask 65535 sends the defaults constructor down the all-default path: every reference
        // field is null and both ints are 0. That matches the no-argument constructor.
        super(new ChallengeInvitationState(null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, 0, 65535));
        // All six dependencies are checked after the base class already holds the initial state. A
        // null argument throws, with the quoted label naming it.
        Intrinsics.checkNotNullParameter(refreshChallengeUseCase, "refreshChallengeUseCase");
        Intrinsics.checkNotNullParameter(observeChallengeUseCase, "observeChallengeUseCase");
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        Intrinsics.checkNotNullParameter(acceptChallengeUseCase, "acceptChallengeUseCase");
        Intrinsics.checkNotNullParameter(challengeContestValidation, "challengeContestValidation");
        Intrinsics.checkNotNullParameter(medalTextGenerator, "medalTextGenerator");
        this.refreshChallengeUseCase = refreshChallengeUseCase;
        this.observeChallengeUseCase = observeChallengeUseCase;
        this.formatter = formatter;
        this.acceptChallengeUseCase = acceptChallengeUseCase;
        this.challengeContestValidation = challengeContestValidation;
        this.medalTextGenerator = medalTextGenerator;
    }
}
