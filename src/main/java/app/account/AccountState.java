/*
 * Holds an immutable snapshot of one account: points, level, progress percentage, a version
 * string, a health profile component, image URL, nickname, two ids, a survey flag and a deleted
 * flag. The static copy builds a new state by taking each field either from an existing state or
 * from its own argument, one mask bit per field. The masked constructor fills defaults instead.
 * The no-argument constructor uses it with every bit set. equals, hashCode and toString all cover
 * the eleven fields in declaration order, so states with the same values are interchangeable as
 * map keys or flow values.
 */
package app.account;



import app.model.GPComponent;

import kotlin.jvm.internal.Intrinsics;

public final class AccountState {
    /**
     * No field is checked for null or range here; the string and component fields may be null, and
     * equals and hashCode below are written to accept that.
     */
    public final int points;
    public final int level;
    public final int progressBarPercentage;
    public final String versionNumber;
    public final GPComponent healthProfileComponent;
    public final String imageUrl;
    public final String nickname;
    public final String healthProfileId;
    public final String toImportCheckupId;
    public final boolean showDoLifestyleSurvey;
    public final boolean deleted;

    /**
     * Stores every argument exactly as given, with no validation, so callers own the meaning of
     * values such as a percentage outside 0 to 100.
     */
    public AccountState(int points, int level, int progressBarPercentage, String versionNumber, GPComponent healthProfileComponent, String imageUrl, String nickname, String healthProfileId, String toImportCheckupId, boolean showDoLifestyleSurvey, boolean deleted) {
        this.points = points;
        this.level = level;
        this.progressBarPercentage = progressBarPercentage;
        this.versionNumber = versionNumber;
        this.healthProfileComponent = healthProfileComponent;
        this.imageUrl = imageUrl;
        this.nickname = nickname;
        this.healthProfileId = healthProfileId;
        this.toImportCheckupId = toImportCheckupId;
        this.showDoLifestyleSurvey = showDoLifestyleSurvey;
        this.deleted = deleted;
    }

    // Each bit set in mask keeps the value of the given state instead of the argument.
    public static AccountState copy(AccountState accountState, int points, int level, int progressBarPercentage, String versionNumber, GPComponent healthProfileComponent, String imageUrl, String nickname, String healthProfileId, String toImportCheckupId, boolean showDoLifestyleSurvey, boolean deleted, int mask) {
        // Bits follow field order, from bit 0 (points) to 0x400 (deleted). Example: mask 0x7FE
        // sets every bit except bit 0, so copy(s, 5, ..., 0x7FE) returns s with only points
        // changed to 5.
        int newPoints = (mask & 1) != 0 ? accountState.points : points;
        int newLevel = (mask & 2) != 0 ? accountState.level : level;
        int newProgress = (mask & 4) != 0 ? accountState.progressBarPercentage : progressBarPercentage;
        String newVersionNumber = (mask & 0x8) != 0 ? accountState.versionNumber : versionNumber;
        GPComponent newComponent = (mask & 0x10) != 0 ? accountState.healthProfileComponent : healthProfileComponent;
        String newImageUrl = (mask & 0x20) != 0 ? accountState.imageUrl : imageUrl;
        String newNickname = (mask & 0x40) != 0 ? accountState.nickname : nickname;
        String newHealthProfileId = (mask & 0x80) != 0 ? accountState.healthProfileId : healthProfileId;
        String newToImportCheckupId = (mask & 0x100) != 0 ? accountState.toImportCheckupId : toImportCheckupId;
        boolean newShowDoLifestyleSurvey = (mask & 0x200) != 0 ? accountState.showDoLifestyleSurvey : showDoLifestyleSurvey;
        boolean newDeleted = (mask & 0x400) != 0 ? accountState.deleted : deleted;
        return new AccountState(newPoints, newLevel, newProgress, newVersionNumber, newComponent, newImageUrl, newNickname, newHealthProfileId, newToImportCheckupId, newShowDoLifestyleSurvey, newDeleted);
    }

