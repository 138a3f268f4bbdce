/*
 * Builds one of two use-case objects on demand for the dependency graph, and a fixed integer id
 * decides which one. The static create and createSecondary methods store seven providers plus id 0
 * or 1. get() then switches on that id, calls every stored provider's get(), casts each result to
 * the constructor parameter type for that branch, and returns a new instance. The same seven
 * provider slots feed both branches, so what each slot must supply depends on the id.
 */
package app.contest.sync;

import achievements.ObserveFeedRewardTasksUseCase;
import achievements.ObserveGoalRewardTasksUseCase;
import achievements.ObserveRewardTaskByIdUseCase;
import achievements.RewardTasksUseCase;
import achievements.RewardWeeklyPointsUseCase;
import app.contest2.RequestOrFetchContestParticipationUseCase;
import app.datetime.DateFormatHelper;
import app.repository2.ContentRepository;
import contest.messages.RefreshContestMessagesSingleUseCase;
import contest3.ContestSuspendUseCase;
import data.source.LocalDataStore;
import app.coroutines.AppCoroutineDispatchers;

public final class SwitchingProvider implements dagger.internal.Factory {
    public final javax.inject.Provider analyticsProvider;
    public final javax.inject.Provider apiProvider;
    public final javax.inject.Provider cacheProvider;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider fileProvider;
    /**
     * Chooses the branch in get(): 0 builds the sync object, and any other value builds
     * RewardTasksUseCase.
     */
    public final int switchId;
    public final javax.inject.Provider settingsProvider;
    public final javax.inject.Provider userProvider;

    /**
     * The seven providers are stored in the order given, into the context, settings, file, api,
     * user, cache and analytics slots, and the id comes last.
     */
    public SwitchingProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3,
                             javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7,
                             int i)
    {
        this.switchId = i;
        this.contextProvider = provider;
        this.settingsProvider = provider2;
        this.fileProvider = provider3;
        this.apiProvider = provider4;
        this.userProvider = provider5;
        this.cacheProvider = provider6;
        this.analyticsProvider = provider7;
    }

    public static SwitchingProvider create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3,
                                           javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6,
                                           javax.inject.Provider provider7)
    {
        return new SwitchingProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, 0);
    }

    public static SwitchingProvider createSecondary(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7) {
        // Id 1 matches no case label, so get() takes the default branch.
        return new SwitchingProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, 1);
    }
    @Override 
    public Object get() {
        switch (this.switchId) {
            case 0:
                // Slot order maps to constructor order: context supplies ContentRepository,
                // settings DateFormatHelper, and so on through analytics, which supplies
                // AppCoroutineDispatchers.
                return new SyncStepsAndUpdateGroupsAndParticipants((ContentRepository) this.contextProvider.get(), (DateFormatHelper) this.settingsProvider.get(),
                        (RefreshContestMessagesSingleUseCase) this.fileProvider.get(), (SyncActivityForContestUseCase) this.apiProvider.get(),
                        (RequestOrFetchContestParticipationUseCase) this.userProvider.get(), (ContestSuspendUseCase) this.cacheProvider.get(),
                        (AppCoroutineDispatchers) this.analyticsProvider.get());
            default:
                // Here the context slot must yield a LocalDataStore, while the settings and
                // analytics slots supply the same types as in case 0.
                return new RewardTasksUseCase((LocalDataStore) this.contextProvider.get(), (DateFormatHelper) this.settingsProvider.get(),
                        (ObserveFeedRewardTasksUseCase) this.fileProvider.get(), (ObserveGoalRewardTasksUseCase) this.apiProvider.get(),
                        (RewardWeeklyPointsUseCase) this.userProvider.get(), (ObserveRewardTaskByIdUseCase) this.cacheProvider.get(),
                        (AppCoroutineDispatchers) this.analyticsProvider.get());
        }
    }
}
