/*
 * Pairs a cached paragraph with its title media item; there is no constructor, so both fields
 * start null.
 */
package app.cache3;

import media.cache.CachedMediaItem;

public final class CachedParagraphContent {
    public CachedParagraph paragraph;
    public CachedMediaItem title;
}
