package com.veldario.veldario.dalnero.ui.activity;

import rewards.activities.ConnectedTrackingItemsUseCase;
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
public final class ViewModelFactory implements it.c_2 {
    /**
     * Field names do not describe their contents, so go by the type parameter (analyticsProvider
     * holds ContestValidationHolder). Wiring is positional: argument n goes to field n, and get()
     * passes the fields on in that same order.
     */
    public final mt.a_2<ObserveActivityItemsUseCase> sourceProvider;
    public final mt.a_2<FetchHighestTrackingCapabilitiesUseCase> dataSourceProvider;
    public final mt.a_2<RewardSyncUseCase> clientProvider;
    public final mt.a_2<RefreshContestsAndChallengesUseCase> settingsProvider;
    public final mt.a_2<ContestValidationHolder> analyticsProvider;
    public final mt.a_2<RequestActivityTutorialDialogIfNeededUseCase> userProvider;
    public final mt.a_2<NumberFormat> numberFormatProvider;
    public final mt.a_2<ExplanationEventHandler> preferencesProvider;
    public final mt.a_2<ObserveConnectedTrackingItemsUseCase> repositoryProvider;
    public final mt.a_2<ConnectedTrackingItemsUseCase> statusProvider;

    public ViewModelFactory(mt.a_2<ObserveActivityItemsUseCase> dependencyProvider, mt.a_2<FetchHighestTrackingCapabilitiesUseCase> dependencyProvider2, mt.a_2<RewardSyncUseCase> dependencyProvider3, mt.a_2<RefreshContestsAndChallengesUseCase> dependencyProvider4, mt.a_2<ContestValidationHolder> dependencyProvider5, mt.a_2<RequestActivityTutorialDialogIfNeededUseCase> dependencyProvider6, mt.a_2<NumberFormat> dependencyProvider7, mt.a_2<ExplanationEventHandler> dependencyProvider8, mt.a_2<ObserveConnectedTrackingItemsUseCase> dependencyProvider9, mt.a_2<ConnectedTrackingItemsUseCase> dependencyProvider10) {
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
     * Static creator equivalent to the constructor, with the same parameter order.
     */
    public static ViewModelFactory create(mt.a_2<ObserveActivityItemsUseCase> dependencyProvider, mt.a_2<FetchHighestTrackingCapabilitiesUseCase> dependencyProvider2, mt.a_2<RewardSyncUseCase> dependencyProvider3, mt.a_2<RefreshContestsAndChallengesUseCase> dependencyProvider4, mt.a_2<ContestValidationHolder> dependencyProvider5, mt.a_2<RequestActivityTutorialDialogIfNeededUseCase> dependencyProvider6, mt.a_2<NumberFormat> dependencyProvider7, mt.a_2<ExplanationEventHandler> dependencyProvider8, mt.a_2<ObserveConnectedTrackingItemsUseCase> dependencyProvider9, mt.a_2<ConnectedTrackingItemsUseCase> dependencyProvider10) {
        return new ViewModelFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7, dependencyProvider8, dependencyProvider9, dependencyProvider10);
    }

    @Override
    public Object get() {
        // Dependencies are resolved in this order; if any get throws, the view model is never
        // constructed.
        ObserveActivityItemsUseCase observeActivityItemsUseCase = this.sourceProvider.get();
        FetchHighestTrackingCapabilitiesUseCase fetchHighestTrackingCapabilitiesUseCase = this.dataSourceProvider.get();
        RewardSyncUseCase rewardSyncUseCase = this.clientProvider.get();
        RefreshContestsAndChallengesUseCase refreshContestsAndChallengesUseCase = this.settingsProvider.get();
        ContestValidationHolder contestValidationHolder = this.analyticsProvider.get();
        RequestActivityTutorialDialogIfNeededUseCase requestActivityTutorialDialogIfNeededUseCase = this.userProvider.get();
        NumberFormat numberFormat = this.numberFormatProvider.get();
        ExplanationEventHandler explanationEventHandler = this.preferencesProvider.get();
        ObserveConnectedTrackingItemsUseCase observeConnectedTrackingItemsUseCase = this.repositoryProvider.get();
        ConnectedTrackingItemsUseCase connectedTrackingItemsUseCase = this.statusProvider.get();
        // The order must match the DalneRoActivityViewModel constructor. All ten types
        // differ, so swapping two arguments fails to compile rather than silently miswiring.
        return new DalneRoActivityViewModel(observeActivityItemsUseCase, fetchHighestTrackingCapabilitiesUseCase, rewardSyncUseCase, refreshContestsAndChallengesUseCase, contestValidationHolder, requestActivityTutorialDialogIfNeededUseCase, numberFormat, explanationEventHandler, observeConnectedTrackingItemsUseCase, connectedTrackingItemsUseCase);
    }
}
