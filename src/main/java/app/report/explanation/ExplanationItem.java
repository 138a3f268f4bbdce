/*
 * Immutable value pairing an id with an optional list of explanation pages, with equality, hashing
 * and text form all built from those two fields.
 */
package app.report.explanation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExplanationItem {
    public final String id;
    /**
     * May be null, unlike id, which the constructor checks; equals and hashCode both handle the
     * null case.
     */
    public final List<ExplanationPage> explanationPages;

    public ExplanationItem(String id, List<ExplanationPage> explanationPages) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.explanationPages = explanationPages;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExplanationItem)) {
            return false;
        }

        ExplanationItem item = (ExplanationItem) other;
        if (!Intrinsics.areEqual(this.id, item.id)) {
            return false;
        }
        // List equality goes element by element in order, so the same pages in another order make
        // two items unequal.
        if (!Intrinsics.areEqual(this.explanationPages, item.explanationPages)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Null pages count as zero, giving id.hashCode() * 31; for id "a" that is 97 * 31 = 3007.
        if (this.explanationPages == null) {
            return this.id.hashCode() * 31;
        }
        return this.explanationPages.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExplanationItem(id=");
        sb.append(this.id);
        sb.append(", explanationPages=");
        sb.append(this.explanationPages);
        sb.append(')');
        return sb.toString();
    }
}
