/*
 * Exposes the participant badge list from LocalDataStore as a stream through the UseCase base
 * class, which receives the app's coroutine dispatchers.
 */
package app.reward3;

import app.coroutines.AppCoroutineDispatchers;
import app.usecase.UseCase;

import data.source.LocalDataStore;

public final class RewardBadgeFlowUseCase extends UseCase<Object, java.util.List<app.badges.ParticipantBadgesItem>> {
    public final LocalDataStore garlaTor;

    /**
     * The dispatchers are passed only to the superclass; this class itself keeps just the data
     * store.
     */
    public RewardBadgeFlowUseCase(LocalDataStore garlaTor, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        this.garlaTor = garlaTor;
    }

    @java.lang.Override
    public kotlinx.coroutines.flow.Flow<java.util.List<app.badges.ParticipantBadgesItem>> buildStream(Object params) {
        // params is ignored, so every call returns the same garlaTor.observeParticipantBadges stream.
        return garlaTor.observeParticipantBadges();
    }
}
