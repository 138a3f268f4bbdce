/*
 * Bundles an optional advice with its list of sub-items and an optional cached media item in a
 * mutable holder whose equality and hash cover all three fields. The no-argument constructor
 * yields a null advice, an empty list and no media item.
 */
package goal.cache;

import media.cache.CachedMediaItem;
import hashing.HashCombiner;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DrameNiaAdviceWithFull {
    /**
     * The fields are public and reassignable, and all three feed hashCode. Reassigning one changes
     * the hash of an instance already stored in a hash-based set or map.
     */
    public DrameNiaAdvice drameNiaAdvice;
    public List<DrameNiaSubItem> goalSubItems;
    public CachedMediaItem mediaItem;

    /**
     * Only goalSubItems is null-checked. hashCode depends on it being present, while the advice
     * and media item may be null.
     */
    public DrameNiaAdviceWithFull(DrameNiaAdvice drameNiaAdvice, List<DrameNiaSubItem> goalSubItems, CachedMediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(goalSubItems, "goalSubItems");
        this.drameNiaAdvice = drameNiaAdvice;
        this.goalSubItems = goalSubItems;
        this.mediaItem = mediaItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrameNiaAdviceWithFull)) {
            return false;
        }
        DrameNiaAdviceWithFull drameNiaAdviceWithFull = (DrameNiaAdviceWithFull) obj;
        if (!Intrinsics.areEqual(this.drameNiaAdvice, drameNiaAdviceWithFull.drameNiaAdvice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalSubItems, drameNiaAdviceWithFull.goalSubItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaItem, drameNiaAdviceWithFull.mediaItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DrameNiaAdvice drameNiaAdvice = this.drameNiaAdvice;
        int mediaHash = 0;
        // A null drameNiaAdvice counts as 0 and the running value is multiplied by 31 before
        // goalSubItems and then mediaItem are folded in.
        int hash = HashCombiner.combine(this.goalSubItems, (drameNiaAdvice == null ? 0 : drameNiaAdvice.hashCode()) * 31, 31);
        // mediaItem is added last with no further factor of 31. A null mediaItem leaves the value
        // built from the first two fields unchanged.
        CachedMediaItem cachedMediaItem = this.mediaItem;
        if (cachedMediaItem != null) {
            mediaHash = cachedMediaItem.hashCode();
        }
        return hash + mediaHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrameNiaAdviceWithFull(drameNiaAdvice=");
        sb.append(this.drameNiaAdvice);
        sb.append(", goalSubItems=");
        sb.append(this.goalSubItems);
        sb.append(", mediaItem=");
        sb.append(this.mediaItem);
        sb.append(')');
        return sb.toString();
    }

    public DrameNiaAdviceWithFull() {
        // EmptyList.INSTANCE is Kotlin's shared empty list, and it passes the non-null check in
        // the main constructor.
        this(null, EmptyList.INSTANCE, null);
    }
}
