/*
 * Holds one cached page as an immutable value: an id, a designation, a headline, an optional
 * subheadline and image key, an int page type, a checkupId, an optional examination key and an int
 * goal category id. id, designation, headline and checkupId are checked for null in the
 * constructor and hashed directly; the other strings may be null. equals, hashCode and toString
 * cover all nine fields in declaration order.
 */
package app.cache3;


import text.StringUtils;


import kotlin.jvm.internal.Intrinsics;

public final class CachedPage {
    public final String id;
    public final String designation;
    public final String headline;
    public final String imageKey;
    public final int pageType;
    public final String subHeadline;
    public final String checkupId;
    public final String examinationKey;
    public final int goalCategoryId;

    /**
     * Arguments are stored by position: str to imageKey, str2 to subHeadline and str3 to
     * examinationKey. The required checkupId sits between str2 and str3 in the parameter list.
     */
    public CachedPage(String id, String designation, String headline, String str, int pageType, String str2, String checkupId, String str3, int goalCategoryId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(designation, "designation");
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(checkupId, "checkupId");
        this.id = id;
        this.designation = designation;
        this.headline = headline;
        this.imageKey = str;
        this.pageType = pageType;
        this.subHeadline = str2;
        this.checkupId = checkupId;
        this.examinationKey = str3;
        this.goalCategoryId = goalCategoryId;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-reference and type checks come first, so equals(null) and foreign types return
        // false before any field is read.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedPage)) {
            return false;
        }
        CachedPage cachedPage = (CachedPage) obj;
        if (!Intrinsics.areEqual(this.id, cachedPage.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.designation, cachedPage.designation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline, cachedPage.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageKey, cachedPage.imageKey)) {
            return false;
        }
        if (this.pageType != cachedPage.pageType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subHeadline, cachedPage.subHeadline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkupId, cachedPage.checkupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.examinationKey, cachedPage.examinationKey)) {
            return false;
        }
        if (this.goalCategoryId != cachedPage.goalCategoryId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the first five fields; imageKey is the only nullable one among them and adds 0
        // when null.
        int iCombineHash = ((((this.id.hashCode() * 31 + this.designation.hashCode()) * 31 + this.headline.hashCode()) * 31 + (this.imageKey == null ? 0 : this.imageKey.hashCode())) * 31) + this.pageType;
        String str = this.subHeadline;
        // From here pageType is multiplied by 31 four more times. A pageType differing by one
        // therefore shifts the hash by 31^4 = 923521, modulo int overflow.
        int iHashCode = ((iCombineHash * 31) + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.examinationKey;
        // goalCategoryId comes last with no multiplication after it, so it shifts the hash one for
        // one.
        return (((iHashCode + this.checkupId.hashCode()) * 31 + (str2 != null ? str2.hashCode() : 0)) * 31) + this.goalCategoryId;
    }

    public String toString() {
        StringBuilder sbStart = new StringBuilder("CachedPage(id=");
        sbStart.append(this.id);
        sbStart.append(", designation=");
        sbStart.append(this.designation);
        sbStart.append(", headline=");
        sbStart.append(this.headline);
        sbStart.append(", imageKey=");
        sbStart.append((Object) this.imageKey);
        sbStart.append(", pageType=");
        sbStart.append(this.pageType);
        sbStart.append(", subHeadline=");
        sbStart.append((Object) this.subHeadline);
        sbStart.append(", checkupId=");
        sbStart.append(this.checkupId);
        sbStart.append(", examiniationKey=");
        sbStart.append((Object) this.examinationKey);
        sbStart.append(", goalCategoryId=");
        // The final int and the closing parenthesis are passed to StringUtils.appendValue, and the
        // string it returns is the result.
        return StringUtils.appendValue(sbStart, this.goalCategoryId, ')');
    }
}
