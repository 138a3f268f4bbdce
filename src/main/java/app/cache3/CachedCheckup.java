/*
 * Holds one cached checkup as an immutable value: four required strings, an int type key and
 * status, three optional ids and an int versNr. equals, hashCode and toString each walk all ten
 * fields in declaration order. A difference in any single field, versNr included, makes two
 * records unequal.
 */
package app.cache3;


import text.StringUtils;


import kotlin.jvm.internal.Intrinsics;

/**
 * Cached checkup record. hashCode calls name.hashCode() directly, so name must not be null.
 * veldarioKey, checkupId and answerSetId are null-checked there and count as 0.
 */
public final class CachedCheckup {
    public final String name;
    public final String id;
    public final String date;
    public final String description;
    public final int checkupTypeKey;
    public final int status;
    public final String veldarioKey;
    public final String checkupId;
    public final String answerSetId;
    public final int versNr;

    /**
     * The four leading strings go to j_2.b, each paired with its name. str, str2 and str3 are
     * stored as veldarioKey, checkupId and answerSetId, in that order.
     */
    public CachedCheckup(String name, String id, String date, String description, int checkupTypeKey, int status, String str, String str2, String str3, int versNr) {
        // A null name, id, date or description throws here, with that parameter name in the
        // message. The ints and the three optional ids are stored unchecked.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = name;
        this.id = id;
        this.date = date;
        this.description = description;
        this.checkupTypeKey = checkupTypeKey;
        this.status = status;
        this.veldarioKey = str;
        this.checkupId = str2;
        this.answerSetId = str3;
        this.versNr = versNr;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other types, so equals(null) is false.
        if (!(obj instanceof CachedCheckup)) {
            return false;
        }
        CachedCheckup cachedCheckup = (CachedCheckup) obj;
        // areEqual counts two nulls as equal, which lets records whose optional ids are both null
        // compare equal.
        if (!Intrinsics.areEqual(this.name, cachedCheckup.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, cachedCheckup.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, cachedCheckup.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, cachedCheckup.description)) {
            return false;
        }
        if (this.checkupTypeKey != cachedCheckup.checkupTypeKey) {
            return false;
        }
        if (this.status != cachedCheckup.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.veldarioKey, cachedCheckup.veldarioKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkupId, cachedCheckup.checkupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answerSetId, cachedCheckup.answerSetId)) {
            return false;
        }
        if (this.versNr != cachedCheckup.versNr) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the six required values first. For example, if every string hashes to 0 with
        // checkupTypeKey 1 and status 2, this gives (1*31 + 2)*31 = 1023 before the optional ids
        // are added.
        int iCombineHash = ((((((this.name.hashCode() * 31 + this.id.hashCode()) * 31 + this.date.hashCode()) * 31 + this.description.hashCode()) * 31 + this.checkupTypeKey) * 31) + this.status) * 31;
        String str = this.veldarioKey;
        int hashCode = 0;
        int iHashCode = (iCombineHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.checkupId;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.answerSetId;
        if (str3 != null) {
            hashCode = str3.hashCode();
        }
        // versNr is added after the last multiplication. Two records that differ only by one in
        // versNr therefore differ in hash by exactly one, modulo int overflow.
        return ((iHashCode2 + hashCode) * 31) + this.versNr;
    }

    public String toString() {
        // Prints every field in declaration order. The optional ids go through the Object overload
        // of append, so a null prints as null.
        StringBuilder sbStart = new StringBuilder("CachedCheckup(name=");
        sbStart.append(this.name);
        sbStart.append(", id=");
        sbStart.append(this.id);
        sbStart.append(", date=");
        sbStart.append(this.date);
        sbStart.append(", description=");
        sbStart.append(this.description);
        sbStart.append(", checkupTypeKey=");
        sbStart.append(this.checkupTypeKey);
        sbStart.append(", status=");
        sbStart.append(this.status);
        sbStart.append(", veldarioKey=");
        sbStart.append((Object) this.veldarioKey);
        sbStart.append(", checkupId=");
        sbStart.append((Object) this.checkupId);
        sbStart.append(", answerSetId=");
        sbStart.append((Object) this.answerSetId);
        sbStart.append(", versNr=");
        // The final int and the closing parenthesis are passed to StringUtils.appendValue, and the
        // string it returns is the result.
        return StringUtils.appendValue(sbStart, this.versNr, ')');
    }
}
