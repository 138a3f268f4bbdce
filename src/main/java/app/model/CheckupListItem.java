/*
 * Holds one immutable summary row for a checkup: its checkupId, date string, CheckupType, integer
 * status, optional veldarioKey and a flag for a full health profile. equals, hashCode and toString
 * each cover all six fields in declaration order. equals compares checkupType by reference and the
 * other fields by value.
 */
package app.model;


import app.report.type.CheckupType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckupListItem {

    @NotNull
    public final String checkupId;

    @NotNull
    public final String date;

    @NotNull
    public final CheckupType checkupType;
    public final int status;

    @Nullable
    public final String veldarioKey;
    public final boolean hasFullHealthProfile;

    /**
     * A null checkupId, date or checkupType throws here. Only veldarioKey may be null.
     */
    public CheckupListItem(@NotNull String checkupId, @NotNull String date, @NotNull CheckupType checkupType, int status, @Nullable String veldarioKey, boolean hasFullHealthProfile) {
        Intrinsics.checkNotNullParameter(checkupId, "checkupId");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(checkupType, "checkupType");
        this.checkupId = checkupId;
        this.date = date;
        this.checkupType = checkupType;
        this.status = status;
        this.veldarioKey = veldarioKey;
        this.hasFullHealthProfile = hasFullHealthProfile;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckupListItem)) {
            return false;
        }
        CheckupListItem checkupListItem = (CheckupListItem) obj;
        if (!Intrinsics.areEqual(this.checkupId, checkupListItem.checkupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, checkupListItem.date)) {
            return false;
        }
        if (this.checkupType != checkupListItem.checkupType) {
            return false;
        }
        if (this.status != checkupListItem.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.veldarioKey, checkupListItem.veldarioKey)) {
            return false;
        }
        // The final boolean decides when all the other fields match, so two rows that differ only
        // in hasFullHealthProfile are unequal.
        return this.hasFullHealthProfile == checkupListItem.hasFullHealthProfile;
    }

    public final int hashCode() {
        int result = this.checkupId.hashCode() * 31;
        result = (result + this.date.hashCode()) * 31;
        result = ((this.checkupType.hashCode() + result) * 31 + this.status) * 31;
        String veldarioKey = this.veldarioKey;
        result = (result + (veldarioKey == null ? 0 : veldarioKey.hashCode())) * 31;
        // The flag contributes 1 for true and 0 for false, and the conditional below yields the
        // same 1 or 0. Two items that differ only in the flag therefore have hashes exactly one
        // apart.
        int hasFullHealthProfile = this.hasFullHealthProfile ? 1 : 0;
        return result + (hasFullHealthProfile != 0 ? 1 : hasFullHealthProfile);
    }

    @NotNull
    public final String toString() {
        StringBuilder builder = new StringBuilder("CheckupListItem(checkupId=");
        builder.append(this.checkupId);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", checkupType=");
        builder.append(this.checkupType);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", veldarioKey=");
        builder.append(this.veldarioKey);
        builder.append(", hasFullHealthProfile=");
        // Appends the boolean as true or false, then the closing ')'.
        return builder.append(this.hasFullHealthProfile).append(')').toString();
    }
}
