/*
 * Acts as a Dagger Factory for five different objects, chosen by kind: the participant view model
 * (0), the contest overview view model (1), a contest activity sync use case (2), a
 * highest-tracking-data use case (3) and the services view model (any other value). Every get()
 * call pulls all five providers and builds a new object, so nothing is cached here and each
 * dependency's own scope decides whether it is shared. The static creators set kind to 0, 1, 3 or
 * 4; kind 2 is reached only by calling the public constructor directly. Provider order must match
 * the chosen target's constructor, since each provider is cast by its position.
 */
package com.veldario.contest.ui.detail.participant;

import activitydata.ActivityRepository;

import analytics.usecase.TrackEventAction;

import com.veldario.contest.ui.overview.ContestOverviewViewModel;
import com.veldario.core.ui.challenge.ChallengeContestValidation;
import com.veldario.services.ui.list.ServicesViewModel;

import app.contest.ContestRepository;

import contestdetails.GetContestDetailsUseCase;
import contestdetails.RefreshContestDetailUseCase;

import app.contest.sync.SyncActivityForContestUseCase;

import app.coroutines.AppCoroutineDispatchers;

import app.datetime.DateFormatHelper;

import app.explanations2.ExplanationEventHandler;
import explanations.SetDisplayedDialogForContestIdUseCase;

import dagger.internal.Factory;

import java.text.NumberFormat;

import javax.inject.Provider;

import contest4.GetContestParticipantDetailsUseCase;
import participantdetails.RefreshContestParticipantUseCase;

import app.services2.GetServicesUseCase;
import app.services2.RefreshServicesUseCase;
import app.services2.ServiceOverviewLoader;

import app.tracking.usecase.ActiveTrackingItemsUseCase;

import rewards.activities.RefreshTrackingActivityEntriesUseCase;
import rewards.activities.RequestHighestTrackingDataForRangeUseCase;

/**
 * Builds one of several dependencies from five providers; {@code kind} selects which.
 */
public final class ParticipantViewModelFactory
implements Factory {
    /**
     * Fixed at construction. Values 0 to 3 pick a specific target in get(), and every other value,
     * including the 4 set by createForServices, builds the services view model.
     */
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    /**
     * The providers are stored untyped and nothing here ties them to the kind, so a mismatch
     * surfaces as a ClassCastException on the first get().
     */
    public ParticipantViewModelFactory(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3, Provider dependencyProvider4, Provider dependencyProvider5, int n) {
        this.kind = n;
        this.firstProvider = dependencyProvider;
        this.secondProvider = dependencyProvider2;
        this.thirdProvider = dependencyProvider3;
        this.fourthProvider = dependencyProvider4;
        this.fifthProvider = dependencyProvider5;
    }

    /**
     * Kind 0: the providers supply, in order, participant details, the participant refresh or
     * submit use case, date formatting, number formatting and contest validation.
     */
    public static ParticipantViewModelFactory createForParticipant(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3, Provider dependencyProvider4, Provider dependencyProvider5) {
        return new ParticipantViewModelFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, 0);
    }

    /**
     * Kind 1: the providers supply, in order, contest details, contest refresh, date formatting,
     * the displayed-dialog use case and contest validation.
     */
    public static ParticipantViewModelFactory createForOverview(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3, Provider dependencyProvider4, Provider dependencyProvider5) {
        return new ParticipantViewModelFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, 1);
    }

    /**
     * Kind 3: the providers supply, in order, active tracking items, the contest repository,
     * tracking entry refresh, date formatting and coroutine dispatchers.
     */
    public static ParticipantViewModelFactory createForHighestTrackingData(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3, Provider dependencyProvider4, Provider dependencyProvider5) {
        return new ParticipantViewModelFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, 3);
    }

    /**
     * Kind 4 has no case of its own in get() and is served by the default branch; its providers
     * supply, in order, service refresh, service retrieval, the overview loader, the explanation
     * event handler and event tracking.
     */
    public static ParticipantViewModelFactory createForServices(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3, Provider dependencyProvider4, Provider dependencyProvider5) {
        return new ParticipantViewModelFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, 4);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Example: createForServices sets kind 4, which matches no case, so control lands here
            // and a ServicesViewModel is built.
            default: {
                ServicesViewModel servicesViewModel = new ServicesViewModel((RefreshServicesUseCase)this.firstProvider.get(), (GetServicesUseCase)this.secondProvider.get(), (ServiceOverviewLoader)this.thirdProvider.get(), (ExplanationEventHandler)this.fourthProvider.get(), (TrackEventAction)this.fifthProvider.get());
                return servicesViewModel;
            }
            case 3: {
                RequestHighestTrackingDataForRangeUseCase requestHighestTrackingDataForRangeUseCase = new RequestHighestTrackingDataForRangeUseCase((ActiveTrackingItemsUseCase)this.firstProvider.get(), (ContestRepository)this.secondProvider.get(), (RefreshTrackingActivityEntriesUseCase)this.thirdProvider.get(), (DateFormatHelper)this.fourthProvider.get(), (AppCoroutineDispatchers)this.fifthProvider.get());
                return requestHighestTrackingDataForRangeUseCase;
            }
            case 2: {
                // Kind 2 builds the sync use case from the contest repository, the activity
                // repository, the date formatter, event tracking and the dispatchers.
                SyncActivityForContestUseCase syncActivityForContestUseCase = new SyncActivityForContestUseCase((ContestRepository)this.firstProvider.get(), (ActivityRepository)this.secondProvider.get(), (DateFormatHelper)this.thirdProvider.get(), (TrackEventAction)this.fourthProvider.get(), (AppCoroutineDispatchers)this.fifthProvider.get());
                return syncActivityForContestUseCase;
            }
            case 1: {
                ContestOverviewViewModel contestOverviewViewModel = new ContestOverviewViewModel((GetContestDetailsUseCase)this.firstProvider.get(), (RefreshContestDetailUseCase)this.secondProvider.get(), (DateFormatHelper)this.thirdProvider.get(), (SetDisplayedDialogForContestIdUseCase)this.fourthProvider.get(), (ChallengeContestValidation)this.fifthProvider.get());
                return contestOverviewViewModel;
            }
            // Case 0 has no body and drops out of the switch into the participant view model
            // construction below.
            case 0:
        }
        ParticipantViewModel participantViewModel = new ParticipantViewModel((GetContestParticipantDetailsUseCase)this.firstProvider.get(), (RefreshContestParticipantUseCase)this.secondProvider.get(), (DateFormatHelper)this.thirdProvider.get(), (NumberFormat)this.fourthProvider.get(), (ChallengeContestValidation)this.fifthProvider.get());
        return participantViewModel;
    }
}
