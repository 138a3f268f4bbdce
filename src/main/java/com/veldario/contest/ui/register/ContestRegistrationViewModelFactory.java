/*
 * Dagger factory that builds a ContestRegistrationViewModel from eleven injected providers: create
 * or the constructor stores them, and each get() call pulls one instance from every provider and
 * passes them to the view model in a fixed order.
 */
package com.veldario.contest.ui.register;

import app.contest2.DeleteImageUseCase;
import app.contest2.RequestContestParticipationUseCase;
import app.contest4.GetContestRegistrationDataUseCase;
import app.contest4.JoinContestUseCase;
import app.datetime.DateFormatHelper;
import app.error.ExceptionHandler;
import app.explanations2.ExplanationTextHandler;
import app.factory.ApiErrorMapper;
import app.participant.RequestParticipantUseCase;
import contest2.SaveSelectedContestTrackerConnectionUseCase;
import contest3.ContestSuspendUseCase;

/**
 * Implements the raw dagger.internal.Factory type, which is why get() is declared to return
 * Object.
 */
public final class ContestRegistrationViewModelFactory implements dagger.internal.Factory {
    /**
     * Each provider is known by its type parameter rather than its field name; in declaration
     * order the fields hold the same eleven dependencies, in the same order, that the view model
     * constructor takes.
     */
    public final javax.inject.Provider<GetContestRegistrationDataUseCase> contestsProvider;
    public final javax.inject.Provider<ContestSuspendUseCase> registrationRepoProvider;
    public final javax.inject.Provider<JoinContestUseCase> navigatorProvider;
    public final javax.inject.Provider<RequestContestParticipationUseCase> profileProvider;
    public final javax.inject.Provider<RequestParticipantUseCase> resourcesProvider;
    public final javax.inject.Provider<ExplanationTextHandler> nicknameProvider;
    public final javax.inject.Provider<DeleteImageUseCase> groupProvider;
    public final javax.inject.Provider<ApiErrorMapper> dataSourceProvider;
    public final javax.inject.Provider<DateFormatHelper> dialogProvider;
    public final javax.inject.Provider<ExceptionHandler> errorCallback;
    public final javax.inject.Provider<SaveSelectedContestTrackerConnectionUseCase> schoolProvider;

    /**
     * Providers are stored, not resolved, so nothing is created until get(); parameter n lands in
     * the nth field.
     */
    public ContestRegistrationViewModelFactory(javax.inject.Provider<GetContestRegistrationDataUseCase> dependencyProvider, javax.inject.Provider<ContestSuspendUseCase> dependencyProvider2, javax.inject.Provider<JoinContestUseCase> dependencyProvider3, javax.inject.Provider<RequestContestParticipationUseCase> dependencyProvider4, javax.inject.Provider<RequestParticipantUseCase> dependencyProvider5, javax.inject.Provider<ExplanationTextHandler> dependencyProvider6, javax.inject.Provider<DeleteImageUseCase> dependencyProvider7, javax.inject.Provider<ApiErrorMapper> dependencyProvider8, javax.inject.Provider<DateFormatHelper> dependencyProvider9, javax.inject.Provider<ExceptionHandler> dependencyProvider10, javax.inject.Provider<SaveSelectedContestTrackerConnectionUseCase> dependencyProvider11) {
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
     * Static entry point equivalent to the constructor, with the same parameter order.
     */
    public static ContestRegistrationViewModelFactory create(javax.inject.Provider<GetContestRegistrationDataUseCase> dependencyProvider, javax.inject.Provider<ContestSuspendUseCase> dependencyProvider2, javax.inject.Provider<JoinContestUseCase> dependencyProvider3, javax.inject.Provider<RequestContestParticipationUseCase> dependencyProvider4, javax.inject.Provider<RequestParticipantUseCase> dependencyProvider5, javax.inject.Provider<ExplanationTextHandler> dependencyProvider6, javax.inject.Provider<DeleteImageUseCase> dependencyProvider7, javax.inject.Provider<ApiErrorMapper> dependencyProvider8, javax.inject.Provider<DateFormatHelper> dependencyProvider9, javax.inject.Provider<ExceptionHandler> dependencyProvider10, javax.inject.Provider<SaveSelectedContestTrackerConnectionUseCase> dependencyProvider11) {
        return new ContestRegistrationViewModelFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7, dependencyProvider8, dependencyProvider9, dependencyProvider10, dependencyProvider11);
    }

    @Override
    public Object get() {
        // Each get() returns a new view model and calls get() on every provider once, so whether
        // dependencies are shared between view models depends on how each provider is scoped.
        // Argument positions must match the view model constructor; for example the
        // ExceptionHandler from errorCallback goes tenth and the
        // SaveSelectedContestTrackerConnectionUseCase from schoolProvider goes eleventh.
        return new ContestRegistrationViewModel(this.contestsProvider.get(), this.registrationRepoProvider.get(), this.navigatorProvider.get(), this.profileProvider.get(), this.resourcesProvider.get(), this.nicknameProvider.get(), this.groupProvider.get(), this.dataSourceProvider.get(), this.dialogProvider.get(), this.errorCallback.get(), this.schoolProvider.get());
    }
}
