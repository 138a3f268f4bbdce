/*
 * Gathers one DrameNia with three optional cached image items (high, medium and low) and four
 * lists of related records: advices, offer groups, customizations and participations. It is a
 * mutable holder. Equality, hash and text form all walk the fields in constructor order rather
 * than field declaration order. The four lists must be non-null, while the goal and image fields
 * may be null, and the no-argument constructor builds an all-null, all-empty instance.
 */
package goal.cache;

import app.dramenia.DrameNia;
import media.cache.CachedMediaItem;
import hashing.HashCombiner;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DrameNiaFull {
    /**
     * The fields are public and reassignable, and every one takes part in equals and hashCode.
     * Reassigning a field changes the hash of an instance already stored in a hash-based set or
     * map.
     */
    public DrameNia drameNia;
    public CachedMediaItem imageHighMediaItem;
    public List<DrameNiaAdviceWithFull> goalAdvices;
    public CachedMediaItem imageLowMediaItem;
    public List<DrameNiaCustomization> goalCustomizations;
    public List<DrameNiaOfferGroupWithOfferGroup> goalOfferGroups;
    public List<DrameNiaParticipationWithDatesOfAchievement> goalParticipation;
    public CachedMediaItem imageMediumMediaItem;

    /**
     * Only the four lists are null-checked, and the given list references are stored as they are.
     */
    public DrameNiaFull(DrameNia drameNia, CachedMediaItem imageHighMediaItem, CachedMediaItem imageMediumMediaItem, CachedMediaItem imageLowMediaItem, List<DrameNiaAdviceWithFull> goalAdvices, List<DrameNiaOfferGroupWithOfferGroup> goalOfferGroups, List<DrameNiaCustomization> goalCustomizations, List<DrameNiaParticipationWithDatesOfAchievement> goalParticipation) {
        Intrinsics.checkNotNullParameter(goalAdvices, "goalAdvices");
        Intrinsics.checkNotNullParameter(goalOfferGroups, "goalOfferGroups");
        Intrinsics.checkNotNullParameter(goalCustomizations, "goalCustomizations");
        Intrinsics.checkNotNullParameter(goalParticipation, "goalParticipation");
        this.drameNia = drameNia;
        this.imageHighMediaItem = imageHighMediaItem;
        this.imageMediumMediaItem = imageMediumMediaItem;
        this.imageLowMediaItem = imageLowMediaItem;
        this.goalAdvices = goalAdvices;
        this.goalOfferGroups = goalOfferGroups;
        this.goalCustomizations = goalCustomizations;
        this.goalParticipation = goalParticipation;
    }

    @Override
    public final boolean equals(Object obj) {
        // The goal is compared first, then the three images from high to low, then the four lists,
        // stopping at the first difference. Lists are compared with their own equals.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrameNiaFull)) {
            return false;
        }
        DrameNiaFull drameNiaFull = (DrameNiaFull) obj;
        if (!Intrinsics.areEqual(this.drameNia, drameNiaFull.drameNia)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageHighMediaItem, drameNiaFull.imageHighMediaItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageMediumMediaItem, drameNiaFull.imageMediumMediaItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageLowMediaItem, drameNiaFull.imageLowMediaItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalAdvices, drameNiaFull.goalAdvices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalOfferGroups, drameNiaFull.goalOfferGroups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalCustomizations, drameNiaFull.goalCustomizations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalParticipation, drameNiaFull.goalParticipation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DrameNia drameNia = this.drameNia;
        int lowHash = 0;
        // A null goal or a null image contributes 0 before each multiplication by 31. When all
        // four are null, the list folding therefore starts from 0.
        int goalHash = (drameNia == null ? 0 : drameNia.hashCode()) * 31;
        CachedMediaItem highItem = this.imageHighMediaItem;
        int highHash = (goalHash + (highItem == null ? 0 : highItem.hashCode())) * 31;
        CachedMediaItem mediumItem = this.imageMediumMediaItem;
        int mediumHash = (highHash + (mediumItem == null ? 0 : mediumItem.hashCode())) * 31;
        CachedMediaItem lowItem = this.imageLowMediaItem;
        if (lowItem != null) {
            lowHash = lowItem.hashCode();
        }
        // Read inside out: goalAdvices is combined first, then goalOfferGroups, then
        // goalCustomizations, with each HashCombiner.combine call receiving the running value and
        // 31. goalParticipation's hash is added last, unmultiplied.
        return this.goalParticipation.hashCode() + HashCombiner.combine(this.goalCustomizations, HashCombiner.combine(this.goalOfferGroups, HashCombiner.combine(this.goalAdvices, (mediumHash + lowHash) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrameNiaFull(drameNia=");
        sb.append(this.drameNia);
        sb.append(", imageHighMediaItem=");
        sb.append(this.imageHighMediaItem);
        sb.append(", imageMediumMediaItem=");
        sb.append(this.imageMediumMediaItem);
        sb.append(", imageLowMediaItem=");
        sb.append(this.imageLowMediaItem);
        sb.append(", goalAdvices=");
        sb.append(this.goalAdvices);
        sb.append(", goalOfferGroups=");
        sb.append(this.goalOfferGroups);
        sb.append(", goalCustomizations=");
        sb.append(this.goalCustomizations);
        sb.append(", goalParticipation=");
        sb.append(this.goalParticipation);
        sb.append(')');
        return sb.toString();
    }

    public DrameNiaFull() {
        // EmptyList.INSTANCE is passed for each list so that the non-null checks pass and hashCode
        // can call goalParticipation.hashCode.
        this(null, null, null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }
}
