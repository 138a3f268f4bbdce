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
import dispatchers.AppCoroutineDispatchers;

/**
 * Each get() builds a new instance of one of two types, chosen by switchId, and calls get() on all
 * seven held providers.
 */
public final class SwitchingProvider implements it.c_2 {
    public final mt.a_2 analyticsProvider;
    public final mt.a_2 apiProvider;
    public final mt.a_2 cacheProvider;
    public final mt.a_2 contextProvider;
    public final mt.a_2 fileProvider;
    public final int switchId;
    public final mt.a_2 settingsProvider;
    public final mt.a_2 userProvider;

    /**
     * The n-th provider goes into the field that get() casts to the n-th constructor argument of
     * the built type, whatever the field name says, so argument order must match that type.
     */
    public SwitchingProvider(mt.a_2 provider, mt.a_2 provider2, mt.a_2 provider3,
                             mt.a_2 provider4, mt.a_2 provider5, mt.a_2 provider6, mt.a_2 provider7,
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

    public static SwitchingProvider create(mt.a_2 provider, mt.a_2 provider2, mt.a_2 provider3,
                                           mt.a_2 provider4, mt.a_2 provider5, mt.a_2 provider6,
                                           mt.a_2 provider7)
    {
        // switchId 0 selects the SyncStepsAndUpdateGroupsAndParticipants branch.
        return new SwitchingProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, 0);
    }

    public static SwitchingProvider createSecondary(mt.a_2 provider, mt.a_2 provider2, mt.a_2 provider3, mt.a_2 provider4, mt.a_2 provider5, mt.a_2 provider6, mt.a_2 provider7) {
        // Any switchId other than 0, including this 1, falls to the default branch and builds
        // RewardTasksUseCase.
        return new SwitchingProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, 1);
    }
    @Override 
    public Object get() {
        switch (this.switchId) {
            case 0:
                // Every provider must yield the type cast here, or get() throws
                // ClassCastException; for example, contextProvider must supply a ContentRepository
                // in this branch.
                return new SyncStepsAndUpdateGroupsAndParticipants((ContentRepository) this.contextProvider.get(), (DateFormatHelper) this.settingsProvider.get(),
                        (RefreshContestMessagesSingleUseCase) this.fileProvider.get(), (ChallengeRegistrationEvent) this.apiProvider.get(),
                        (RequestOrFetchContestParticipationUseCase) this.userProvider.get(), (ContestSuspendUseCase) this.cacheProvider.get(),
                        (AppCoroutineDispatchers) this.analyticsProvider.get());
            default:
                return new RewardTasksUseCase((LocalDataStore) this.contextProvider.get(), (DateFormatHelper) this.settingsProvider.get(),
                        (ObserveFeedRewardTasksUseCase) this.fileProvider.get(), (ObserveGoalRewardTasksUseCase) this.apiProvider.get(),
                        (RewardWeeklyPointsUseCase) this.userProvider.get(), (ObserveRewardTaskByIdUseCase) this.cacheProvider.get(),
                        (AppCoroutineDispatchers) this.analyticsProvider.get());
        }
    }
}
