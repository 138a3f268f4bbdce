/*
 * Immutable value holder for one offer: ids, nutrition figures, duration, level, media bundle
 * names together with MediaItem objects, ingredient and item lists, quote text and a favorite
 * flag. The constructor rejects a null id, offerGroupId or name and stores every argument as
 * given, so all other references may be null. equals, hashCode and toString each walk the same
 * fields in constructor parameter order. Two Offers are therefore equal only when every field
 * matches, position and favorite included, and equal Offers always hash alike.
 */
package app.offer;

import media.MediaItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Offer {
    public final int baseServing;
    /**
     * The nutrition values are boxed Integer so a missing figure can be null; Intrinsics.areEqual
     * treats two nulls as equal, and hashCode counts a null as 0.
     */
    public final Integer calories;
    public final Integer carbs;
    public final String description;
    public final boolean downloadable;
    public final int duration;
    public final String durationUnit;
    public final boolean favorite;
    public final Integer fat;
    public final String filterTag;
    public final String id;
    public final String imageMediaBundleName;
    public final MediaItem imageMediaItem;
    /**
     * Both lists are compared with List.equals, so element order counts: the same ingredients in a
     * different order make two Offers unequal.
     */
    public final List<OfferIngredient> ingredients;
    public final List<OfferItem> items;
    public final String level;
    public final String name;
    public final String offerGroupId;
    public final int offerTypeId;
    public final int position;
    public final Integer protein;
    public final String quoteImageMediaBundleName;
    public final MediaItem quoteImageMediaItem;
    public final String quoteName;
    public final String quoteText;
    public final String tools;
    public final String videoMediaBundleName;
    public final MediaItem videoMediaItem;

    /**
     * Parameter order differs from the field declaration order: id and offerGroupId come first,
     * nutrition runs calories, carbs, protein, fat, and the three MediaItems and favorite come
     * last, so positional callers must follow this order.
     */
    public Offer(String id, String offerGroupId, int baseServing, Integer calories, Integer carbs, Integer protein, Integer fat, String level, String description, boolean downloadable, int duration, String durationUnit, String filterTag, String imageMediaBundleName, List<OfferIngredient> ingredients, List<OfferItem> items, String name, int offerTypeId, int position, String quoteImageMediaBundleName, String quoteName, String quoteText, String tools, String videoMediaBundleName, MediaItem imageMediaItem, MediaItem quoteImageMediaItem, MediaItem videoMediaItem, boolean favorite) {
        // Each check throws before any field is assigned, so no Offer is ever returned with a null
        // id, offerGroupId or name.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(offerGroupId, "offerGroupId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.offerGroupId = offerGroupId;
        this.baseServing = baseServing;
        this.calories = calories;
        this.carbs = carbs;
        this.protein = protein;
        this.fat = fat;
        this.level = level;
        this.description = description;
        this.downloadable = downloadable;
        this.duration = duration;
        this.durationUnit = durationUnit;
        this.filterTag = filterTag;
        this.imageMediaBundleName = imageMediaBundleName;
        this.ingredients = ingredients;
        this.items = items;
        this.name = name;
        this.offerTypeId = offerTypeId;
        this.position = position;
        this.quoteImageMediaBundleName = quoteImageMediaBundleName;
        this.quoteName = quoteName;
        this.quoteText = quoteText;
        this.tools = tools;
        this.videoMediaBundleName = videoMediaBundleName;
        this.imageMediaItem = imageMediaItem;
        this.quoteImageMediaItem = quoteImageMediaItem;
        this.videoMediaItem = videoMediaItem;
        this.favorite = favorite;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference is equal without looking at any field.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(other instanceof Offer)) {
            return false;
        }
        Offer offerInfo = (Offer) other;
        // Checks follow constructor parameter order and stop at the first mismatch, so the
        // ingredients and items lists are only compared element by element when every earlier
        // field already matches.
        if (!Intrinsics.areEqual(this.id, offerInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerGroupId, offerInfo.offerGroupId)) {
            return false;
        }
        if (this.baseServing != offerInfo.baseServing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calories, offerInfo.calories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carbs, offerInfo.carbs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protein, offerInfo.protein)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fat, offerInfo.fat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, offerInfo.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, offerInfo.description)) {
            return false;
        }
        if (this.downloadable != offerInfo.downloadable) {
            return false;
        }
        if (this.duration != offerInfo.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationUnit, offerInfo.durationUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterTag, offerInfo.filterTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageMediaBundleName, offerInfo.imageMediaBundleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ingredients, offerInfo.ingredients)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, offerInfo.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, offerInfo.name)) {
            return false;
        }
        if (this.offerTypeId != offerInfo.offerTypeId) {
            return false;
        }
        if (this.position != offerInfo.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quoteImageMediaBundleName, offerInfo.quoteImageMediaBundleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quoteName, offerInfo.quoteName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quoteText, offerInfo.quoteText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tools, offerInfo.tools)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoMediaBundleName, offerInfo.videoMediaBundleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageMediaItem, offerInfo.imageMediaItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quoteImageMediaItem, offerInfo.quoteImageMediaItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoMediaItem, offerInfo.videoMediaItem)) {
            return false;
        }
        // favorite takes part in equality, so toggling it on an otherwise identical Offer makes
        // the two compare unequal.
        if (this.favorite != offerInfo.favorite) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, with null counting as 0 and a
        // boolean as 1 or 0. Example: if id hashes to 2 and offerGroupId to 3, result is 2*31 = 62
        // here and (62+3)*31 = 2015 after the next line. Overflow simply wraps around in int
        // arithmetic.
        int result = this.id.hashCode() * 31;
        result = (result + this.offerGroupId.hashCode()) * 31;
        // Primitive int fields are added as their own value, which is what Integer.hashCode would
        // give.
        result = (result + this.baseServing) * 31;
        result = (result + (this.calories == null ? 0 : this.calories.hashCode())) * 31;
        result = (result + (this.carbs == null ? 0 : this.carbs.hashCode())) * 31;
        result = (result + (this.protein == null ? 0 : this.protein.hashCode())) * 31;
        result = (result + (this.fat == null ? 0 : this.fat.hashCode())) * 31;
        result = (result + (this.level == null ? 0 : this.level.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.downloadable ? 1 : 0)) * 31;
        result = (result + this.duration) * 31;
        result = (result + (this.durationUnit == null ? 0 : this.durationUnit.hashCode())) * 31;
        result = (result + (this.filterTag == null ? 0 : this.filterTag.hashCode())) * 31;
        result = (result + (this.imageMediaBundleName == null ? 0 : this.imageMediaBundleName.hashCode())) * 31;
        result = (result + (this.ingredients == null ? 0 : this.ingredients.hashCode())) * 31;
        result = (result + this.items.hashCode()) * 31;
        // name was checked non-null in the constructor, so it is hashed directly.
        result = (result + this.name.hashCode()) * 31;
        result = (result + this.offerTypeId) * 31;
        result = (result + this.position) * 31;
        result = (result + (this.quoteImageMediaBundleName == null ? 0 : this.quoteImageMediaBundleName.hashCode())) * 31;
        result = (result + (this.quoteName == null ? 0 : this.quoteName.hashCode())) * 31;
        result = (result + (this.quoteText == null ? 0 : this.quoteText.hashCode())) * 31;
        result = (result + (this.tools == null ? 0 : this.tools.hashCode())) * 31;
        result = (result + (this.videoMediaBundleName == null ? 0 : this.videoMediaBundleName.hashCode())) * 31;
        result = (result + (this.imageMediaItem == null ? 0 : this.imageMediaItem.hashCode())) * 31;
        result = (result + (this.quoteImageMediaItem == null ? 0 : this.quoteImageMediaItem.hashCode())) * 31;
        result = (result + (this.videoMediaItem == null ? 0 : this.videoMediaItem.hashCode())) * 31;
        // The last field is added without the trailing multiply, so two Offers differing only in
        // favorite have hashes exactly 1 apart.
        return result + (this.favorite ? 1 : 0);
    }

    @Override
    public String toString() {
        // Every field is printed as name=value in constructor parameter order; null references
        // print as "null", and lists and MediaItems print through their own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("Offer(id=").append(this.id).append(", offerGroupId=").append(this.offerGroupId).append(", baseServing=").append(this.baseServing).append(", calories=").append(this.calories).append(", carbs=").append(this.carbs).append(", protein=").append(this.protein).append(", fat=").append(this.fat).append(", level=").append(this.level).append(", description=").append(this.description).append(", downloadable=").append(this.downloadable).append(", duration=").append(this.duration).append(", durationUnit=").append(this.durationUnit).append(", filterTag=").append(this.filterTag).append(", imageMediaBundleName=").append(this.imageMediaBundleName).append(", ingredients=").append(this.ingredients).append(", items=").append(this.items).append(", name=").append(this.name).append(", offerTypeId=").append(this.offerTypeId).append(", position=").append(this.position).append(", quoteImageMediaBundleName=").append(this.quoteImageMediaBundleName).append(", quoteName=").append(this.quoteName).append(", quoteText=").append(this.quoteText).append(", tools=").append(this.tools).append(", videoMediaBundleName=").append(this.videoMediaBundleName).append(", imageMediaItem=").append(this.imageMediaItem).append(", quoteImageMediaItem=").append(this.quoteImageMediaItem).append(", videoMediaItem=").append(this.videoMediaItem).append(", favorite=").append(this.favorite).append(')');
        return sb.toString();
    }
}
