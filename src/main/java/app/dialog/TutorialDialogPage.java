/*
 * Immutable value holding a tutorial page's image, title and content, with value equality over all
 * three fields, a matching hash and a readable toString.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;

public final class TutorialDialogPage {
   public final MediaItem imageMediaItem;
   public final String title;
   public final String content;

   public TutorialDialogPage(MediaItem mediaItem, String title, String content) {
      this.imageMediaItem = mediaItem;
      this.title = title;
      this.content = content;
   }

   /**
    * Null-tolerant field-by-field comparison; two pages whose three fields are all null are equal.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof TutorialDialogPage)) {
         return false;
      }
      TutorialDialogPage tutorialDialogPage = (TutorialDialogPage) obj;
      if (!Intrinsics.areEqual(this.imageMediaItem, tutorialDialogPage.imageMediaItem)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.title, tutorialDialogPage.title)) {
         return false;
      }
      return Intrinsics.areEqual(this.content, tutorialDialogPage.content);
   }

   @Override
   public int hashCode() {
      MediaItem mediaItem = this.imageMediaItem;
      // Combines with a multiplier of 31, counting a null field as 0; if every field is null the
      // hash is (0*31 + 0)*31 + 0 = 0.
      int hashCode = (mediaItem == null ? 0 : mediaItem.hashCode()) * 31;
      String title = this.title;
      int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
      String content = this.content;
      return hashCode2 + (content != null ? content.hashCode() : 0);
   }

   /**
    * Prints all three fields, with a null field shown as "null".
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TutorialDialogPage(imageMediaItem=");
      builder.append(this.imageMediaItem);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", content=");
      return builder.append(this.content).append(')').toString();
   }
}
