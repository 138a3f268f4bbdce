/*
 * Wires eight dependencies into SyncChallengeActivityAndUpdateParticipants. One of them,
 * challengeSource, is the SyncActivityForChallengeUseCase that ChallengeCoordinatorProvider
 * builds, so both factories draw on the same store, remote service and date helper types.
 */
package app.challenge5;

import achievements.SaveTaskCompletionDataUseCase;
import achievements.RewardWeeklyPointsUseCase;
import app.coroutines.AppCoroutineDispatchers;
import app.datetime.DateFormatHelper;
import challenge2.RefreshChallengeParticipantUseCase;
import contest.store.ContestItemStore;
import contest.store.ContestRemoteService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SyncChallengeActivityAndUpdateParticipants on every get(). It keeps only
 * providers, so no dependency is resolved until get() runs.
 */
public final class ChallengeViewModelFactory implements Factory {
    /**
     * As in the other factory, names do not describe contents. statusStore, session and network
     * supply use cases rather than stores or connections, so rely on each generic type.
     */
    public final Provider<ContestItemStore> challengeCache;
    public final Provider<ContestRemoteService> challengeStore;
    public final Provider<DateFormatHelper> preferences;
    public final Provider<SyncActivityForChallengeUseCase> challengeSource;
    public final Provider<RefreshChallengeParticipantUseCase> statusStore;
    public final Provider<RewardWeeklyPointsUseCase> session;
    public final Provider<SaveTaskCompletionDataUseCase> network;
    public final Provider<AppCoroutineDispatchers> dispatchers;

    public ChallengeViewModelFactory(Provider<ContestItemStore> challengeCache, Provider<ContestRemoteService> challengeStore, Provider<DateFormatHelper> preferences, Provider<SyncActivityForChallengeUseCase> challengeSource, Provider<RefreshChallengeParticipantUseCase> statusStore, Provider<RewardWeeklyPointsUseCase> session, Provider<SaveTaskCompletionDataUseCase> network, Provider<AppCoroutineDispatchers> dispatchers) {
        this.challengeCache = challengeCache;
        this.challengeStore = challengeStore;
        this.preferences = preferences;
        this.challengeSource = challengeSource;
        this.statusStore = statusStore;
        this.session = session;
        this.network = network;
        this.dispatchers = dispatchers;
    }

    /**
     * This wraps the constructor without checks; a null provider is kept and only fails when get()
     * calls it.
     */
    public static ChallengeViewModelFactory create(Provider<ContestItemStore> challengeCache, Provider<ContestRemoteService> challengeStore, Provider<DateFormatHelper> preferences, Provider<SyncActivityForChallengeUseCase> challengeSource, Provider<RefreshChallengeParticipantUseCase> statusStore, Provider<RewardWeeklyPointsUseCase> session, Provider<SaveTaskCompletionDataUseCase> network, Provider<AppCoroutineDispatchers> dispatchers) {
        return new ChallengeViewModelFactory(challengeCache, challengeStore, preferences, challengeSource, statusStore, session, network, dispatchers);
    }

    @Override
    public Object get() {
        // Arguments follow the constructor's parameter order. Every call re-queries all eight
        // providers, so bindings decide sharing: if challengeSource is unscoped, each built object
        // gets its own SyncActivityForChallengeUseCase. A failure in any provider leaves nothing
        // built.
        return new SyncChallengeActivityAndUpdateParticipants(this.challengeCache.get(), this.challengeStore.get(), this.preferences.get(), this.challengeSource.get(), this.statusStore.get(), this.session.get(), this.network.get(), this.dispatchers.get());
    }
}
