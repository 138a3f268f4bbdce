/*
 * Bundles one DrameNia with three optional CachedMediaItem references and a list of
 * DrameNiaParticipation values. Unlike the records it wraps, its fields are public and
 * reassignable. As a result, equals, hashCode and toString reflect whatever the fields hold when
 * called. The no-argument constructor yields an instance whose only non-null field is an empty
 * list.
 */
package app.dramenia;


import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import text.ToStringHelper;

import media.cache.CachedMediaItem;

public final class DrameNiaWithMediaItems {
    /**
     * These fields are non-final, and only goalParticipation is checked in the constructor, so the
     * other four may be null.
     */
    public DrameNia drameNia;
    public CachedMediaItem imageHighMediaItem;
    public CachedMediaItem imageMediumMediaItem;
    public CachedMediaItem imageLowMediaItem;

    public List<DrameNiaParticipation> goalParticipation;

    public DrameNiaWithMediaItems(DrameNia drameNia, CachedMediaItem imageHighMediaItem, CachedMediaItem imageMediumMediaItem, CachedMediaItem imageLowMediaItem, List<DrameNiaParticipation> goalParticipation) {
        // Throws if goalParticipation is null. The four other references are stored without
        // checks.
        Intrinsics.checkNotNullParameter(goalParticipation, "goalParticipation");
        this.drameNia = drameNia;
        this.imageHighMediaItem = imageHighMediaItem;
        this.imageMediumMediaItem = imageMediumMediaItem;
        this.imageLowMediaItem = imageLowMediaItem;
        this.goalParticipation = goalParticipation;
    }

    public DrameNiaWithMediaItems() {
        // EmptyList.INSTANCE supplies an empty list instead of null, which satisfies the check in
        // the main constructor.
        this(null, null, null, null, EmptyList.INSTANCE);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrameNiaWithMediaItems)) {
            return false;
        }
        DrameNiaWithMediaItems drameNiaWithMediaItems = (DrameNiaWithMediaItems) obj;
        // Each field uses a null-safe comparison. For goalParticipation, the List equals contract
        // compares elements in order through DrameNiaParticipation.equals.
        if (!Intrinsics.areEqual(this.drameNia, drameNiaWithMediaItems.drameNia)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageHighMediaItem, drameNiaWithMediaItems.imageHighMediaItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageMediumMediaItem, drameNiaWithMediaItems.imageMediumMediaItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageLowMediaItem, drameNiaWithMediaItems.imageLowMediaItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalParticipation, drameNiaWithMediaItems.goalParticipation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int goalHash;
        int highHash;
        int mediumHash;
        // Builds a base-31 fold in field order in which each null reference contributes 0. For a
        // default-constructed instance the four references are null, so afterLow is 0. The result
        // is then the hash of an empty list, which the List contract fixes at 1.
        DrameNia drameNia = this.drameNia;
        int lowHash = 0;
        if (drameNia == null) {
            goalHash = 0;
        } else {
            goalHash = drameNia.hashCode();
        }
        int afterGoal = goalHash * 31;
        CachedMediaItem highMediaItem = this.imageHighMediaItem;
        if (highMediaItem == null) {
            highHash = 0;
        } else {
            highHash = highMediaItem.hashCode();
        }
        int afterHigh = (afterGoal + highHash) * 31;
        CachedMediaItem mediumMediaItem = this.imageMediumMediaItem;
        if (mediumMediaItem == null) {
            mediumHash = 0;
        } else {
            mediumHash = mediumMediaItem.hashCode();
        }
        int afterMedium = (afterHigh + mediumHash) * 31;
        CachedMediaItem lowMediaItem = this.imageLowMediaItem;
        if (lowMediaItem != null) {
            lowHash = lowMediaItem.hashCode();
        }
        int afterLow = (afterMedium + lowHash) * 31;
        // goalParticipation is dereferenced directly, because the constructor requires it to be
        // non-null.
        return afterLow + this.goalParticipation.hashCode();
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, and null references print as "null".
        StringBuilder builder = new StringBuilder("DrameNiaWithMediaItems(drameNia=");
        builder.append(this.drameNia);
        builder.append(", imageHighMediaItem=");
        builder.append(this.imageHighMediaItem);
        builder.append(", imageMediumMediaItem=");
        builder.append(this.imageMediumMediaItem);
        builder.append(", imageLowMediaItem=");
        builder.append(this.imageLowMediaItem);
        builder.append(", goalParticipation=");
        return ToStringHelper.appendAndClose(builder, this.goalParticipation, ')');
    }
}
