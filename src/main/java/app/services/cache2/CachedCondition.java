/*
 * Holds one condition row of a cached questionnaire as an immutable value: its id, display name,
 * ordering position and the ids of the question and questionnaire it belongs to. Equality, hashing
 * and the text form all cover the same five fields, so two instances built from the same values
 * are interchangeable in sets and maps.
 */
package app.services.cache2;

import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class CachedCondition {
    public final String id;
    public final String name;
    public final int position;
    public final String questionId;
    public final String questionnaireId;

    /**
     * All four string arguments are required and the constructor fails fast with an exception if
     * any is null; position is a plain int with no range check.
     */
    public CachedCondition(final String id, final String name, final int position, final String questionId, final String questionnaireId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Intrinsics.checkNotNullParameter(questionnaireId, "questionnaireId");
        this.id = id;
        this.name = name;
        this.position = position;
        this.questionId = questionId;
        this.questionnaireId = questionnaireId;
    }


    @Override
    public final boolean equals(final Object o) {
        // Field-by-field comparison using null-safe equality; only another CachedCondition can
        // match.
        return this == o || o instanceof CachedCondition && Intrinsics.areEqual(id, ((CachedCondition)o).id) && Intrinsics.areEqual(name, ((CachedCondition)o).name) && position == ((CachedCondition)o).position && Intrinsics.areEqual(questionId, ((CachedCondition)o).questionId) && Intrinsics.areEqual(questionnaireId, ((CachedCondition)o).questionnaireId);
    }

    @Override
    public final int hashCode() {
        // The usual multiply-by-31 chain over id, name, position and questionId, with
        // questionnaireId added last, so equal objects always hash alike.
        return questionnaireId.hashCode() + (((this.id.hashCode() * 31 + name.hashCode()) * 31 + position) * 31 + questionId.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("CachedCondition(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", position=");
        builder.append(position);
        builder.append(", questionId=");
        builder.append(questionId);
        builder.append(", questionnaireId=");
        // The last field and the closing parenthesis are handed to ToStringHelper.finish, which
        // produces the final string.
        return ToStringHelper.finish(builder, questionnaireId, ')');
    }
}
