/*
 * Holds one group of a cached questionnaire as an immutable value: identity, optional condition
 * link, name, position, texts, owning questionnaire and a media key. Equality, hashing and the
 * text form all cover the same nine fields in the same order, so instances act as value keys.
 */
package app.services.cache2;

import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class CachedGroup {
    public final String conditionId;
    public final String id;
    public final String mediaKey;
    public final String name;
    public final int position;
    public final String questionnaireId;
    public final String specification;
    public final String subtitle;
    public final String title;

    /**
     * conditionId and specification may be null; the other six strings are checked and rejected
     * with an exception when null.
     */
    public CachedGroup(final String id, final String conditionId, final String name, final int position,
                       final String specification, final String subtitle, final String title,
                       final String questionnaireId, final String mediaKey) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(questionnaireId, "questionnaireId");
        Intrinsics.checkNotNullParameter(mediaKey, "mediaKey");
        this.id = id;
        this.conditionId = conditionId;
        this.name = name;
        this.position = position;
        this.specification = specification;
        this.subtitle = subtitle;
        this.title = title;
        this.questionnaireId = questionnaireId;
        this.mediaKey = mediaKey;
    }

    @Override
    public final boolean equals(final Object o) {
        // Same instance is equal at once; otherwise every field must match, with null-safe
        // comparison for the two nullable strings.
        final boolean b = this == o;
        boolean b2 = true;
        if (!b) {
            // Any single differing field or a non-CachedGroup argument makes the result false.
            if (!(o instanceof CachedGroup) || !Intrinsics.areEqual(id, ((CachedGroup)o).id) || !Intrinsics.areEqual(conditionId, ((CachedGroup)o).conditionId) || !Intrinsics.areEqual(name, ((CachedGroup)o).name) || position != ((CachedGroup)o).position || !Intrinsics.areEqual(specification, ((CachedGroup)o).specification) || !Intrinsics.areEqual(subtitle, ((CachedGroup)o).subtitle) || !Intrinsics.areEqual(title, ((CachedGroup)o).title) || !Intrinsics.areEqual(questionnaireId, ((CachedGroup)o).questionnaireId) || !Intrinsics.areEqual(mediaKey, ((CachedGroup)o).mediaKey)) {
                b2 = false;
            }
        }
        return b2;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with the multiply-by-31 pattern, adding mediaKey
        // last.
        final int hashCode = this.id.hashCode();
        final String conditionId = this.conditionId;
        int hashCode2 = 0;
        int hashCode3;
        // A null conditionId counts as 0, so a group without a condition still hashes without an
        // exception.
        if (conditionId == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = conditionId.hashCode();
        }
        final int n = (((hashCode * 31 + hashCode3) * 31 + this.name.hashCode()) * 31 + position) * 31;
        final String specification = this.specification;
        // hashCode2 stays 0 when specification is null, matching the null-safe equality above.
        if (specification != null) {
            hashCode2 = specification.hashCode();
        }
        // subtitle, title, questionnaireId and mediaKey are non-null by construction, so they are
        // hashed directly.
        return mediaKey.hashCode() + ((((n + hashCode2) * 31 + this.subtitle.hashCode()) * 31 + this.title.hashCode()) * 31 + this.questionnaireId.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; nullable fields are appended as "null" by
        // StringBuilder.
        final StringBuilder builder = new StringBuilder("CachedGroup(id=");
        builder.append(id);
        builder.append(", conditionId=");
        builder.append(conditionId);
        builder.append(", name=");
        builder.append(name);
        builder.append(", position=");
        builder.append(position);
        builder.append(", specification=");
        builder.append(specification);
        builder.append(", subtitle=");
        builder.append(subtitle);
        builder.append(", title=");
        builder.append(title);
        builder.append(", questionnaireId=");
        builder.append(questionnaireId);
        builder.append(", mediaKey=");
        // mediaKey and the closing parenthesis are passed to ToStringHelper.finish to complete the
        // text.
        return ToStringHelper.finish(builder, mediaKey, ')');
    }
}
