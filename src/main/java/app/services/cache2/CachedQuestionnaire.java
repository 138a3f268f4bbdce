/*
 * Holds the header of a cached questionnaire as an immutable value: its id, name, specification
 * and the title and subtitle pairs for the main, finish and not-applicable screens. All nine
 * fields are required, and equality, hashing and the text form cover them in the same order, so
 * two instances built from the same values are interchangeable.
 */
package app.services.cache2;

import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class CachedQuestionnaire {
    public final String finishSubtitle;
    public final String finishTitle;
    public final String id;
    public final String name;
    public final String naSubtitle;
    public final String naTitle;
    public final String specification;
    public final String subtitle;
    public final String title;


    /**
     * Every one of the nine string arguments is checked and rejected with an exception when null.
     */
    public CachedQuestionnaire(final String id, final String finishSubtitle, final String finishTitle, final String naSubtitle, final String naTitle, final String name, final String specification, final String subtitle, final String title) {
        // Unlike the group and question types, specification is required here too.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(finishSubtitle, "finishSubtitle");
        Intrinsics.checkNotNullParameter(finishTitle, "finishTitle");
        Intrinsics.checkNotNullParameter(naSubtitle, "naSubtitle");
        Intrinsics.checkNotNullParameter(naTitle, "naTitle");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(specification, "specification");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.finishSubtitle = finishSubtitle;
        this.finishTitle = finishTitle;
        this.naSubtitle = naSubtitle;
        this.naTitle = naTitle;
        this.name = name;
        this.specification = specification;
        this.subtitle = subtitle;
        this.title = title;
    }


    @Override
    public final boolean equals(final Object o) {
        // Returns true for the same instance; otherwise each of the nine fields must match under
        // null-safe equality.
        return this == o || o instanceof CachedQuestionnaire && Intrinsics.areEqual(id, ((CachedQuestionnaire)o).id) && Intrinsics.areEqual(finishSubtitle, ((CachedQuestionnaire)o).finishSubtitle) && Intrinsics.areEqual(finishTitle, ((CachedQuestionnaire)o).finishTitle) && Intrinsics.areEqual(naSubtitle, ((CachedQuestionnaire)o).naSubtitle) && Intrinsics.areEqual(naTitle, ((CachedQuestionnaire)o).naTitle) && Intrinsics.areEqual(name, ((CachedQuestionnaire)o).name) && Intrinsics.areEqual(specification, ((CachedQuestionnaire)o).specification) && Intrinsics.areEqual(subtitle, ((CachedQuestionnaire)o).subtitle) && Intrinsics.areEqual(title, ((CachedQuestionnaire)o).title);
    }

    @Override
    public final int hashCode() {
        // Because no field can be null, every term is hashed directly; the chain starts with id
        // and adds title last, after the final multiply by 31.
        return this.title.hashCode() + (((((((this.id.hashCode() * 31 + this.finishSubtitle.hashCode()) * 31 + this.finishTitle.hashCode()) * 31 + this.naSubtitle.hashCode()) * 31 + this.naTitle.hashCode()) * 31 + this.name.hashCode()) * 31 + this.specification.hashCode()) * 31 + this.subtitle.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order, with titles and subtitles for each screen grouped
        // together.
        final StringBuilder builder = new StringBuilder("CachedQuestionnaire(id=");
        builder.append(id);
        builder.append(", finishSubtitle=");
        builder.append(finishSubtitle);
        builder.append(", finishTitle=");
        builder.append(finishTitle);
        builder.append(", naSubtitle=");
        builder.append(naSubtitle);
        builder.append(", naTitle=");
        builder.append(naTitle);
        builder.append(", name=");
        builder.append(name);
        builder.append(", specification=");
        builder.append(specification);
        builder.append(", subtitle=");
        builder.append(subtitle);
        builder.append(", title=");
        // title and the closing parenthesis are passed to ToStringHelper.finish to produce the
        // final string.
        return ToStringHelper.finish(builder, title, ')');
    }
}
