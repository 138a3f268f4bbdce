/*
 * Builds one of nine objects on demand for dependency injection: the constructor stores four
 * javax.inject providers and an integer variant, and get() switches on that variant to pick which
 * class to construct. Every branch of get() asks each of the four providers for a value, casts it
 * to the parameter type the chosen constructor expects, and returns a new instance. The static
 * factories fix variants 1 through 8, while variant 0 can be reached only through the public
 * constructor. All fields are final and set once, so one instance always yields the same kind of
 * object.
 */
package app.challenge.remote;

import app.workout.Step;

import app.contest.TrackingRepository;

import domain.offers.usecase.RefreshOfferCategoriesUseCase;

import profile.ProfileDataSource;

import app.settings.CheckupOverviewUseCase;

import com.veldario.login.ui.personaldata.extended.PersonalDataExtendedViewModel;

import app.domain.activity.ObserveActiveActivitySourcesForActivityTypeIdUseCase;

import contestdata.ContestItemDataSource;

import contestdata.ContestLocalDataSource;

import contestdata.ContestRepository;

import app.participant.UpdateParticipantUseCase;

import app.participant.ParticipantPhotoFlowUseCase;

import app.checkup.CheckupCoachingUseCase;

import app.refresh.SyncTimestampStore;

import contest.store.ContestItemStore;

import contest.store.ContestRemoteService;

import app.goal.usecase.MarkGoalAsAchievedUseCase;

import app.tracking.cache.TrackerCache;

import contest.source.StringFlowProvider;

import dagger.internal.Provider;

import app.tracking.usecase.TrackingSyncUseCase;

import app.tracking.usecase.TrackingUseCase;

import app.challenge.usecase.ObserveChallengeRegistrationDataUseCase;

import app.challenge.usecase.RefreshChallengeUseCase;

import app.domain.challengechat.RefreshChallengeMessagesUseCase;


import app.challenges.data.ParticipantDataSource;

import app.challenges.data.ParticipantMapper;

import app.datetime.DateFormatHelper;

import app.error2.ErrorDialogMapper;

import app.checkup.usecase.GetOverviewPageUseCase;

import com.squareup.moshi.Moshi;

import app.contest.storage.ContestFileStore;

import app.sync.store.SyncClient;

import app.notification.NotificationTokenUseCase;

import app.coroutines.AppCoroutineDispatchers;

import app.services.repository.ServicesRepository;

/* Creates one of several objects from four dependencies; the variant selects which one. */
public final class ModuleProvider implements Provider {

    /**
     * Selects the branch in get(); values 0 to 7 have their own case, and every other value,
     * including 8 and any negative number, falls to the default branch.
     */
    public final int variant;

    /**
     * The four providers are asked in order, first to fourth, and each result becomes the
     * constructor argument in that same position; which type each one must supply depends on the
     * variant.
     */
    public final javax.inject.Provider firstDependency;

    public final javax.inject.Provider secondDependency;

    public final javax.inject.Provider thirdDependency;

    public final javax.inject.Provider fourthDependency;

    /**
     * Stores the arguments without checking them, so a null provider shows up only when get()
     * runs, as a NullPointerException, and an unlisted variant silently selects the default
     * branch.
     */
    public ModuleProvider(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3, javax.inject.Provider dependencyProvider4, int variant) {
        this.variant = variant;
        this.firstDependency = dependencyProvider;
        this.secondDependency = dependencyProvider2;
        this.thirdDependency = dependencyProvider3;
        this.fourthDependency = dependencyProvider4;
    }

