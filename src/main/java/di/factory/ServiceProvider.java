/*
 * Builds one of nine objects on demand for dependency injection from three javax.inject providers,
 * choosing the class by an integer variant fixed at construction. Every branch of get() pulls one
 * value from each of the three providers in order, casts them to the chosen constructor's
 * parameter types and returns a new instance on each call. The static factories fix variants 1 to
 * 8, variant 0 is reachable only through the public constructor, and the default branch covers 8
 * along with any other unlisted value.
 */
package di.factory;

import app.workout.MediaInfo;

import domain.offers.usecase.GetSelectedOfferUseCase;

import domain.offers.usecase.RefreshOfferCategoriesUseCase;

import profile.ProfileDataSource;

import contest3.ContestSuspendUseCase;

import app.participant.ParticipantLogUseCase;

import app.participant.UpdateNicknameUseCase;

import app.remote.api.RemoteApi;

import app.refresh.SyncTimestampStore;

import contest.store.ContestItemStore;

import dagger.internal.Provider;

import java.text.NumberFormat;

import app.contest2.DeleteImageUseCase;

import app.challenge5.ChallengeObserveUseCase;

import app.challenge5.RefreshChallengeHistoryUseCase;

import app.checkup2.SyncCheckupsUseCase;

import app.challenge.usecase.ChallengeLookupUseCase;


import ui.challenge.history.ChallengeHistoryViewModel;

import app.challenge.history.ChallengeContestDependencies;

import challenge2.ParticipantListUseCase;

import challenge2.ParticipantStatsUseCase;

import app.challenges.ranking.ChallengeParticipantsViewModel;

import app.challenges.data.ParticipantDataSource;

import app.datetime.DateFormatHelper;

import app.evsato.EvsaToApi;

import app.repository2.ContentRepository;

import app.media2.DownloadsCleanupTask;

import app.coroutines.AppCoroutineDispatchers;

import app.services.repository.ServicesRepository;

/* Creates one of several objects from three dependencies; the variant selects which one. */
public final class ServiceProvider implements Provider {

    /**
     * Values 0 to 7 have their own case in get(); any other int, negative ones included, reaches
     * the default branch, which builds an UpdateNicknameUseCase.
     */
    public final int variant;

    /**
     * Position matters: the first, second and third providers feed the first, second and third
     * constructor arguments of whichever branch runs.
     */
    public final javax.inject.Provider firstDependency;

    public final javax.inject.Provider secondDependency;

    public final javax.inject.Provider thirdDependency;

    /**
     * Nothing is validated here, so a null provider shows up only as a NullPointerException once
     * get() calls it.
     */
    public ServiceProvider(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3, int variant) {
        this.variant = variant;
        this.firstDependency = dependencyProvider;
        this.secondDependency = dependencyProvider2;
        this.thirdDependency = dependencyProvider3;
    }

    /**
     * Each factory only forwards the three providers and fixes the variant, from 1 here to 8 in
     * forUpdateNickname.
     */
    public static ServiceProvider forChallengeHistoryViewModel(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 1);
    }

    public static ServiceProvider forChallengeParticipantsViewModel(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 2);
    }

    public static ServiceProvider forParticipantStats(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 3);
    }

    public static ServiceProvider forDeleteImage(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 4);
    }

    public static ServiceProvider forSyncCheckups(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 5);
    }

    public static ServiceProvider forDownloadsCleanupTask(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 6);
    }

    public static ServiceProvider forGetSelectedOffer(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 7);
    }

    public static ServiceProvider forUpdateNickname(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 8);
    }

    /**
     * Values are requested from the providers at call time, in argument order; if a provider
     * yields an object of the wrong type for the selected branch, the cast throws
     * ClassCastException.
     */
    @Override
    public Object get() {
        switch (this.variant) {
            // No factory produces variant 0; the constructor must be called directly with 0 to
            // reach RegistrationRemoteImpl.
            case 0:
                return new RegistrationRemoteImpl((RegistrationApi) this.firstDependency.get(), (LoginApi) this.secondDependency.get(), (MediaInfo) this.thirdDependency.get());
            case 1:
                return new ChallengeHistoryViewModel((ChallengeObserveUseCase) this.firstDependency.get(), (RefreshChallengeHistoryUseCase) this.secondDependency.get(), (ChallengeContestDependencies) this.thirdDependency.get());
            // In variants 3 to 8 the third provider supplies AppCoroutineDispatchers, while
            // variants 0 to 2 need a MediaInfo, a ChallengeContestDependencies and, here, a
            // java.text NumberFormat.
            case 2:
                return new ChallengeParticipantsViewModel((ParticipantListUseCase) this.firstDependency.get(), (ChallengeLookupUseCase) this.secondDependency.get(), (NumberFormat) this.thirdDependency.get());
            case 3:
                return new ParticipantStatsUseCase((ContestItemStore) this.firstDependency.get(), (DateFormatHelper) this.secondDependency.get(), (AppCoroutineDispatchers) this.thirdDependency.get());
            case 4:
                return new DeleteImageUseCase((ContentRepository) this.firstDependency.get(), (ContestSuspendUseCase) this.secondDependency.get(), (AppCoroutineDispatchers) this.thirdDependency.get());
            case 5:
                return new SyncCheckupsUseCase((ParticipantDataSource) this.firstDependency.get(), (RemoteApi) this.secondDependency.get(), (AppCoroutineDispatchers) this.thirdDependency.get());
            case 6:
                return new DownloadsCleanupTask((EvsaToApi) this.firstDependency.get(), (SyncTimestampStore) this.secondDependency.get(), (AppCoroutineDispatchers) this.thirdDependency.get());
            // The second argument has the same type that ModuleProvider builds for its variant 5,
            // so the second provider here must yield a RefreshOfferCategoriesUseCase.
            case 7:
                return new GetSelectedOfferUseCase((ServicesRepository) this.firstDependency.get(), (RefreshOfferCategoriesUseCase) this.secondDependency.get(), (AppCoroutineDispatchers) this.thirdDependency.get());
            // Reached by forUpdateNickname and by any variant value not listed above.
            default:
                return new UpdateNicknameUseCase((ProfileDataSource) this.firstDependency.get(), (ParticipantLogUseCase) this.secondDependency.get(), (AppCoroutineDispatchers) this.thirdDependency.get());
        }
    }
}