    // Each bit set in mask uses the default value; the string and component fields always start as null.
    public AccountState(int points, int level, int progressBarPercentage, String versionNumber, GPComponent healthProfileComponent, String imageUrl, String nickname, String healthProfileId, String toImportCheckupId, boolean showDoLifestyleSurvey, boolean deleted, int mask) {
        // Bits 0x8 through 0x100 have no effect, since those six reference fields are null
        // whatever their arguments. Only points, level, progress, the survey flag and deleted read
        // their arguments, for example mask 1 with points 7 still yields points 0.
        this((mask & 1) != 0 ? 0 : points, (mask & 2) != 0 ? 0 : level, (mask & 4) != 0 ? 0 : progressBarPercentage, null, null, null, null, null, null, (mask & 0x200) != 0 ? false : showDoLifestyleSurvey, (mask & 0x400) == 0 ? deleted : false);
    }

    public AccountState() {
        // 2047 is 0x7FF, all eleven bits, so every number is 0, every reference null and both
        // flags false.
        this(0, 0, 0, null, null, null, null, null, null, false, false, 2047);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountState)) {
            return false;
        }
        AccountState accountState = (AccountState) obj;
        // Primitives compare with !=, while references go through Intrinsics.areEqual, which
        // counts two nulls as equal and otherwise calls equals. The first mismatch returns false.
        if (this.points != accountState.points) {
            return false;
        }
        if (this.level != accountState.level) {
            return false;
        }
        if (this.progressBarPercentage != accountState.progressBarPercentage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionNumber, accountState.versionNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.healthProfileComponent, accountState.healthProfileComponent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, accountState.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, accountState.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.healthProfileId, accountState.healthProfileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toImportCheckupId, accountState.toImportCheckupId)) {
            return false;
        }
        if (this.showDoLifestyleSurvey != accountState.showDoLifestyleSurvey) {
            return false;
        }
        return this.deleted == accountState.deleted;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold in field order, with int overflow simply wrapping.
        // Null references add 0 and booleans add 1 or 0, so any two states that equals accepts get
        // the same hash.
        int hashCode = ((this.points * 31 + this.level) * 31 + this.progressBarPercentage) * 31;
        String versionNumber = this.versionNumber;
        int i = (hashCode + (versionNumber == null ? 0 : versionNumber.hashCode())) * 31;
        GPComponent component = this.healthProfileComponent;
        int i2 = (i + (component == null ? 0 : component.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int i3 = (i2 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String nickname = this.nickname;
        int i4 = (i3 + (nickname == null ? 0 : nickname.hashCode())) * 31;
        String healthProfileId = this.healthProfileId;
        int i5 = (i4 + (healthProfileId == null ? 0 : healthProfileId.hashCode())) * 31;
        String toImportCheckupId = this.toImportCheckupId;
        int i6 = (i5 + (toImportCheckupId != null ? toImportCheckupId.hashCode() : 0)) * 31;
        int i7 = (i6 + (this.showDoLifestyleSurvey ? 1 : 0)) * 31;
        return i7 + (this.deleted ? 1 : 0);
    }

    @Override
    public String toString() {
        // Example for the default state: "AccountState(points=0, level=0, progressBarPercentage=0,
        // versionNumber=null, ..., deleted=false)", with nulls printed as the word null.
        return (new StringBuilder("AccountState(points=").append(this.points).append(", level=").append(this.level).append(", progressBarPercentage=").append(this.progressBarPercentage).append(", versionNumber=").append(this.versionNumber).append(", healthProfileComponent=").append(this.healthProfileComponent).append(", imageUrl=").append(this.imageUrl).append(", nickname=").append(this.nickname).append(", healthProfileId=").append(this.healthProfileId).append(", toImportCheckupId=").append(this.toImportCheckupId).append(", showDoLifestyleSurvey=").append(this.showDoLifestyleSurvey).append(", deleted=")).append(this.deleted).append(')').toString();
    }
}
