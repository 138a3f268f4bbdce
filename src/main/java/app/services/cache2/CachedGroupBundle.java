/*
 * Gathers a cached group, its question bundles and an optional media item into one mutable holder.
 */
package app.services.cache2;

import media.cache.CachedMediaItem;

import java.util.List;

public final class CachedGroupBundle {
    public CachedGroup group;
    public CachedMediaItem metadata;
    public List<CachedQuestionBundle> questions;

    /**
     * No argument is checked, so any of the three fields may be null.
     */
    public CachedGroupBundle(final CachedGroup group, final List<CachedQuestionBundle> questions, final CachedMediaItem metadata) {
        this.group = group;
        this.questions = questions;
        this.metadata = metadata;
    }
}
