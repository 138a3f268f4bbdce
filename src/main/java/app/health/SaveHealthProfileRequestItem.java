/*
 * Immutable value carrying a health profile to save: an id, a type number, an optional finish
 * string and the answers list. Value equality and hashing span all four fields.
 */
package app.health;

import app.questionnaire.QuestionnaireAnswer;
import text.ToStringHelper;

import java.util.List;

public final class SaveHealthProfileRequestItem {
    public final String id;
    public final int type;
    /**
     * Nullable. It is the only field that hashCode checks for null.
     */
    public final String finished;
    public final List<QuestionnaireAnswer> result;

    public SaveHealthProfileRequestItem(String id, int type, String finished, List<QuestionnaireAnswer> result) {
        this.id = id;
        this.type = type;
        this.finished = finished;
        this.result = result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaveHealthProfileRequestItem)) {
            return false;
        }
        SaveHealthProfileRequestItem other = (SaveHealthProfileRequestItem) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(finished, other.finished)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(result, other.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id and result must be non-null. For example, id hash 10 and type 2 give (10 * 31 + 2) *
        // 31 = 9672; a null finished keeps it at 9672 * 31 = 299832, and the list's hash is then
        // added.
        int i = (id.hashCode() * 31 + type) * 31;
        String finished = this.finished;
        int i1 = (i + (finished == null ? 0 : finished.hashCode())) * 31;
        return result.hashCode() + i1;
    }

    @Override
    public String toString() {
        // Produces SaveHealthProfileRequestItem(id=..., type=..., finished=..., result=[...]). The
        // list and ')' are handed to ToStringHelper.appendListAndClose.
        return ToStringHelper.appendListAndClose(new StringBuilder("SaveHealthProfileRequestItem(id=")
                .append(id).append(", type=").append(type).append(", finished=").append(finished)
                .append(", result="), result, ')');
    }
}
