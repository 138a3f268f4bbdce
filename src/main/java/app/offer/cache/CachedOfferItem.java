/*
 * Holds one cached offer item as an immutable value that belongs to the offer given by offerId. It
 * carries media bundle names, timing values and two sound flags. The constructor rejects null for
 * id, group, name and offerId, while the other strings and the boxed Integer fields may be null.
 * equals, hashCode and toString cover all 21 fields in declaration order.
 */
package app.offer.cache;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents locally cached offer item.
 */
public final class CachedOfferItem {

    public final String id;
    public final String audioMediaBundleName;
    public final String clarification;
    public final boolean downloadable;
    public final int duration;
    public final String durationUnit;
    public final String group;
    public final String imageMediaBundleName;
    /**
     * iterations, restPeriod, videoStartSec and videoEndSec are boxed, so null is distinct from 0
     * in equals. In hashCode, however, null adds 0 just as Integer 0 does, so the two cases
     * collide there.
     */
    public final Integer iterations;
    public final String name;
    public final int position;
    public final Integer restPeriod;
    public final String restPeriodUnit;
    public final String teaser;
    public final String tools;
    public final String videoMediaBundleName;
    public final String offerId;
    public final boolean restSoundAvailable;
    public final boolean actionSoundAvailable;
    public final Integer videoStartSec;
    public final Integer videoEndSec;

