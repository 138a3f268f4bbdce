/*
 * Groups a contest with its track bundle and media item in mutable fields, with identity equality.
 */
package app.cache;

import media.cache.CachedMediaItem;
import trackcache.ContestTrackBundle;

final public class CachedContestBundle
{
    public CachedContest contest;

    public ContestTrackBundle trackBundle;

    public CachedMediaItem mediaItem;
}