    /**
     * Each static factory passes the four providers through unchanged and differs only in the
     * variant it fixes, from 1 here to 8 in the last one; argument order matters because get()
     * casts by position.
     */
    public static ModuleProvider forObserveChallengeRegistrationData(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3, javax.inject.Provider dependencyProvider4) {
        return new ModuleProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, 1);
    }

    public static ModuleProvider forRefreshChallengeMessages(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3, javax.inject.Provider dependencyProvider4) {
        return new ModuleProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, 2);
    }

    public static ModuleProvider forMarkGoalAsAchieved(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3, javax.inject.Provider dependencyProvider4) {
        return new ModuleProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, 3);
    }

    public static ModuleProvider forNotificationToken(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3, javax.inject.Provider dependencyProvider4) {
        return new ModuleProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, 4);
    }

    public static ModuleProvider forRefreshOfferCategories(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3, javax.inject.Provider dependencyProvider4) {
        return new ModuleProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, 5);
    }

    public static ModuleProvider forCheckupOverview(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3, javax.inject.Provider dependencyProvider4) {
        return new ModuleProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, 6);
    }

    public static ModuleProvider forTrackingSync(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3, javax.inject.Provider dependencyProvider4) {
        return new ModuleProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, 7);
    }

    /**
     * Variant 8 has no case label of its own and is served by the default branch, whose fourth
     * provider must supply a ParticipantPhotoFlowUseCase.
     */
    public static ModuleProvider forPersonalDataExtendedViewModel(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3, javax.inject.Provider dependencyProvider4) {
        return new ModuleProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, 8);
    }

    /**
     * Dependencies are fetched at the time of each call, not when this provider is built, so every
     * call sees whatever the underlying providers return then. A provider that yields the wrong
     * type for the selected branch makes the cast throw ClassCastException.
     */
    @Override
    public Object get() {
        switch (this.variant) {
            // No static factory produces variant 0; the constructor must be called directly with 0
            // to reach ChallengeRemoteImpl.
            case 0:
                return new ChallengeRemoteImpl((ChallengeApi) this.firstDependency.get(), (StringFlowProvider) this.secondDependency.get(), (ContestFileStore) this.thirdDependency.get(), (Moshi) this.fourthDependency.get());
            case 1:
                // The second provider must yield a ParticipantPhotoFlowUseCase, which the default
                // branch uses as its fourth argument as well.
                return new ObserveChallengeRegistrationDataUseCase((ContestItemStore) this.firstDependency.get(), (ParticipantPhotoFlowUseCase) this.secondDependency.get(), (ObserveActiveActivitySourcesForActivityTypeIdUseCase) this.thirdDependency.get(), (AppCoroutineDispatchers) this.fourthDependency.get());
            case 2:
                return new RefreshChallengeMessagesUseCase((ContestRemoteService) this.firstDependency.get(), (ContestItemStore) this.secondDependency.get(), (RefreshChallengeUseCase) this.thirdDependency.get(), (AppCoroutineDispatchers) this.fourthDependency.get());
            // Unlike variants 1, 2 and 4 to 7, which take AppCoroutineDispatchers from the fourth
            // provider, this branch expects it from the first, so callers of forMarkGoalAsAchieved
            // must order their providers accordingly.
            case 3:
                return new MarkGoalAsAchievedUseCase((AppCoroutineDispatchers) this.firstDependency.get(), (ContestRepository) this.secondDependency.get(), (ContestLocalDataSource) this.thirdDependency.get(), (ContestItemDataSource) this.fourthDependency.get());
            case 4:
                return new NotificationTokenUseCase((SyncClient) this.firstDependency.get(), (ProfileDataSource) this.secondDependency.get(), (Step) this.thirdDependency.get(), (AppCoroutineDispatchers) this.fourthDependency.get());
            case 5:
                return new RefreshOfferCategoriesUseCase((ServicesRepository) this.firstDependency.get(), (CheckupCoachingUseCase) this.secondDependency.get(), (SyncTimestampStore) this.thirdDependency.get(), (AppCoroutineDispatchers) this.fourthDependency.get());
            case 6:
                return new CheckupOverviewUseCase((ParticipantDataSource) this.firstDependency.get(), (ParticipantMapper) this.secondDependency.get(), (GetOverviewPageUseCase) this.thirdDependency.get(), (AppCoroutineDispatchers) this.fourthDependency.get());
            case 7:
                return new TrackingSyncUseCase((TrackingUseCase) this.firstDependency.get(), (TrackingRepository) this.secondDependency.get(), (TrackerCache) this.thirdDependency.get(), (AppCoroutineDispatchers) this.fourthDependency.get());
            // Catches variant 8 and any value outside 0 to 7, so an unexpected variant does not
            // throw here but builds a PersonalDataExtendedViewModel, or fails with a
            // ClassCastException if the providers hold other types.
            default:
                return new PersonalDataExtendedViewModel((UpdateParticipantUseCase) this.firstDependency.get(), (DateFormatHelper) this.secondDependency.get(), (ErrorDialogMapper) this.thirdDependency.get(), (ParticipantPhotoFlowUseCase) this.fourthDependency.get());
        }
    }
}
