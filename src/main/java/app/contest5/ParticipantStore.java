package app.contest5;

import cache.CachedContestParticipationDayOverview;

/**
 * Abstract record store. Methods returning Object take a continuation last, while observeRecord
 * returns its stream directly.
 */
public abstract class ParticipantStore {

    public abstract Object replaceRecord(String universalId, String name, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract kotlinx.coroutines.flow.Flow<CachedContestParticipationDayOverview> observeRecord(String profileUniversalId);

    public abstract Object findRecord(String universalId, kotlin.coroutines.Continuation<? super CachedContestParticipationDayOverview> continuation);

}
