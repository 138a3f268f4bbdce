/*
 * Holds one row of the contest history list as an immutable value. It carries the identifiers used
 * for navigation, three display texts, an image URL and a badge count. equals, hashCode and
 * toString cover all ten fields, so items with equal values compare equal and hash alike.
 */
package app.ui.listeners;

import com.veldario.core.ui.ui.StringOrResource;

import text.ToStringHelper;

public final class ContestHistoryUiItem {
    public final int badgeCount;
    public final StringOrResource buttonText;
    public final int contestTypeId;
    /**
     * The only field checked for null at construction: a null id makes checkNotNullParameter throw
     * before any field is set.
     */
    public final String id;
    public final String imageUrl;
    /**
     * When a row is clicked, this is passed on together with id, secondaryId and contestTypeId.
     * serverTypeId is kept here but is not passed on.
     */
    public final int logicalTypeId;
    public final String secondaryId;
    public final int serverTypeId;
    public final StringOrResource subtitle;
    public final StringOrResource title;

    public ContestHistoryUiItem(String id, String secondaryId, StringOrResource title, StringOrResource subtitle, StringOrResource buttonText, int logicalTypeId, int serverTypeId, int contestTypeId, int badgeCount, String imageUrl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.secondaryId = secondaryId;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.logicalTypeId = logicalTypeId;
        this.serverTypeId = serverTypeId;
        this.contestTypeId = contestTypeId;
        this.badgeCount = badgeCount;
        this.imageUrl = imageUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContestHistoryUiItem)) {
            return false;
        }
        ContestHistoryUiItem contestHistoryUiItem = (ContestHistoryUiItem) obj;
        // Compares every field. References go through areEqual, which treats two nulls as equal,
        // and ints are compared with ==.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, contestHistoryUiItem.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.secondaryId, contestHistoryUiItem.secondaryId) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, contestHistoryUiItem.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, contestHistoryUiItem.subtitle) && kotlin.jvm.internal.Intrinsics.areEqual(this.buttonText, contestHistoryUiItem.buttonText) && this.logicalTypeId == contestHistoryUiItem.logicalTypeId && this.serverTypeId == contestHistoryUiItem.serverTypeId && this.contestTypeId == contestHistoryUiItem.contestTypeId && this.badgeCount == contestHistoryUiItem.badgeCount && kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, contestHistoryUiItem.imageUrl);
    }

    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31. secondaryId, subtitle and
        // imageUrl add 0 when null. title and buttonText are dereferenced directly, so they must
        // be non-null for hashCode to work.
        int hashCode = this.id.hashCode() * 31;
        String str = this.secondaryId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode3 = (this.title.hashCode() + hashCode2) * 31;
        StringOrResource stringOrResource = this.subtitle;
        // The four ints enter after buttonText. badgeCount is multiplied by 31 once before
        // imageUrl is added, so two items that differ only by one in badgeCount differ in hash by
        // 31 (wrapping on int overflow).
        int hashCode4 = ((((((((((this.buttonText.hashCode() + ((hashCode3 + (stringOrResource == null ? 0 : stringOrResource.hashCode())) * 31)) * 31) + this.logicalTypeId) * 31) + this.serverTypeId) * 31) + this.contestTypeId) * 31) + this.badgeCount) * 31);
        String str2 = this.imageUrl;
        return hashCode4 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        // Writes the fields in constructor order. imageUrl and the closing parenthesis are handed
        // to ToStringHelper.appendAndClose to finish the text.
        StringBuilder sb = new StringBuilder("ContestHistoryUIItem(id=").append(this.id).append(", secondaryId=").append(this.secondaryId).append(", title=").append(this.title).append(", subtitle=").append(this.subtitle).append(", buttonText=").append(this.buttonText).append(", logicalTypeId=").append(this.logicalTypeId).append(", serverTypeId=").append(this.serverTypeId).append(", contestTypeId=").append(this.contestTypeId).append(", badgeCount=").append(this.badgeCount).append(", imageUrl=");
        return ToStringHelper.appendAndClose(sb, this.imageUrl, ')');
    }
}
