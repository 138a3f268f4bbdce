/*
 * Immutable row model for one challenge history entry: ids used for navigation, display texts as
 * StringOrResource, two type ids, a badge count and an image URL. equals, hashCode and toString
 * cover all nine fields, so two items are equal only when every field matches, and equal items
 * always share a hash.
 */
package ui.challenge.history;

import com.veldario.core.ui.ui.StringOrResource;

public final class ChallengeHistoryUIItem {
   public final String id;
   public final String secondaryId;
   public final StringOrResource title;
   public final StringOrResource subtitle;
   public final StringOrResource buttonText;
   public final int logicalTypeId;
   public final int serverTypeId;
   public final int badgeCount;
   public final String imageUrl;

   /**
    * Only id is null-checked; secondaryId, subtitle and imageUrl may be null, while title and
    * buttonText must not be, because hashCode calls them directly.
    */
   public ChallengeHistoryUIItem(String id, String secondaryId, StringOrResource title, StringOrResource subtitle,
         StringOrResource buttonText, int logicalTypeId, int serverTypeId, int badgeCount, String imageUrl) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.secondaryId = secondaryId;
      this.title = title;
      this.subtitle = subtitle;
      this.buttonText = buttonText;
      this.logicalTypeId = logicalTypeId;
      this.serverTypeId = serverTypeId;
      this.badgeCount = badgeCount;
      this.imageUrl = imageUrl;
   }

   @Override
   public boolean equals(Object other) {
      // Reference identity returns early; object fields compare through areEqual, which treats two
      // nulls as equal, and int fields compare with !=.
      if (this == other) {
         return true;
      }
      if (!(other instanceof ChallengeHistoryUIItem)) {
         return false;
      }
      ChallengeHistoryUIItem item = (ChallengeHistoryUIItem) other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, item.id)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.secondaryId, item.secondaryId)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, item.title)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, item.subtitle)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buttonText, item.buttonText)) {
         return false;
      }
      if (this.logicalTypeId != item.logicalTypeId) {
         return false;
      }
      if (this.serverTypeId != item.serverTypeId) {
         return false;
      }
      if (this.badgeCount != item.badgeCount) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, item.imageUrl)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, nulls counting 0 and overflow
      // wrapping silently; two items that differ only by 1 in badgeCount get hashes exactly 31
      // apart, since badgeCount is multiplied by 31 once before imageUrl's hash is added.
      int result = this.id.hashCode() * 31;
      String secondaryId = this.secondaryId;
      result = (result + (secondaryId == null ? 0 : secondaryId.hashCode())) * 31;
      result = (this.title.hashCode() + result) * 31;
      StringOrResource subtitle = this.subtitle;
      result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
      result = ((((this.buttonText.hashCode() + result) * 31 + this.logicalTypeId) * 31 + this.serverTypeId) * 31
            + this.badgeCount) * 31;
      String imageUrl = this.imageUrl;
      return result + (imageUrl != null ? imageUrl.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Lists every field in declaration order; StringOrResource values print through their own
      // toString.
      return (new StringBuilder("ChallengeHistoryUIItem(id=").append(this.id).append(", secondaryId=")
            .append(this.secondaryId).append(", title=").append(this.title).append(", subtitle=").append(this.subtitle)
            .append(", buttonText=").append(this.buttonText).append(", logicalTypeId=").append(this.logicalTypeId)
            .append(", serverTypeId=").append(this.serverTypeId).append(", badgeCount=").append(this.badgeCount)
            .append(", imageUrl=")).append(this.imageUrl).append(')').toString();
   }
}
