/*
 * Pairs a cached explanation page with its high-resolution image media item, either of which may
 * be null. Equality and hashing are null-safe for both fields.
 */
package app.explanation.cache;

import java.util.Objects;

import media.cache.CachedMediaItem;

public final class CachedExplanationPageWithMediaItem {
    /**
     * Both fields are public and non-final, so callers can fill them after construction; the
     * no-arg constructor relies on that.
     */
    public CachedExplanationPage explanationPage;
    public CachedMediaItem imageHighMediaItem;

    public CachedExplanationPageWithMediaItem(){
        explanationPage = null;
        imageHighMediaItem = null;
    }

    public CachedExplanationPageWithMediaItem(CachedExplanationPage explanationPage,
                                              CachedMediaItem cachedImageMediaItem) {
        this.explanationPage = explanationPage;
        // The constructor parameter cachedImageMediaItem is stored in the field
        // imageHighMediaItem.
        this.imageHighMediaItem = cachedImageMediaItem;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof CachedExplanationPageWithMediaItem)) {
            return false;
        }
        CachedExplanationPageWithMediaItem cachedexplanationpagewithmediaitem = (CachedExplanationPageWithMediaItem)o;
        if(!Objects.equals(this.explanationPage, cachedexplanationpagewithmediaitem.explanationPage)) {
            return false;
        }
        if(!Objects.equals(this.imageHighMediaItem, cachedexplanationpagewithmediaitem.imageHighMediaItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field counts as 0, so an instance with both fields null hashes to 0*31 + 0 =
        // 0.
        int hc_result = this.explanationPage==null?0:this.explanationPage.hashCode();
        hc_result= (hc_result *0x1F);
        hc_result+= (this.imageHighMediaItem==null?0:this.imageHighMediaItem.hashCode());
        return hc_result;
    }

    @Override
    public String toString() {
        return "CachedExplanationPageWithMediaItem(explanationPage=" + this.explanationPage + ", imageHighMediaItem=" + this.imageHighMediaItem + ')';
    }

}
