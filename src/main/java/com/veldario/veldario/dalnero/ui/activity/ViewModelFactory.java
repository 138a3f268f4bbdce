/*
 * Dagger factory that produces the activity screen's DalneRoActivityViewModel from ten injected
 * providers. The constructor and the static create method only store the providers, and nothing is
 * resolved until get() runs. Fields are bound by position: the nth constructor parameter lands in
 * the nth field, and get() reads them in the same order into the nth view model argument. The
 * field names are therefore no guide to what each provider supplies.
 */
package com.veldario.veldario.dalnero.ui.activity;

import rewards.activities.RefreshTrackingActivityEntriesUseCase;
import rewards.activities.FetchHighestTrackingCapabilitiesUseCase;
import rewards.activities.ObserveActivityItemsUseCase;
import rewards.activities.RefreshContestsAndChallengesUseCase;
import app.contest.validation.ContestValidationHolder;
import java.text.NumberFormat;
import app.refresh2.RequestActivityTutorialDialogIfNeededUseCase;
import app.reward3.RewardSyncUseCase;
import app.tracking.usecase.ObserveConnectedTrackingItemsUseCase;
import app.explanations2.ExplanationEventHandler;

/**
 * Builds a new DalneRoActivityViewModel on each get() by calling get on all ten fields;
 * whether those return shared instances is up to them.
 */
public final class ViewModelFactory implements dagger.internal.Factory {
    /**
     * First of the ten providers; its declared generic type, not its name, shows what it supplies,
     * here ObserveActivityItemsUseCase.
     */
    public final javax.inject.Provider<ObserveActivityItemsUseCase> sourceProvider;
    public final javax.inject.Provider<FetchHighestTrackingCapabilitiesUseCase> dataSourceProvider;
    public final javax.inject.Provider<RewardSyncUseCase> clientProvider;
    public final javax.inject.Provider<RefreshContestsAndChallengesUseCase> settingsProvider;
    public final javax.inject.Provider<ContestValidationHolder> analyticsProvider;
    public final javax.inject.Provider<RequestActivityTutorialDialogIfNeededUseCase> userProvider;
    /**
     * Supplies the NumberFormat used as the seventh constructor argument; the view model gets
     * whatever instance the provider returns, including its locale.
     */
    public final javax.inject.Provider<NumberFormat> numberFormatProvider;
    public final javax.inject.Provider<ExplanationEventHandler> preferencesProvider;
    public final javax.inject.Provider<ObserveConnectedTrackingItemsUseCase> repositoryProvider;
    public final javax.inject.Provider<RefreshTrackingActivityEntriesUseCase> statusProvider;

    /**
     * Stores the providers with no null checks and no calls, so a null provider only shows up as a
     * NullPointerException on the first get().
     */
    public ViewModelFactory(javax.inject.Provider<ObserveActivityItemsUseCase> dependencyProvider, javax.inject.Provider<FetchHighestTrackingCapabilitiesUseCase> dependencyProvider2, javax.inject.Provider<RewardSyncUseCase> dependencyProvider3, javax.inject.Provider<RefreshContestsAndChallengesUseCase> dependencyProvider4, javax.inject.Provider<ContestValidationHolder> dependencyProvider5, javax.inject.Provider<RequestActivityTutorialDialogIfNeededUseCase> dependencyProvider6, javax.inject.Provider<NumberFormat> dependencyProvider7, javax.inject.Provider<ExplanationEventHandler> dependencyProvider8, javax.inject.Provider<ObserveConnectedTrackingItemsUseCase> dependencyProvider9, javax.inject.Provider<RefreshTrackingActivityEntriesUseCase> dependencyProvider10) {
        this.sourceProvider = dependencyProvider;
        this.dataSourceProvider = dependencyProvider2;
        this.clientProvider = dependencyProvider3;
        this.settingsProvider = dependencyProvider4;
        this.analyticsProvider = dependencyProvider5;
        this.userProvider = dependencyProvider6;
        this.numberFormatProvider = dependencyProvider7;
        this.preferencesProvider = dependencyProvider8;
        this.repositoryProvider = dependencyProvider9;
        this.statusProvider = dependencyProvider10;
    }

    /**
     * Static entry point that builds the same object as the constructor, with the same parameter
     * order.
     */
    public static ViewModelFactory create(javax.inject.Provider<ObserveActivityItemsUseCase> dependencyProvider, javax.inject.Provider<FetchHighestTrackingCapabilitiesUseCase> dependencyProvider2, javax.inject.Provider<RewardSyncUseCase> dependencyProvider3, javax.inject.Provider<RefreshContestsAndChallengesUseCase> dependencyProvider4, javax.inject.Provider<ContestValidationHolder> dependencyProvider5, javax.inject.Provider<RequestActivityTutorialDialogIfNeededUseCase> dependencyProvider6, javax.inject.Provider<NumberFormat> dependencyProvider7, javax.inject.Provider<ExplanationEventHandler> dependencyProvider8, javax.inject.Provider<ObserveConnectedTrackingItemsUseCase> dependencyProvider9, javax.inject.Provider<RefreshTrackingActivityEntriesUseCase> dependencyProvider10) {
        return new ViewModelFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7, dependencyProvider8, dependencyProvider9, dependencyProvider10);
    }

    @Override
    public Object get() {
        // Providers are called in field order, top to bottom. If one throws, the providers after
        // it are not called and no view model is returned.
        ObserveActivityItemsUseCase observeActivityItemsUseCase = this.sourceProvider.get();
        FetchHighestTrackingCapabilitiesUseCase fetchHighestTrackingCapabilitiesUseCase = this.dataSourceProvider.get();
        RewardSyncUseCase rewardSyncUseCase = this.clientProvider.get();
        RefreshContestsAndChallengesUseCase refreshContestsAndChallengesUseCase = this.settingsProvider.get();
        ContestValidationHolder contestValidationHolder = this.analyticsProvider.get();
        RequestActivityTutorialDialogIfNeededUseCase requestActivityTutorialDialogIfNeededUseCase = this.userProvider.get();
        NumberFormat numberFormat = this.numberFormatProvider.get();
        ExplanationEventHandler explanationEventHandler = this.preferencesProvider.get();
        ObserveConnectedTrackingItemsUseCase observeConnectedTrackingItemsUseCase = this.repositoryProvider.get();
        // The local named connectedTrackingItemsUseCase holds the
        // RefreshTrackingActivityEntriesUseCase from statusProvider and fills the last constructor
        // slot.
        RefreshTrackingActivityEntriesUseCase connectedTrackingItemsUseCase = this.statusProvider.get();
        // The order must match the DalneRoActivityViewModel constructor. All ten types
        // differ, so swapping two arguments fails to compile rather than silently miswiring.
        return new DalneRoActivityViewModel(observeActivityItemsUseCase, fetchHighestTrackingCapabilitiesUseCase, rewardSyncUseCase, refreshContestsAndChallengesUseCase, contestValidationHolder, requestActivityTutorialDialogIfNeededUseCase, numberFormat, explanationEventHandler, observeConnectedTrackingItemsUseCase, connectedTrackingItemsUseCase);
    }
}
