/*
 * Immutable value for one health profile entry: an optional finish time, an id, the list of
 * questionnaire answers, a type number and a version number. equals, hashCode and toString each
 * cover these five fields in the same order.
 */
package app.health;

import hashing.HashCombiner;
import app.questionnaire.QuestionnaireAnswer;
import text.StringUtils;

import java.util.List;

public final class HealthProfilesResponseItem {
    /**
     * May be null. equals treats two nulls as equal, and hashCode gives it 0.
     */
    public final String finishedAt;
    public final String id;
    public final List<QuestionnaireAnswer> result;
    public final int type;
    public final int versNr;

    public HealthProfilesResponseItem(String finishedAt, String id, List<QuestionnaireAnswer> result, int type,
            int versNr) {
        this.finishedAt = finishedAt;
        this.id = id;
        this.result = result;
        this.type = type;
        this.versNr = versNr;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HealthProfilesResponseItem)) {
            return false;
        }
        HealthProfilesResponseItem other = (HealthProfilesResponseItem) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(finishedAt, other.finishedAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        // Lists are equal only when they hold equal answers in the same order.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(result, other.result)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        return versNr == other.versNr;
    }

    @Override
    public int hashCode() {
        String finishedAt = this.finishedAt;
        // A null finishedAt contributes 0, while id must be non-null or hashing throws
        // NullPointerException.
        int i = (finishedAt == null ? 0 : finishedAt.hashCode()) * 31;
        int idHash = (i + this.id.hashCode()) * 31;
        // HashCombiner.combine receives the answer list, the running hash and 31. type and versNr
        // are then folded in, so a combined value c, type 2 and versNr 5 give (c + 2) * 31 + 5.
        return (HashCombiner.combine(result, idHash, 31) + type) * 31 + versNr;
    }

    @Override
    public String toString() {
        return StringUtils.appendIntAndClose(new StringBuilder("HealthProfilesResponseItem(finishedAt=")
                .append(finishedAt).append(", id=").append(id).append(", result=").append(result)
                .append(", type=").append(type).append(", versNr="), versNr, ')');
    }
}
