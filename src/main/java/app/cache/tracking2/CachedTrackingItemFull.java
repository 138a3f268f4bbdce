/*
 * Groups a cached tracking item with an optional media item, its tracker connections and its
 * capabilities into one mutable holder. Only the tracking item is checked for null at
 * construction; the media item and both lists are stored as given, without copying. equals and
 * hashCode combine all four parts by delegating to each part's own equality and hashing, so the
 * lists compare element by element through the equals of CachedTrackerConnection and
 * CachedCapability.
 */
package app.cache.tracking2;

import media.cache.CachedMediaItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CachedTrackingItemFull {

    /**
     * All four fields are public and reassignable and all feed hashCode, so a holder must not be
     * changed while it is a key in a hash-based collection.
     */
    public CachedTrackingItem cachedTrackingItem;

    public CachedMediaItem mediaItem;

    public List<CachedTrackerConnection> trackerConnections;

    public List<CachedCapability> cachedCapabilities;

    public CachedTrackingItemFull(CachedTrackingItem cachedTrackingItem, CachedMediaItem mediaItem, List<CachedTrackerConnection> trackerConnections, List<CachedCapability> cachedCapabilities) {
        Intrinsics.checkNotNullParameter(cachedTrackingItem, "cachedTrackingItem");
        this.cachedTrackingItem = cachedTrackingItem;
        this.mediaItem = mediaItem;
        this.trackerConnections = trackerConnections;
        this.cachedCapabilities = cachedCapabilities;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedTrackingItemFull)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cachedTrackingItem, ((CachedTrackingItemFull) other).cachedTrackingItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaItem, ((CachedTrackingItemFull) other).mediaItem)) {
            return false;
        }
        // List equality needs the same elements in the same order, so the same connections in
        // another order make two holders unequal.
        if (!Intrinsics.areEqual(this.trackerConnections, ((CachedTrackingItemFull) other).trackerConnections)) {
            return false;
        }
        return Intrinsics.areEqual(this.cachedCapabilities, ((CachedTrackingItemFull) other).cachedCapabilities);
    }

    @Override
    public int hashCode() {
        int itemHash = this.cachedTrackingItem.hashCode();
        int shiftedItem = itemHash * 31;
        CachedMediaItem cachedMediaItem = this.mediaItem;
        // A null media item adds 0; the two lists are hashed through List.hashCode, which depends
        // on element order just as equals does.
        int withMedia = (shiftedItem + (cachedMediaItem == null ? 0 : cachedMediaItem.hashCode()));
        int shiftedMedia = (withMedia * 31);
        int withConnections = shiftedMedia + this.trackerConnections.hashCode();
        int shiftedConnections = (withConnections * 31);
        int hash = shiftedConnections + this.cachedCapabilities.hashCode();
        return hash;
    }

    @Override
    public java.lang.String toString() {
        return "CachedTrackingItemFull(cachedTrackingItem=" + this.cachedTrackingItem + ", mediaItem=" + this.mediaItem + ", trackerConnections=" + this.trackerConnections + ", cachedCapabilities=" + this.cachedCapabilities + ')';
    }
}
