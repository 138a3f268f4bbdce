/*
 * Groups a cached page with its title media item and the list of its block contents, forming the
 * top of the page, block and paragraph content tree. The constructor stores all three references
 * as passed.
 */
package app.cache3;

import java.util.List;

import media.cache.CachedMediaItem;

public final class CachedPageContent {
    public CachedPage page;
    public CachedMediaItem title;
    public List<CachedBlockContent> blocks;

    public CachedPageContent(CachedPage cachedPage, CachedMediaItem cachedMediaItem, List<CachedBlockContent> list) {
        this.page = cachedPage;
        this.title = cachedMediaItem;
        this.blocks = list;
    }
}
