/*
 * Holds one immutable checkup: its list of Page objects, name, description, id, integer status,
 * optional checkupId and answerSetId, a date string, a CheckupType, an optional veldarioKey and a
 * version number. copy$default builds a new Checkup from an existing one, taking each field from
 * the source or from the arguments according to a bit mask. Its result passes through the same
 * constructor. equals, hashCode and toString each cover all eleven fields in declaration order.
 */
package app.model;

import app.report.type.CheckupType;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringUtils;

public final class Checkup {

    @NotNull
    public final List<Page> pages;

    @NotNull
    public final String name;

    @NotNull
    public final String description;

    /**
     * Required, while checkupId beside it is nullable. equals and hashCode treat the two as
     * separate fields.
     */
    @NotNull
    public final String id;
    public final int status;

    @Nullable
    public final String checkupId;

    @Nullable
    public final String answerSetId;

    /**
     * Kept as a String. Equality and hashing compare the text, so the same day written in two
     * formats counts as two different checkups.
     */
    @NotNull
    public final String date;

    @NotNull
    public final CheckupType checkupType;

    @Nullable
    public final String veldarioKey;
    public final int versionNumber;

    /**
     * A null name, description, id, date or checkupType throws here, naming the parameter.
     * checkupId, answerSetId and veldarioKey may be null.
     */
    public Checkup(@NotNull List<Page> pages, @NotNull String name, @NotNull String description, @NotNull String id, int status, @Nullable String checkupId, @Nullable String answerSetId, @NotNull String date, @NotNull CheckupType checkupType, @Nullable String veldarioKey, int versionNumber) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(checkupType, "checkupType");
        this.pages = pages;
        this.name = name;
        this.description = description;
        this.id = id;
        this.status = status;
        this.checkupId = checkupId;
        this.answerSetId = answerSetId;
        this.date = date;
        this.checkupType = checkupType;
        this.veldarioKey = veldarioKey;
        this.versionNumber = versionNumber;
    }

    // pages, name and description are only taken from the source; without their mask bit they are null
    public static Checkup copy$default(Checkup checkup, List pages, String name, String description, String id, int status, String checkupId, String answerSetId, String date, CheckupType checkupType, String veldarioKey, int versionNumber, int mask) {
        // A set bit takes the source checkup's value and a clear bit takes the argument, with bits
        // 1 for pages through 1024 for versionNumber. For example, mask 2039 (every bit but 8)
        // copies everything except id, which comes from the argument.
        List<Page> newPages = (mask & 1) != 0 ? checkup.pages : null;
        String newName = (mask & 2) != 0 ? checkup.name : null;
        String newDescription = (mask & 4) != 0 ? checkup.description : null;
        String newId = (mask & 8) != 0 ? checkup.id : id;
        int newStatus = (mask & 16) != 0 ? checkup.status : status;
        String newCheckupId = (mask & 32) != 0 ? checkup.checkupId : checkupId;
        String newAnswerSetId = (mask & 64) != 0 ? checkup.answerSetId : answerSetId;
        String newDate = (mask & 128) != 0 ? checkup.date : date;
        CheckupType newCheckupType = (mask & 256) != 0 ? checkup.checkupType : checkupType;
        String newVeldarioKey = (mask & 512) != 0 ? checkup.veldarioKey : veldarioKey;
        int newVersionNumber = (mask & 1024) != 0 ? checkup.versionNumber : versionNumber;
        Objects.requireNonNull(checkup);
        // These checks run in parameter order. When several values are null, the exception names
        // the first one, pages before name and so on.
        Intrinsics.checkNotNullParameter(newPages, "pages");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newDescription, "description");
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newDate, "date");
        Intrinsics.checkNotNullParameter(newCheckupType, "checkupType");
        // The constructor repeats the null checks for its five required fields.
        return new Checkup(newPages, newName, newDescription, newId, newStatus, newCheckupId, newAnswerSetId, newDate, newCheckupType, newVeldarioKey, newVersionNumber);
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Checkup)) {
            return false;
        }
        Checkup checkup = (Checkup) obj;
        if (!Intrinsics.areEqual(this.pages, checkup.pages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, checkup.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, checkup.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, checkup.id)) {
            return false;
        }
        if (this.status != checkup.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkupId, checkup.checkupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answerSetId, checkup.answerSetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, checkup.date)) {
            return false;
        }
        // checkupType is compared by reference with !=, not through equals.
        if (this.checkupType != checkup.checkupType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.veldarioKey, checkup.veldarioKey)) {
            return false;
        }
        return this.versionNumber == checkup.versionNumber;
    }

    public final int hashCode() {
        int result = this.pages.hashCode() * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + this.description.hashCode()) * 31;
        result = ((result + this.id.hashCode()) * 31 + this.status) * 31;
        String checkupId = this.checkupId;
        result = (result + (checkupId == null ? 0 : checkupId.hashCode())) * 31;
        String answerSetId = this.answerSetId;
        result = (result + (answerSetId == null ? 0 : answerSetId.hashCode())) * 31;
        result = (result + this.date.hashCode()) * 31;
        result = (this.checkupType.hashCode() + result) * 31;
        String veldarioKey = this.veldarioKey;
        // versionNumber is added last, with no trailing multiply.
        return (result + (veldarioKey != null ? veldarioKey.hashCode() : 0)) * 31 + this.versionNumber;
    }

    @NotNull
    public final String toString() {
        StringBuilder builder = new StringBuilder("Checkup(pages=");
        builder.append(this.pages);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", checkupId=");
        builder.append(this.checkupId);
        builder.append(", answerSetId=");
        builder.append(this.answerSetId);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", checkupType=");
        builder.append(this.checkupType);
        builder.append(", veldarioKey=");
        builder.append(this.veldarioKey);
        builder.append(", versNr=");
        // versionNumber is printed under the label versNr. The builder, the number and the closing
        // ')' go to StringUtils.finish.
        return StringUtils.finish(builder, this.versionNumber, ')');
    }
}
