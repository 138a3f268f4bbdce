/*
 * Immutable text payload carrying a version number and change notice, with value equality, hashing
 * and a toString over all three fields.
 */
package response;


import kotlin.jvm.internal.Intrinsics;

public final class TextResponse {
   public final String changeNotice;
   public final String value;
   public final String versionNumber;

   public TextResponse(String value, String versionNumber, String changeNotice) {
      this.value = value;
      this.versionNumber = versionNumber;
      this.changeNotice = changeNotice;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof TextResponse)) {
         return false;
      }
      TextResponse textResponse = (TextResponse) obj;
      if (!Intrinsics.areEqual(this.value, textResponse.value)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.versionNumber, textResponse.versionNumber)) {
         return false;
      }
      return Intrinsics.areEqual(this.changeNotice, textResponse.changeNotice);
   }

   @Override
   public int hashCode() {
      // value is dereferenced without a null check, so it must be non-null; the other two fields
      // count as 0 when null. For example, with both null the result is value.hashCode() * 31 *
      // 31.
      int hashCode = this.value.hashCode() * 31;
      String str = this.versionNumber;
      int changeNoticeHash = 0;
      int hashCode2;
      if (str == null) {
         hashCode2 = 0;
      } else {
         hashCode2 = str.hashCode();
      }
      int combined = (hashCode + hashCode2) * 31;
      String str2 = this.changeNotice;
      if (str2 != null) {
         changeNoticeHash = str2.hashCode();
      }
      return combined + changeNoticeHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TextResponse(value=");
      builder.append(this.value);
      // The label printed for versionNumber is versNr, so log output does not match the field
      // name.
      builder.append(", versNr=");
      builder.append(this.versionNumber);
      builder.append(", changeNotice=");
      return builder.append(this.changeNotice).append(')').toString();
   }
}
