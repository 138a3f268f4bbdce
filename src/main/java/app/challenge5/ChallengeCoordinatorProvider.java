/*
 * Builds a SyncActivityForChallengeUseCase from six injected providers. Each get() asks every
 * provider for its value and passes them to the constructor, so no dependency is resolved when the
 * factory itself is made.
 */
package app.challenge5;

import analytics.usecase.TrackEventAction;
import app.contest.ContestRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.datetime.DateFormatHelper;
import contest.store.ContestItemStore;
import contest.store.ContestRemoteService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChallengeCoordinatorProvider implements Factory {
    /**
     * Field names do not match the types they hold, so go by the generic type; for example,
     * fileCache supplies a TrackEventAction and preferences supplies a DateFormatHelper.
     */
    public final Provider<ContestRepository> challengeService;
    public final Provider<ContestItemStore> challengeCache;
    public final Provider<ContestRemoteService> challengeStore;
    public final Provider<DateFormatHelper> preferences;
    public final Provider<TrackEventAction> fileCache;
    public final Provider<AppCoroutineDispatchers> dispatchers;

    public ChallengeCoordinatorProvider(Provider<ContestRepository> challengeService, Provider<ContestItemStore> challengeCache, Provider<ContestRemoteService> challengeStore, Provider<DateFormatHelper> preferences, Provider<TrackEventAction> fileCache, Provider<AppCoroutineDispatchers> dispatchers) {
        this.challengeService = challengeService;
        this.challengeCache = challengeCache;
        this.challengeStore = challengeStore;
        this.preferences = preferences;
        this.fileCache = fileCache;
        this.dispatchers = dispatchers;
    }

    /**
     * This only wraps the constructor and adds no checks, so a null provider is stored as given
     * and fails only when get() dereferences it.
     */
    public static ChallengeCoordinatorProvider create(Provider<ContestRepository> challengeService, Provider<ContestItemStore> challengeCache, Provider<ContestRemoteService> challengeStore, Provider<DateFormatHelper> preferences, Provider<TrackEventAction> fileCache, Provider<AppCoroutineDispatchers> dispatchers) {
        return new ChallengeCoordinatorProvider(challengeService, challengeCache, challengeStore, preferences, fileCache, dispatchers);
    }

    @Override
    public Object get() {
        // Every provider is queried once per call. Whether two built use cases share a dependency
        // therefore depends on how each provider is bound, and an exception from any provider
        // escapes get() before an object exists.
        return new SyncActivityForChallengeUseCase(this.challengeService.get(), this.challengeCache.get(), this.challengeStore.get(), this.preferences.get(), this.fileCache.get(), this.dispatchers.get());
    }
}
