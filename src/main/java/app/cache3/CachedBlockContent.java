/*
 * Groups a cached block with its title and subtitle media items, its paragraph contents and a
 * table-info object. It is the middle level of the page, block and paragraph content tree.
 */
package app.cache3;

import java.util.List;

import app.dramenia.DrameNiaWithMediaItems;

import media.cache.CachedMediaItem;

public final class CachedBlockContent {
    public CachedBlock block;
    public CachedMediaItem title;
    public CachedMediaItem subtitle;
    public List<CachedParagraphContent> paragraphs;
    public DrameNiaWithMediaItems tableInfo;

    /**
     * Stores the references exactly as passed, with no null checks. The list is not copied, so
     * later changes to the caller's list show through paragraphs.
     */
    public CachedBlockContent(CachedBlock cachedBlock, CachedMediaItem cachedMediaItem, CachedMediaItem cachedMediaItem2, List<CachedParagraphContent> list, DrameNiaWithMediaItems drameNiaWithMediaItems) {
        this.block = cachedBlock;
        this.title = cachedMediaItem;
        this.subtitle = cachedMediaItem2;
        this.paragraphs = list;
        this.tableInfo = drameNiaWithMediaItems;
    }
}
