/*
 * Holds one block of a cached page as an immutable value: its own id, the pageId it is filed
 * under, a position, an int type code, up to three headlines, two int valuations, image and video
 * keys and a pageTargetId. The constructor rejects null only for id and pageId, and hashCode calls
 * their hashCode directly; every other string may be null. equals, hashCode and toString all walk
 * the twelve fields in declaration order, so two blocks built from the same values compare equal
 * and hash alike.
 */
package app.cache3;


import text.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CachedBlock {
    public final String id;
    public final String pageId;
    public final int position;
    public final int blockType;
    public final String headline1;
    public final String headline2;
    public final String headline3;
    public final int historicValuation;
    public final String imageKey;
    public final String videoKey;
    public final int valuation;
    public final String pageTargetId;

    /**
     * Arguments are stored by position: str to str3 fill headline1 to headline3, str4 and str5
     * fill imageKey and videoKey, and str6 fills pageTargetId. Swapping two of these string
     * arguments at a call site still compiles but puts the values in the wrong fields.
     */
    public CachedBlock(String id, String pageId, int position, int blockType, String str, String str2, String str3, int historicValuation, String str4, String str5, int valuation, String str6) {
        // A null id or pageId throws here, with the parameter name in the message; all other
        // arguments are stored unchecked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        this.id = id;
        this.pageId = pageId;
        this.position = position;
        this.blockType = blockType;
        this.headline1 = str;
        this.headline2 = str2;
        this.headline3 = str3;
        this.historicValuation = historicValuation;
        this.imageKey = str4;
        this.videoKey = str5;
        this.valuation = valuation;
        this.pageTargetId = str6;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for any other type, so equals(null) returns false
        // without touching a field.
        if (!(obj instanceof CachedBlock)) {
            return false;
        }
        CachedBlock cachedBlock = (CachedBlock) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // value. The nullable headline, key and target fields below rely on this.
        if (!Intrinsics.areEqual(this.id, cachedBlock.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageId, cachedBlock.pageId)) {
            return false;
        }
        if (this.position != cachedBlock.position) {
            return false;
        }
        if (this.blockType != cachedBlock.blockType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline1, cachedBlock.headline1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline2, cachedBlock.headline2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline3, cachedBlock.headline3)) {
            return false;
        }
        if (this.historicValuation != cachedBlock.historicValuation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageKey, cachedBlock.imageKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoKey, cachedBlock.videoKey)) {
            return false;
        }
        if (this.valuation != cachedBlock.valuation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageTargetId, cachedBlock.pageTargetId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, and a null string adds 0. int
     * fields enter as their raw value. position is followed by nine multiplications, so a position
     * differing by one shifts the result by 31 to the ninth power, wrapping silently on int
     * overflow.
     */
    public int hashCode() {
        String str = this.headline1;
        int hashCode = 0;
        int iHashCode = (((((this.id.hashCode() * 31 + this.pageId.hashCode()) * 31 + this.position) * 31) + this.blockType) * 31 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.headline2;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.headline3;
        int iHashCode3 = (((iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.historicValuation) * 31;
        String str4 = this.imageKey;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.videoKey;
        int iHashCode5 = (((iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31) + this.valuation) * 31;
        String str6 = this.pageTargetId;
        // pageTargetId is the last field, so its hash is added without a further multiplication.
        if (str6 != null) {
            hashCode = str6.hashCode();
        }
        return iHashCode5 + hashCode;
    }

    public String toString() {
        // Output has the form CachedBlock(id=…, pageId=…, …, pageTargetId=…) in declaration order.
        // The nullable strings go through the Object overload of append, so a null prints as the
        // text null.
        StringBuilder sbStart = new StringBuilder("CachedBlock(id=");
        sbStart.append(this.id);
        sbStart.append(", pageId=");
        sbStart.append(this.pageId);
        sbStart.append(", position=");
        sbStart.append(this.position);
        sbStart.append(", blockType=");
        sbStart.append(this.blockType);
        sbStart.append(", headline1=");
        sbStart.append((Object) this.headline1);
        sbStart.append(", headline2=");
        sbStart.append((Object) this.headline2);
        sbStart.append(", headline3=");
        sbStart.append((Object) this.headline3);
        sbStart.append(", historicValuation=");
        sbStart.append(this.historicValuation);
        sbStart.append(", imageKey=");
        sbStart.append((Object) this.imageKey);
        sbStart.append(", videoKey=");
        sbStart.append((Object) this.videoKey);
        sbStart.append(", valuation=");
        sbStart.append(this.valuation);
        sbStart.append(", pageTargetId=");
        // The last field and the closing parenthesis are passed to ToStringHelper.appendValue, and
        // the string it returns is the result.
        return ToStringHelper.appendValue(sbStart, this.pageTargetId, ')');
    }
}
