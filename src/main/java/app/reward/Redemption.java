/*
 * Holds an immutable record of one redeemed reward: its own id, the reward id, cost, date, display
 * texts and image data. The constructor rejects null for every String argument. Only imageItem may
 * be null. equals, hashCode and toString all cover the twelve fields, using the constructor's
 * parameter order rather than the field declaration order.
 */
package app.reward;


import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;

import text.ToStringHelper;

public final class Redemption {
    public final String category;
    public final int cost;
    public final String date;
    public final String description;
    public final boolean documentAvailable;
    public final String id;
    public final String idReward;
    public final String image;
    public final String imageCredits;
    /**
     * The only reference field allowed to be null, so it is the only one null-guarded in hashCode.
     */
    public final MediaItem imageItem;
    public final String textAfterRedemption;
    public final String title;

    /**
     * Each check throws before any field is set, and the message names the null parameter, so a
     * half-built Redemption never exists.
     */
    public Redemption(String id, String idReward, int cost, String date, boolean documentAvailable, String title, String category, String description, String textAfterRedemption, String image, MediaItem imageItem, String imageCredits) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(idReward, "idReward");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(textAfterRedemption, "textAfterRedemption");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(imageCredits, "imageCredits");
        this.id = id;
        this.idReward = idReward;
        this.cost = cost;
        this.date = date;
        this.documentAvailable = documentAvailable;
        this.title = title;
        this.category = category;
        this.description = description;
        this.textAfterRedemption = textAfterRedemption;
        this.image = image;
        this.imageItem = imageItem;
        this.imageCredits = imageCredits;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Redemption)) {
            return false;
        }
        Redemption redemption = (Redemption) obj;
        // Fields are compared in constructor order, ids first, so two redemptions with different
        // ids fail on the first check.
        if (!Intrinsics.areEqual(this.id, redemption.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idReward, redemption.idReward)) {
            return false;
        }
        if (this.cost != redemption.cost) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, redemption.date)) {
            return false;
        }
        // The && chain stops at the first differing field. areEqual on imageItem also treats two
        // null items as equal.
        return this.documentAvailable == redemption.documentAvailable && Intrinsics.areEqual(this.title, redemption.title) && Intrinsics.areEqual(this.category, redemption.category) && Intrinsics.areEqual(this.description, redemption.description) && Intrinsics.areEqual(this.textAfterRedemption, redemption.textAfterRedemption) && Intrinsics.areEqual(this.image, redemption.image) && Intrinsics.areEqual(this.imageItem, redemption.imageItem) && Intrinsics.areEqual(this.imageCredits, redemption.imageCredits);
    }

    @Override
    public int hashCode() {
        // Strings are hashed without null guards because the constructor already rejected nulls;
        // cost and documentAvailable (1 or 0) are added as plain ints.
        int hashCode = this.id.hashCode() * 31;
        int i = ((hashCode + this.idReward.hashCode()) * 31 + this.cost) * 31;
        int b1 = (i + this.date.hashCode()) * 31;
        int i2 = (b1 + (this.documentAvailable ? 1 : 0)) * 31;
        int b2 = (i2 + this.title.hashCode()) * 31;
        int b3 = (b2 + this.category.hashCode()) * 31;
        int b4 = (b3 + this.description.hashCode()) * 31;
        int b5 = (b4 + this.textAfterRedemption.hashCode()) * 31;
        int b6 = (b5 + this.image.hashCode()) * 31;
        MediaItem mediaItem = this.imageItem;
        // imageCredits is added last without a further multiply by 31, so it sits in the lowest
        // position of the fold.
        int i3 = (b6 + (mediaItem == null ? 0 : mediaItem.hashCode())) * 31;
        return this.imageCredits.hashCode() + i3;
    }

    @Override
    public String toString() {
        // The text is built here up to "imageCredits=". ToStringHelper.finish then receives the
        // builder, the imageCredits value and the closing ')' character.
        return ToStringHelper.finish(new StringBuilder("Redemption(id=").append(this.id).append(", idReward=").append(this.idReward).append(", cost=").append(this.cost).append(", date=").append(this.date).append(", documentAvailable=").append(this.documentAvailable).append(", title=").append(this.title).append(", category=").append(this.category).append(", description=").append(this.description).append(", textAfterRedemption=").append(this.textAfterRedemption).append(", image=").append(this.image).append(", imageItem=").append(this.imageItem).append(", imageCredits="), this.imageCredits, ')');
    }
}
