/*
 * Immutable value record for one cached task completion, with the equality, hashing and text form
 * of a data class. id must be non-null, while referenceId, badgeTypeId and dateOfAchievement may
 * be null. equals, hashCode and toString all walk the same six fields, so two records are equal
 * exactly when every field matches.
 */
package app.tasks2;


import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CachedTaskCompletionData {
    public final Integer badgeTypeId;
    public final String dateOfAchievement;
    public final String id;
    public final String referenceId;
    public final int taskId;
    public final int weekNumber;

    public CachedTaskCompletionData(String id, int taskId, String referenceId, Integer badgeTypeId, int weekNumber, String dateOfAchievement) {
        // Throws NullPointerException for a null id; no other argument is checked.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.taskId = taskId;
        this.referenceId = referenceId;
        this.badgeTypeId = badgeTypeId;
        this.weekNumber = weekNumber;
        this.dateOfAchievement = dateOfAchievement;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedTaskCompletionData)) {
            return false;
        }
        CachedTaskCompletionData cachedTaskCompletionData = (CachedTaskCompletionData) other;
        // Intrinsics.areEqual is null-safe, so two null referenceId, badgeTypeId or
        // dateOfAchievement values count as equal.
        if (!Intrinsics.areEqual(this.id, cachedTaskCompletionData.id)) {
            return false;
        }
        if (this.taskId != cachedTaskCompletionData.taskId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceId, cachedTaskCompletionData.referenceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badgeTypeId, cachedTaskCompletionData.badgeTypeId)) {
            return false;
        }
        if (this.weekNumber != cachedTaskCompletionData.weekNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfAchievement, cachedTaskCompletionData.dateOfAchievement)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // A 31-based rolling hash over the fields in equals order, with each null field counting
        // as 0; e.g. id hash h, taskId 2, weekNumber 5 and all nullable fields null gives
        // ((((h*31+2)*31)*31)*31+5)*31. Int overflow wraps silently, as usual for hashCode.
        int result = ((this.id.hashCode() * 31) + this.taskId) * 31;
        Object obj = this.referenceId;
        int intValue = 0;
        if (obj == null) {
            hashCode = 0;
        } else {
            hashCode = obj.hashCode();
        }
        result = (result + hashCode) * 31;
        Integer num = this.badgeTypeId;
        if (num != null) {
            intValue = num.hashCode();
        }
        String date = this.dateOfAchievement;
        result = ((((result + intValue) * 31) + this.weekNumber) * 31) + (date != null ? date.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("CachedTaskCompletionData(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", taskId=");
        stringBuilder.append(this.taskId);
        stringBuilder.append(", referenceId=");
        stringBuilder.append(this.referenceId);
        stringBuilder.append(", badgeTypeId=");
        stringBuilder.append(this.badgeTypeId);
        stringBuilder.append(", weekNumber=");
        stringBuilder.append(this.weekNumber);
        stringBuilder.append(", dateOfAchievement=");
        // Hands the last field and the closing parenthesis to ToStringHelper.finish, giving text
        // such as CachedTaskCompletionData(id=..., taskId=3, ...).
        return ToStringHelper.finish(stringBuilder, this.dateOfAchievement, ')');
    }
}
