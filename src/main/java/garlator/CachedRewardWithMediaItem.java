/*
 * Pairs a cached reward with an optional cached media item, and compares and hashes both while
 * allowing the media item to be null.
 */
package garlator;

import java.util.Objects;

import media.cache.CachedMediaItem;

/** The offline reward with media item */
public final class CachedRewardWithMediaItem {
  /**
   * Both fields are mutable and equals and hashCode read them, so changing either one changes how
   * an instance is found in hash-based collections.
   */
  public CachedReward reward;
  public CachedMediaItem mediaItem;

  public CachedRewardWithMediaItem(final CachedReward reward, final CachedMediaItem mediaItem) {
    this.reward = reward;
    this.mediaItem = mediaItem;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CachedRewardWithMediaItem)) {
      return false;
    }
    CachedRewardWithMediaItem right = (CachedRewardWithMediaItem) other;
    if (!reward.equals(right.reward)) {
      return false;
    }
    if (!Objects.equals(mediaItem, right.mediaItem)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // reward must be non-null here; a missing media item adds 0.
    int result = reward.hashCode() * 31;
    result += (mediaItem != null ? mediaItem.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CachedRewardWithMediaItem(" + "reward=" + reward + ", mediaItem=" + mediaItem + ')';
  }
}
