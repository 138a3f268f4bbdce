/*
 * Pairs a cached explanation item with its page entries, each page carrying its media item. The
 * fields are public and mutable, and equality and hashing cover both of them.
 */
package app.explanation.cache;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class CachedExplanationItemWithPages {
    public CachedExplanationItem explanationItem;
    public List<CachedExplanationPageWithMediaItem> explanationPages;

    public CachedExplanationItemWithPages(CachedExplanationItem explanationItem,
        List< CachedExplanationPageWithMediaItem > explanationPages
    )
    {
        this.explanationItem = explanationItem;
        this.explanationPages = explanationPages;
    }
    public CachedExplanationItemWithPages(){
        // The no-arg form leaves the item null and uses Collections.emptyList, which is immutable,
        // so adding pages to it throws UnsupportedOperationException; assign a new list instead.
        this(null, Collections.<CachedExplanationPageWithMediaItem>emptyList());
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof CachedExplanationItemWithPages)) {
            return false;
        }

        CachedExplanationItemWithPages cachedexplanationitemwithpages = (CachedExplanationItemWithPages)o;
        if(!Objects.equals(this.explanationItem, cachedexplanationitemwithpages.explanationItem)) {
            return false;
        }

        // List equality compares element by element in order, so the same pages in a different
        // order are not equal.
        if(!Objects.equals(this.explanationPages, cachedexplanationitemwithpages.explanationPages)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null item contributes 0, but a null page list throws here; with a null item and an
        // empty list the result is 0*31 + 1 = 1.
        int hashCode = explanationItem==null?0:explanationItem.hashCode();
        hashCode*=31;
        hashCode+=explanationPages.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "CachedExplanationItemWithPages(explanationItem=" + this.explanationItem + ", explanationPages=" + this.explanationPages + ')';
    }

}