    /**
     * The four null checks run before any assignment; every other reference argument is stored as
     * given, null included.
     */
    public CachedOfferItem(String id,
                           String audioMediaBundleName,
                           String clarification,
                           boolean downloadable,
                           int duration,
                           String durationUnit,
                           String group,
                           String imageMediaBundleName,
                           Integer iterations,
                           String name,
                           int position,
                           Integer restPeriod,
                           String restPeriodUnit,
                           String teaser,
                           String tools,
                           String videoMediaBundleName,
                           String offerId,
                           boolean restSoundAvailable,
                           boolean actionSoundAvailable,
                           Integer videoStartSec,
                           Integer videoEndSec) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        this.id = id;
        this.audioMediaBundleName = audioMediaBundleName;
        this.clarification = clarification;
        this.downloadable = downloadable;
        this.duration = duration;
        this.durationUnit = durationUnit;
        this.group = group;
        this.imageMediaBundleName = imageMediaBundleName;
        this.iterations = iterations;
        this.name = name;
        this.position = position;
        this.restPeriod = restPeriod;
        this.restPeriodUnit = restPeriodUnit;
        this.teaser = teaser;
        this.tools = tools;
        this.videoMediaBundleName = videoMediaBundleName;
        this.offerId = offerId;
        this.restSoundAvailable = restSoundAvailable;
        this.actionSoundAvailable = actionSoundAvailable;
        this.videoStartSec = videoStartSec;
        this.videoEndSec = videoEndSec;
    }

    /**
     * Walks the fields in declaration order and stops at the first difference. Booleans and ints
     * are compared with !=, and references with the null-safe areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CachedOfferItem)) {
            return false;
        }
        CachedOfferItem other = (CachedOfferItem) obj;

        if (!Intrinsics.areEqual(this.id, other.id)) return false;

        if (!Intrinsics.areEqual(this.audioMediaBundleName, other.audioMediaBundleName)) return false;

        if (!Intrinsics.areEqual(this.clarification, other.clarification)) return false;

        if (this.downloadable != other.downloadable) return false;

        if (this.duration != other.duration) return false;

        if (!Intrinsics.areEqual(this.durationUnit, other.durationUnit)) return false;

        if (!Intrinsics.areEqual(this.group, other.group)) return false;

        if (!Intrinsics.areEqual(this.imageMediaBundleName, other.imageMediaBundleName)) return false;

        if (!Intrinsics.areEqual(this.iterations, other.iterations)) return false;

        if (!Intrinsics.areEqual(this.name, other.name)) return false;

        if (this.position != other.position) return false;

        if (!Intrinsics.areEqual(this.restPeriod, other.restPeriod)) return false;

        if (!Intrinsics.areEqual(this.restPeriodUnit, other.restPeriodUnit)) return false;

        if (!Intrinsics.areEqual(this.teaser, other.teaser)) return false;

        if (!Intrinsics.areEqual(this.tools, other.tools)) return false;

        if (!Intrinsics.areEqual(this.videoMediaBundleName, other.videoMediaBundleName)) return false;

        if (!Intrinsics.areEqual(this.offerId, other.offerId)) return false;

        if (this.restSoundAvailable != other.restSoundAvailable) return false;

        if (this.actionSoundAvailable != other.actionSoundAvailable) return false;

        if (!Intrinsics.areEqual(this.videoStartSec, other.videoStartSec)) return false;

        return Intrinsics.areEqual(this.videoEndSec, other.videoEndSec);
    }

    /**
     * Each field is folded in with result * 31 + fieldHash. Booleans add 1 for true and 0 for
     * false, and null references add 0. If two items differ only in restSoundAvailable, three more
     * fields follow it, so their hashes differ by 31^3 = 29791.
     */
    @Override
    public int hashCode() {
        // id, group, name and offerId are hashed without a null test, relying on the constructor
        // checks.
        int result = this.id.hashCode();
        result = result * 31 + (this.audioMediaBundleName == null ? 0 : this.audioMediaBundleName.hashCode());
        result = result * 31 + (this.clarification == null ? 0 : this.clarification.hashCode());

        result = result * 31 + (this.downloadable ? 1 : 0);
        result = result * 31 + this.duration;
        result = result * 31 + (this.durationUnit == null ? 0 : this.durationUnit.hashCode());
        result = result * 31 + this.group.hashCode();
        result = result * 31 + (this.imageMediaBundleName == null ? 0 : this.imageMediaBundleName.hashCode());
        result = result * 31 + (this.iterations == null ? 0 : this.iterations.hashCode());
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.position;
        result = result * 31 + (this.restPeriod == null ? 0 : this.restPeriod.hashCode());
        result = result * 31 + (this.restPeriodUnit == null ? 0 : this.restPeriodUnit.hashCode());
        result = result * 31 + (this.teaser == null ? 0 : this.teaser.hashCode());
        result = result * 31 + (this.tools == null ? 0 : this.tools.hashCode());
        result = result * 31 + (this.videoMediaBundleName == null ? 0 : this.videoMediaBundleName.hashCode());
        result = result * 31 + this.offerId.hashCode();

        result = result * 31 + (this.restSoundAvailable ? 1 : 0);

        result = result * 31 + (this.actionSoundAvailable ? 1 : 0);
        result = result * 31 + (this.videoStartSec == null ? 0 : this.videoStartSec.hashCode());
        result = result * 31 + (this.videoEndSec == null ? 0 : this.videoEndSec.hashCode());
        return result;
    }

    /**
     * Lists all 21 fields as name=value in declaration order; nulls print as the text null.
     */
    @Override
    public String toString() {
        return "CachedOfferItem(id=" + this.id
                + ", audioMediaBundleName=" + this.audioMediaBundleName
                + ", clarification=" + this.clarification
                + ", downloadable=" + this.downloadable
                + ", duration=" + this.duration
                + ", durationUnit=" + this.durationUnit
                + ", group=" + this.group
                + ", imageMediaBundleName=" + this.imageMediaBundleName
                + ", iterations=" + this.iterations
                + ", name=" + this.name
                + ", position=" + this.position
                + ", restPeriod=" + this.restPeriod
                + ", restPeriodUnit=" + this.restPeriodUnit
                + ", teaser=" + this.teaser
                + ", tools=" + this.tools
                + ", videoMediaBundleName=" + this.videoMediaBundleName
                + ", offerId=" + this.offerId
                + ", restSoundAvailable=" + this.restSoundAvailable
                + ", actionSoundAvailable=" + this.actionSoundAvailable
                + ", videoStartSec=" + this.videoStartSec
                + ", videoEndSec=" + this.videoEndSec + ')';
    }
}
