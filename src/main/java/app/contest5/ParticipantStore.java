package app.contest5;

import cache.CachedContestParticipationDayOverview;

/**
 * Abstract record store. Methods returning Object take a continuation last, while observeRecord
 * returns its stream directly.
 */
public abstract class ParticipantStore {

    public abstract Object replaceRecord(String universalId, String name, rt.d_2<? super nt.r_2> continuation);

    public abstract tw.d_2<CachedContestParticipationDayOverview> observeRecord(String profileUniversalId);

    public abstract Object findRecord(String universalId, rt.d_2<? super CachedContestParticipationDayOverview> continuation);

}
