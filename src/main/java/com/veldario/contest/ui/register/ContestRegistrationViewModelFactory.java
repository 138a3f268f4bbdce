package com.veldario.contest.ui.register;

import app.contest2.DeleteImageUseCase;
import app.contest2.RequestContestParticipationUseCase;
import app.contest4.GetContestRegistrationDataUseCase;
import app.contest4.JoinContestUseCase;
import app.datetime.DateFormatHelper;
import app.error.ExceptionHandler;
import app.explanations2.ExplanationTextHandler;
import app.factory.VeldarioErrorMapper;
import app.participant.RequestParticipantUseCase;
import contest2.SaveSelectedContestTrackerConnectionUseCase;
import contest3.ContestSuspendUseCase;

/**
 * Builds a ContestRegistrationViewModel from eleven providers. Each get() call reads every
 * provider once and creates a new view model.
 */
public final class ContestRegistrationViewModelFactory implements it.c_2 {
    public final mt.a_2<GetContestRegistrationDataUseCase> contestsProvider;
    public final mt.a_2<ContestSuspendUseCase> registrationRepoProvider;
    public final mt.a_2<JoinContestUseCase> navigatorProvider;
    public final mt.a_2<RequestContestParticipationUseCase> profileProvider;
    public final mt.a_2<RequestParticipantUseCase> resourcesProvider;
    public final mt.a_2<ExplanationTextHandler> nicknameProvider;
    public final mt.a_2<DeleteImageUseCase> groupProvider;
    public final mt.a_2<VeldarioErrorMapper> dataSourceProvider;
    public final mt.a_2<DateFormatHelper> dialogProvider;
    public final mt.a_2<ExceptionHandler> errorCallback;
    public final mt.a_2<SaveSelectedContestTrackerConnectionUseCase> schoolProvider;

    /**
     * Field names do not describe what they provide; the type parameter does. Providers are stored
     * strictly by position.
     */
    public ContestRegistrationViewModelFactory(mt.a_2<GetContestRegistrationDataUseCase> dependencyProvider, mt.a_2<ContestSuspendUseCase> dependencyProvider2, mt.a_2<JoinContestUseCase> dependencyProvider3, mt.a_2<RequestContestParticipationUseCase> dependencyProvider4, mt.a_2<RequestParticipantUseCase> dependencyProvider5, mt.a_2<ExplanationTextHandler> dependencyProvider6, mt.a_2<DeleteImageUseCase> dependencyProvider7, mt.a_2<VeldarioErrorMapper> dependencyProvider8, mt.a_2<DateFormatHelper> dependencyProvider9, mt.a_2<ExceptionHandler> dependencyProvider10, mt.a_2<SaveSelectedContestTrackerConnectionUseCase> dependencyProvider11) {
        this.contestsProvider = dependencyProvider;
        this.registrationRepoProvider = dependencyProvider2;
        this.navigatorProvider = dependencyProvider3;
        this.profileProvider = dependencyProvider4;
        this.resourcesProvider = dependencyProvider5;
        this.nicknameProvider = dependencyProvider6;
        this.groupProvider = dependencyProvider7;
        this.dataSourceProvider = dependencyProvider8;
        this.dialogProvider = dependencyProvider9;
        this.errorCallback = dependencyProvider10;
        this.schoolProvider = dependencyProvider11;
    }

    /**
     * Same as the constructor, with the same argument order.
     */
    public static ContestRegistrationViewModelFactory create(mt.a_2<GetContestRegistrationDataUseCase> dependencyProvider, mt.a_2<ContestSuspendUseCase> dependencyProvider2, mt.a_2<JoinContestUseCase> dependencyProvider3, mt.a_2<RequestContestParticipationUseCase> dependencyProvider4, mt.a_2<RequestParticipantUseCase> dependencyProvider5, mt.a_2<ExplanationTextHandler> dependencyProvider6, mt.a_2<DeleteImageUseCase> dependencyProvider7, mt.a_2<VeldarioErrorMapper> dependencyProvider8, mt.a_2<DateFormatHelper> dependencyProvider9, mt.a_2<ExceptionHandler> dependencyProvider10, mt.a_2<SaveSelectedContestTrackerConnectionUseCase> dependencyProvider11) {
        return new ContestRegistrationViewModelFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7, dependencyProvider8, dependencyProvider9, dependencyProvider10, dependencyProvider11);
    }

    @Override
    public Object get() {
        // Arguments must stay in the view model constructor's order. Many are distinct types, so a
        // swap there would fail to compile.
        return new ContestRegistrationViewModel(this.contestsProvider.get(), this.registrationRepoProvider.get(), this.navigatorProvider.get(), this.profileProvider.get(), this.resourcesProvider.get(), this.nicknameProvider.get(), this.groupProvider.get(), this.dataSourceProvider.get(), this.dialogProvider.get(), this.errorCallback.get(), this.schoolProvider.get());
    }
}
