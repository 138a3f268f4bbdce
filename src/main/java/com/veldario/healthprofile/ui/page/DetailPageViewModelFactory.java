/*
 * Dagger factory that builds a HealthProfileDetailViewModel from six providers. The static create
 * method and the constructor are equivalent. Each call to get asks every provider for an instance
 * once and constructs a new view model from the results.
 */
package com.veldario.healthprofile.ui.page;

import achievements.SaveTaskCompletionDataUseCase;

import achievements.ObserveRewardTasksUseCase;

import analytics.usecase.TrackEventAction;

import app.checkup.usecase.GetPageWithQuestionIdUseCase;

import app.checkup.usecase.RequestGoalsTutorialDialogIfNeededUseCase;

import app.explanations2.ExplanationEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPageViewModelFactory implements Factory {
    /**
     * Each provider is held, not resolved, until get runs.
     */
    public final Provider<GetPageWithQuestionIdUseCase> repositoryProvider;
    public final Provider<ExplanationEventHandler> resourceProvider;
    public final Provider<SaveTaskCompletionDataUseCase> useCaseProvider;
    public final Provider<ObserveRewardTasksUseCase> validatorProvider;
    public final Provider<RequestGoalsTutorialDialogIfNeededUseCase> parserProvider;
    public final Provider<TrackEventAction> trackerProvider;

    /**
     * The parameter order here, with parserProvider second, differs from the field declaration
     * order; create passes its arguments in this same order.
     */
    public DetailPageViewModelFactory(Provider<GetPageWithQuestionIdUseCase> repositoryProvider, Provider<RequestGoalsTutorialDialogIfNeededUseCase> parserProvider, Provider<ExplanationEventHandler> resourceProvider, Provider<SaveTaskCompletionDataUseCase> useCaseProvider, Provider<ObserveRewardTasksUseCase> validatorProvider, Provider<TrackEventAction> trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.parserProvider = parserProvider;
        this.resourceProvider = resourceProvider;
        this.useCaseProvider = useCaseProvider;
        this.validatorProvider = validatorProvider;
        this.trackerProvider = trackerProvider;
    }

    public static DetailPageViewModelFactory create(Provider<GetPageWithQuestionIdUseCase> repositoryProvider, Provider<RequestGoalsTutorialDialogIfNeededUseCase> parserProvider, Provider<ExplanationEventHandler> resourceProvider, Provider<SaveTaskCompletionDataUseCase> useCaseProvider, Provider<ObserveRewardTasksUseCase> validatorProvider, Provider<TrackEventAction> trackerProvider) {
        DetailPageViewModelFactory detailPageViewModelFactory = new DetailPageViewModelFactory(repositoryProvider, parserProvider, resourceProvider, useCaseProvider, validatorProvider, trackerProvider);
        return detailPageViewModelFactory;
    }

    @Override
    public final Object get() {
        // Values are passed in the view model constructor's order, matching the order in which
        // create and the constructor take their providers. A new view model results from every
        // call, so whether the injected instances are shared depends only on the providers.
        HealthProfileDetailViewModel healthProfileDetailViewModel = new HealthProfileDetailViewModel(this.repositoryProvider.get(), this.parserProvider.get(), this.resourceProvider.get(), this.useCaseProvider.get(), this.validatorProvider.get(), this.trackerProvider.get());
        return healthProfileDetailViewModel;
    }
}
