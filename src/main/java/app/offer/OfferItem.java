/*
 * Immutable value record for one item inside an offer: its text, timing, repeat and rest settings,
 * ordering, optional video clip bounds, and both the names and the resolved objects of its image,
 * video and audio media. group, id and name must be non-null. Every other reference, including
 * both lists, may be null. equals, hashCode and toString each walk all 25 fields in declaration
 * order, so any change to the field set has to be made in all four places together.
 */
package app.offer;

import media.MediaItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OfferItem {
    public final String audioMediaBundleName;
    public final String clarification;
    /**
     * Stored by reference, not copied; later changes to the caller's list show through here and
     * change equals and hashCode.
     */
    public final List<OfferDescription> descriptions;
    public final boolean downloadable;
    public final int duration;
    public final String durationUnit;
    public final String group;
    public final String id;
    public final String imageMediaBundleName;
    public final List<OfferIngredient> ingredients;
    /**
     * Boxed so it can be null, unlike the primitive duration and position, which always carry a
     * value and default to 0 only if the caller passes 0.
     */
    public final Integer iterations;
    public final String name;
    public final int position;
    public final Integer restPeriod;
    public final String restPeriodUnit;
    public final String teaser;
    public final String tools;
    /**
     * Nullable clip bounds in seconds. The constructor stores them as given without relating one
     * to the other or to duration.
     */
    public final Integer videoStartSec;
    public final Integer videoEndSec;
    public final String videoMediaBundleName;
    /**
     * Each media name field and its MediaItem field are stored independently. Both take part in
     * equality, so two items with the same names but different resolved MediaItem objects are
     * unequal.
     */
    public final MediaItem imageMediaBundle;
    public final MediaItem videoMediaBundle;
    public final MediaItem audioMediaBundle;
    public final boolean restSoundAvailable;
    public final boolean actionSoundAvailable;

    public OfferItem(String audioMediaBundleName, String clarification, List<OfferDescription> descriptions, boolean downloadable, int duration, String durationUnit, String group, String id, String imageMediaBundleName, List<OfferIngredient> ingredients, Integer iterations, String name, int position, Integer restPeriod, String restPeriodUnit, String teaser, String tools, Integer videoStartSec, Integer videoEndSec, String videoMediaBundleName, MediaItem imageMediaBundle, MediaItem videoMediaBundle, MediaItem audioMediaBundle, boolean restSoundAvailable, boolean actionSoundAvailable) {
        // Only these three are checked. hashCode calls hashCode on group, id and name directly and
        // would throw on null without these guards.
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.audioMediaBundleName = audioMediaBundleName;
        this.clarification = clarification;
        this.descriptions = descriptions;
        this.downloadable = downloadable;
        this.duration = duration;
        this.durationUnit = durationUnit;
        this.group = group;
        this.id = id;
        this.imageMediaBundleName = imageMediaBundleName;
        this.ingredients = ingredients;
        this.iterations = iterations;
        this.name = name;
        this.position = position;
        this.restPeriod = restPeriod;
        this.restPeriodUnit = restPeriodUnit;
        this.teaser = teaser;
        this.tools = tools;
        this.videoStartSec = videoStartSec;
        this.videoEndSec = videoEndSec;
        this.videoMediaBundleName = videoMediaBundleName;
        this.imageMediaBundle = imageMediaBundle;
        this.videoMediaBundle = videoMediaBundle;
        this.audioMediaBundle = audioMediaBundle;
        this.restSoundAvailable = restSoundAvailable;
        this.actionSoundAvailable = actionSoundAvailable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OfferItem)) return false;
        OfferItem o = (OfferItem) other;
        if (!Intrinsics.areEqual(audioMediaBundleName, o.audioMediaBundleName)) return false;
        if (!Intrinsics.areEqual(clarification, o.clarification)) return false;
        // List equality compares element by element in order, so the same descriptions in a
        // different order make the items unequal, and the outcome also depends on how
        // OfferDescription defines equals.
        if (!Intrinsics.areEqual(descriptions, o.descriptions)) return false;
        if (downloadable != o.downloadable) return false;
        if (duration != o.duration) return false;
        if (!Intrinsics.areEqual(durationUnit, o.durationUnit)) return false;
        if (!Intrinsics.areEqual(group, o.group)) return false;
        if (!Intrinsics.areEqual(id, o.id)) return false;
        if (!Intrinsics.areEqual(imageMediaBundleName, o.imageMediaBundleName)) return false;
        if (!Intrinsics.areEqual(ingredients, o.ingredients)) return false;
        // areEqual calls Integer.equals rather than comparing references, so equal values compare
        // equal even outside the small range of cached Integer instances.
        if (!Intrinsics.areEqual(iterations, o.iterations)) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (position != o.position) return false;
        if (!Intrinsics.areEqual(restPeriod, o.restPeriod)) return false;
        if (!Intrinsics.areEqual(restPeriodUnit, o.restPeriodUnit)) return false;
        if (!Intrinsics.areEqual(teaser, o.teaser)) return false;
        if (!Intrinsics.areEqual(tools, o.tools)) return false;
        if (!Intrinsics.areEqual(videoStartSec, o.videoStartSec)) return false;
        if (!Intrinsics.areEqual(videoEndSec, o.videoEndSec)) return false;
        if (!Intrinsics.areEqual(videoMediaBundleName, o.videoMediaBundleName)) return false;
        if (!Intrinsics.areEqual(imageMediaBundle, o.imageMediaBundle)) return false;
        if (!Intrinsics.areEqual(videoMediaBundle, o.videoMediaBundle)) return false;
        if (!Intrinsics.areEqual(audioMediaBundle, o.audioMediaBundle)) return false;
        if (restSoundAvailable != o.restSoundAvailable) return false;
        return actionSoundAvailable == o.actionSoundAvailable;
    }

    @Override
    public int hashCode() {
        // Seeded with the first field multiplied directly; a null audioMediaBundleName makes the
        // seed 0.
        int result = (audioMediaBundleName == null ? 0 : audioMediaBundleName.hashCode()) * 31;
        result = (result + (clarification == null ? 0 : clarification.hashCode())) * 31;
        result = (result + (descriptions == null ? 0 : descriptions.hashCode())) * 31;
        // Folds a boolean and an int in one step. If the running result is R, with downloadable
        // true and duration 30, this gives ((R+1)*31+30)*31.
        result = ((result + (downloadable ? 1 : 0)) * 31 + duration) * 31;
        result = (result + (durationUnit == null ? 0 : durationUnit.hashCode())) * 31;
        // group and id need no null check, as the constructor guarantees them.
        result = (result + group.hashCode()) * 31;
        result = (result + id.hashCode()) * 31;
        result = (result + (imageMediaBundleName == null ? 0 : imageMediaBundleName.hashCode())) * 31;
        // List hashCode combines element hashes in order, matching the order-sensitive list
        // equality above.
        result = (result + (ingredients == null ? 0 : ingredients.hashCode())) * 31;
        result = (result + (iterations == null ? 0 : iterations.hashCode())) * 31;
        result = ((result + name.hashCode()) * 31 + position) * 31;
        result = (result + (restPeriod == null ? 0 : restPeriod.hashCode())) * 31;
        result = (result + (restPeriodUnit == null ? 0 : restPeriodUnit.hashCode())) * 31;
        result = (result + (teaser == null ? 0 : teaser.hashCode())) * 31;
        result = (result + (tools == null ? 0 : tools.hashCode())) * 31;
        result = (result + (videoStartSec == null ? 0 : videoStartSec.hashCode())) * 31;
        result = (result + (videoEndSec == null ? 0 : videoEndSec.hashCode())) * 31;
        result = (result + (videoMediaBundleName == null ? 0 : videoMediaBundleName.hashCode())) * 31;
        result = (result + (imageMediaBundle == null ? 0 : imageMediaBundle.hashCode())) * 31;
        result = (result + (videoMediaBundle == null ? 0 : videoMediaBundle.hashCode())) * 31;
        result = (result + (audioMediaBundle == null ? 0 : audioMediaBundle.hashCode())) * 31;
        // Booleans add 1 for true and 0 for false; the last field is added without a trailing
        // multiply.
        result = (result + (restSoundAvailable ? 1 : 0)) * 31;
        return result + (actionSoundAvailable ? 1 : 0);
    }

    @Override
    public String toString() {
        // Built entirely inline. The lists and MediaItem fields print through their own toString,
        // and null fields print as "null".
        return (new StringBuilder("OfferItem(audioMediaBundleName=").append(audioMediaBundleName)
                .append(", clarification=").append(clarification).append(", descriptions=").append(descriptions)
                .append(", downloadable=").append(downloadable).append(", duration=").append(duration)
                .append(", durationUnit=").append(durationUnit).append(", group=").append(group).append(", id=")
                .append(id).append(", imageMediaBundleName=").append(imageMediaBundleName).append(", ingredients=")
                .append(ingredients).append(", iterations=").append(iterations).append(", name=").append(name)
                .append(", position=").append(position).append(", restPeriod=").append(restPeriod)
                .append(", restPeriodUnit=").append(restPeriodUnit).append(", teaser=").append(teaser)
                .append(", tools=").append(tools).append(", videoStartSec=").append(videoStartSec)
                .append(", videoEndSec=").append(videoEndSec).append(", videoMediaBundleName=")
                .append(videoMediaBundleName).append(", imageMediaBundle=").append(imageMediaBundle)
                .append(", videoMediaBundle=").append(videoMediaBundle).append(", audioMediaBundle=")
                .append(audioMediaBundle).append(", restSoundAvailable=").append(restSoundAvailable)
                .append(", actionSoundAvailable=")).append(actionSoundAvailable).append(')').toString();
    }
}
