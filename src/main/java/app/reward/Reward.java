/*
 * Holds an immutable entry describing one redeemable reward: id, sort position, display texts,
 * image data, price, an optional limit and an int limitType code. The constructor rejects null for
 * every String. imageItem and limit may be null. equals compares all thirteen fields. hashCode and
 * toString route limitType through ItemType.idOf and RewardLimitType.nameOf rather than using the
 * raw code.
 */
package app.reward;



import types.ItemType;

import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;

import rewardlimit.RewardLimitType;

public final class Reward {
    public final String category;
    public final String description;
    public final String id;
    public final String image;
    public final String imageCredits;
    public final MediaItem imageItem;
    /**
     * The value is boxed so that it can be null; equals compares it with areEqual, which treats
     * two nulls as equal.
     */
    public final Integer limit;
    /**
     * A plain int code, whose meaning is given only by ItemType.idOf and RewardLimitType.nameOf
     * further down.
     */
    public final int limitType;
    public final int position;
    public final int price;
    public final String textAfterRedemption;
    public final String textBeforeRedemption;
    public final String title;

    /**
     * Parameter order differs from field declaration order, and equals and hashCode follow the
     * parameter order.
     */
    public Reward(String id, int position, String title, String category, String description, String textBeforeRedemption, String textAfterRedemption, String image, MediaItem imageItem, String imageCredits, int price, Integer limit, int limitType) {
        // A null String argument throws here, naming the parameter, before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(textBeforeRedemption, "textBeforeRedemption");
        Intrinsics.checkNotNullParameter(textAfterRedemption, "textAfterRedemption");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(imageCredits, "imageCredits");
        Intrinsics.checkNotNullParameter(limitType, "limitType");
        this.id = id;
        this.position = position;
        this.title = title;
        this.category = category;
        this.description = description;
        this.textBeforeRedemption = textBeforeRedemption;
        this.textAfterRedemption = textAfterRedemption;
        this.image = image;
        this.imageItem = imageItem;
        this.imageCredits = imageCredits;
        this.price = price;
        this.limit = limit;
        this.limitType = limitType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reward)) {
            return false;
        }
        Reward reward = (Reward) obj;
        if (!Intrinsics.areEqual(this.id, reward.id)) {
            return false;
        }
        // position is compared early, so two rewards with the same id but different positions are
        // not equal.
        if (this.position != reward.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, reward.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, reward.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, reward.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textBeforeRedemption, reward.textBeforeRedemption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textAfterRedemption, reward.textAfterRedemption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, reward.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageItem, reward.imageItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageCredits, reward.imageCredits)) {
            return false;
        }
        // price is a plain int compared with !=, while limit below is a boxed Integer and needs
        // areEqual, which uses value equality rather than reference equality.
        if (this.price != reward.price) {
            return false;
        }
        // Two rewards that both have no limit compare equal on limit, as long as their limitType
        // codes also match.
        return Intrinsics.areEqual(this.limit, reward.limit) && this.limitType == reward.limitType;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold as equals' field order, with position and price added as raw
        // ints and overflow wrapping.
        int hashCode = ((this.id.hashCode() * 31) + this.position) * 31;
        int b1 = (hashCode + this.title.hashCode()) * 31;
        int b2 = (b1 + this.category.hashCode()) * 31;
        int b3 = (b2 + this.description.hashCode()) * 31;
        int b4 = (b3 + this.textBeforeRedemption.hashCode()) * 31;
        int b5 = (b4 + this.textAfterRedemption.hashCode()) * 31;
        int b6 = (b5 + this.image.hashCode()) * 31;
        MediaItem mediaItem = this.imageItem;
        int i = (b6 + (mediaItem == null ? 0 : mediaItem.hashCode())) * 31;
        int i2 = ((i + this.imageCredits.hashCode()) * 31 + this.price) * 31;
        Integer num = this.limit;
        // A null limit adds 0, so a reward with no limit and one with a zero-hash limit contribute
        // the same here; equals still tells them apart.
        int i3 = (i2 + (num != null ? num.hashCode() : 0)) * 31;
        // limitType is hashed through ItemType.idOf instead of being added directly, so its
        // contribution depends on that mapping of the int code.
        return ItemType.idOf(this.limitType) + i3;
    }

    @Override
    public String toString() {
        // limitType prints as the name RewardLimitType.nameOf gives for the code, not as the raw
        // number.
        return new StringBuilder("Reward(id=").append(this.id).append(", position=").append(this.position).append(", title=").append(this.title).append(", category=").append(this.category).append(", description=").append(this.description).append(", textBeforeRedemption=").append(this.textBeforeRedemption).append(", textAfterRedemption=").append(this.textAfterRedemption).append(", image=").append(this.image).append(", imageItem=").append(this.imageItem).append(", imageCredits=").append(this.imageCredits).append(", price=").append(this.price).append(", limit=").append(this.limit).append(", limitType=").append(RewardLimitType.nameOf(this.limitType)).append(')').toString();
    }
}
