/*
 * View model for the contest group screen, built on StateViewModel with ContestGroupState as state
 * and ContestGroupEvent as events. It holds the details and join use cases, a date formatter,
 * challenge validation, a number format and the API error mapper. ContestGroupExceptionHandler
 * reads that error mapper as errorResponseParser to turn failures into user messages. No behaviour
 * is defined here beyond storing these dependencies and starting from a state with no items.
 */
package com.veldario.contest.ui.detail.group;

import com.veldario.core.ui.challenge.ChallengeContestValidation;

import app.contest.usecase.ContestGroupDetailsUseCase;
import app.contest.usecase.JoinContestGroupUseCase;

import app.datetime.DateFormatHelper;

import app.factory.ApiErrorMapper;

import app.solvirio.StateViewModel;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

public final class ContestGroupViewModel extends StateViewModel<ContestGroupState, ContestGroupEvent> {
    public final ChallengeContestValidation challengeValidation;
    public final DateFormatHelper dateFormatter;
    public final ContestGroupDetailsUseCase detailsUseCase;
    public final ApiErrorMapper errorResponseParser;
    public final NumberFormat numberFormat;
    public final JoinContestGroupUseCase refreshUseCase;

    public ContestGroupViewModel(ContestGroupDetailsUseCase getContestGroupDetailsUseCase, JoinContestGroupUseCase refreshContestGroupUseCase, DateFormatHelper simpleDateFormatter, ChallengeContestValidation challengeContestValidation, NumberFormat numberFormatterInstance, ApiErrorMapper errorResponseParser) {
        // The initial state is passed to super before any argument check, so the StateViewModel
        // starts with items set to null, because that ContestGroupState constructor ignores its
        // arguments.
        super(new ContestGroupState(null, 1));
        // Each dependency is checked for null in parameter order, and the first null one throws
        // with its parameter name before any field is assigned.
        Intrinsics.checkNotNullParameter(getContestGroupDetailsUseCase, "getContestGroupDetailsUseCase");
        Intrinsics.checkNotNullParameter(refreshContestGroupUseCase, "refreshContestGroupUseCase");
        Intrinsics.checkNotNullParameter(simpleDateFormatter, "simpleDateFormatter");
        Intrinsics.checkNotNullParameter(challengeContestValidation, "challengeContestValidation");
        Intrinsics.checkNotNullParameter(numberFormatterInstance, "numberFormatterInstance");
        Intrinsics.checkNotNullParameter(errorResponseParser, "errorResponseParser");
        this.detailsUseCase = getContestGroupDetailsUseCase;
        // The JoinContestGroupUseCase is stored in the field named refreshUseCase.
        this.refreshUseCase = refreshContestGroupUseCase;
        this.dateFormatter = simpleDateFormatter;
        this.challengeValidation = challengeContestValidation;
        this.numberFormat = numberFormatterInstance;
        this.errorResponseParser = errorResponseParser;
    }
}
