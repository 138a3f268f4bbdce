package app.cache;

import media.cache.CachedMediaItem;

/**
 * Mutable pair of a message and its media item. Either may be null.
 */
public final class CachedContestMessageWithMedia
{
	public CachedContestMessage message;

	public CachedMediaItem media;
}
