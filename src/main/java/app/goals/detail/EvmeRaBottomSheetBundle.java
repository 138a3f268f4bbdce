/*
 * Carries the content of one goal detail sheet: id, text and type id, optional sub-items, image
 * URL, teaser and picture credits. It is a plain value type whose equals, hashCode and toString
 * all use the seven fields in the same order.
 */
package app.goals.detail;

import app.goal.GoalSubItem;

import text.ToStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EvmeRaBottomSheetBundle {
    public final String id;
    public final String imageUrl;
    public final String pictureCredits;
    public final List<GoalSubItem> subItems;
    public final String teaser;
    public final String text;
    public final int typeId;

    /**
     * id and text are rejected when null; typeId and the other four values are stored as given,
     * with the list kept by reference.
     */
    public EvmeRaBottomSheetBundle(String str, String str2, int i, List<GoalSubItem> list, String str3, String str4, String str5) {
        Intrinsics.checkNotNull(str, "id");
        Intrinsics.checkNotNull(str2, "text");
        this.id = str;
        this.text = str2;
        this.typeId = i;
        this.subItems = list;
        this.imageUrl = str3;
        this.teaser = str4;
        this.pictureCredits = str5;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvmeRaBottomSheetBundle)) {
            return false;
        }
        EvmeRaBottomSheetBundle evmeRaBottomSheetBundle = (EvmeRaBottomSheetBundle) obj;
        // Null-safe comparison of all seven fields, with typeId compared as a plain int.
        if (!Intrinsics.areEqual(this.id, evmeRaBottomSheetBundle.id) || !Intrinsics.areEqual(this.text, evmeRaBottomSheetBundle.text) || this.typeId != evmeRaBottomSheetBundle.typeId || !Intrinsics.areEqual(this.subItems, evmeRaBottomSheetBundle.subItems) || !Intrinsics.areEqual(this.imageUrl, evmeRaBottomSheetBundle.imageUrl) || !Intrinsics.areEqual(this.teaser, evmeRaBottomSheetBundle.teaser) || !Intrinsics.areEqual(this.pictureCredits, evmeRaBottomSheetBundle.pictureCredits)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // id and text are hashed without null checks, which the constructor's checks allow; typeId
        // enters as its int value, so a typeId of 3 adds 3 before the next multiply by 31.
        int combine = ((this.id.hashCode() * 31 + this.text.hashCode()) * 31 + this.typeId) * 31;
        List<GoalSubItem> list = this.subItems;
        int hashCode = (combine + (list != null ? list.hashCode() : 0)) * 31;
        String str2 = this.imageUrl;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.teaser;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.pictureCredits;
        // A null pictureCredits adds 0, as do the other nullable fields above.
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EvmeRaBottomSheetBundle(id=");
        sb.append(this.id);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", typeId=");
        sb.append(this.typeId);
        sb.append(", subItems=");
        sb.append(this.subItems);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", teaser=");
        sb.append(this.teaser);
        sb.append(", pictureCredits=");
        return ToStringHelper.appendAndClose(sb, this.pictureCredits, ')');
    }
}
