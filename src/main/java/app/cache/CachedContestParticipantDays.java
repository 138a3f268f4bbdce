/*
 * Pairs one contest participant with its list of per-day data in mutable fields.
 */
package app.cache;

import java.util.List;

public final class CachedContestParticipantDays
{
	public CachedContestParticipant participant;
	public List<CachedContestDataDay> days;
}
