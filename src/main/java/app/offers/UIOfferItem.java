/*
 * Immutable model of one row in the offer list, in which id, header and subHeader are required
 * while the media URLs, name, teaser and description list may be null. OfferItemsAdapter uses id
 * as the row identity and typeId to choose between the item and header layouts (0 versus anything
 * else). It also uses imageUrl to show or hide the thumbnail and isRepetitionBased to pick the
 * subtitle icon. equals and hashCode cover all eleven fields, so a change in any of them marks the
 * row as changed when lists are diffed.
 */
package app.offers;


import com.veldario.offers.ui.offer.model.UIOfferDescription;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import java.util.List;

public final class UIOfferItem {
    public final String id;
    public final String header;
    public final String subHeader;
    public final String imageUrl;
    public final String audioUrl;
    public final String videoUrl;
    public final String offerName;
    public final String offerTeaser;
    public final List<UIOfferDescription> description;
    public final boolean isRepetitionBased;
    /**
     * The value 0 selects the item layout in OfferItemsAdapter, and every other value selects the
     * header layout.
     */
    public final int typeId;

    public UIOfferItem(String id, String header, String subHeader, String imageUrl, String audioUrl, String videoUrl, String offerName, String offerTeaser, List<UIOfferDescription> description, boolean isRepetitionBased, int typeId) {
        // Only these three are checked and throw on null; the other references are stored as
        // given.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(subHeader, "subHeader");
        this.id = id;
        this.header = header;
        this.subHeader = subHeader;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.videoUrl = videoUrl;
        this.offerName = offerName;
        this.offerTeaser = offerTeaser;
        this.description = description;
        this.isRepetitionBased = isRepetitionBased;
        this.typeId = typeId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIOfferItem)) {
            return false;
        }
        UIOfferItem uIOfferItem = (UIOfferItem) obj;
        // Fields are compared in declaration order, references with equality that treats two nulls
        // as equal and the boolean and int directly; the first difference returns false.
        if (!Intrinsics.areEqual(this.id, uIOfferItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, uIOfferItem.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subHeader, uIOfferItem.subHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, uIOfferItem.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioUrl, uIOfferItem.audioUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, uIOfferItem.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerName, uIOfferItem.offerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerTeaser, uIOfferItem.offerTeaser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, uIOfferItem.description)) {
            return false;
        }
        if (this.isRepetitionBased != uIOfferItem.isRepetitionBased) {
            return false;
        }
        return this.typeId == uIOfferItem.typeId;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // id, header and subHeader are non-null by construction, so their hashCode is called
        // directly, while the nullable fields contribute 0 when null.
        int hashCode = this.id.hashCode() * 31;
        int hashCode2 = (hashCode + this.header.hashCode()) * 31;
        int hashCode3 = (hashCode2 + this.subHeader.hashCode()) * 31;
        String str4 = this.imageUrl;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.audioUrl;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.videoUrl;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.offerName;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.offerTeaser;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        List<UIOfferDescription> list = this.description;
        if (list != null) {
            i = list.hashCode();
        }
        int i2 = (hashCode8 + i) * 31;
        boolean z = this.isRepetitionBased;
        // The flag adds 1 before the last multiply and typeId is added after it. So items
        // differing only in typeId 0 versus 1 hash one apart, and items differing only in
        // isRepetitionBased hash thirty-one apart.
        return ((i2 + (z ? 1 : 0)) * 31) + this.typeId;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("UIOfferItem(id=");
        s.append(this.id);
        s.append(", header=");
        s.append(this.header);
        s.append(", subHeader=");
        s.append(this.subHeader);
        s.append(", imageUrl=");
        s.append(this.imageUrl);
        s.append(", audioUrl=");
        s.append(this.audioUrl);
        s.append(", videoUrl=");
        s.append(this.videoUrl);
        s.append(", offerName=");
        s.append(this.offerName);
        s.append(", offerTeaser=");
        s.append(this.offerTeaser);
        s.append(", description=");
        s.append(this.description);
        s.append(", isRepetitionBased=");
        s.append(this.isRepetitionBased);
        s.append(", typeId=");
        // typeId and the closing parenthesis are passed to StringUtils.finish after the other
        // fields, which appear in declaration order.
        return StringUtils.finish(s, this.typeId, ')');
    }
}
