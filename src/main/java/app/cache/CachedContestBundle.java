package app.cache;

import media.cache.CachedMediaItem;
import participation.ParticipationRecord;

/**
 * Mutable holder of a contest, its participation record and its media item. All fields start null.
 */
final public class CachedContestBundle
{
    public CachedContest contest;

    public ParticipationRecord participation;

    public CachedMediaItem mediaItem;
}
