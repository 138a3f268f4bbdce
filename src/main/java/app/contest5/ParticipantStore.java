/*
 * Declares abstract coroutine-style operations on CachedContestParticipation records: a Flow
 * observing one record by profile universal id, plus lookup, replace and insert calls whose
 * results arrive through a Kotlin Continuation, with the storage details left to subclasses.
 */
package app.contest5;

import app.cache.CachedContestParticipation;

public abstract class ParticipantStore {

    public abstract Object replaceRecord(String universalId, String name, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract kotlinx.coroutines.flow.Flow<CachedContestParticipation> observeRecord(String profileUniversalId);

    public abstract Object findRecord(String universalId, kotlin.coroutines.Continuation<? super CachedContestParticipation> continuation);

    /** Stores a participation (a CachedContestParticipation), replacing the stored one. */
    public abstract Object insertParticipant(Object entity, kotlin.coroutines.Continuation<? super Long> continuation);
}
