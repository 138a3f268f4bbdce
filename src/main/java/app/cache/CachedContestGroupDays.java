/*
 * Pairs a contest group with its list of per-day data in mutable fields.
 */
package app.cache;

import java.util.List;

public final class CachedContestGroupDays
{
	public CachedContestGroup group;

	public List<CachedContestDataDay> days;
}
