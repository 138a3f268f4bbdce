/*
 * Value type for one selectable customization of a goal, with an id, a default flag, a position
 * and its text; equals and hashCode cover all four fields.
 */
package app.goal;

public final class GoalCustomization {
    public final String id;
    public final boolean isDefault;
    public final int position;
    public final String text;

    /**
     * id and text must be non-null; the constructor throws before storing anything if either is
     * null.
     */
    public GoalCustomization(String id, boolean isDefault, int position, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.isDefault = isDefault;
        this.position = position;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoalCustomization)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((GoalCustomization) other).id)) {
            return false;
        } else if (this.isDefault != ((GoalCustomization) other).isDefault) {
            return false;
        } else if (this.position != ((GoalCustomization) other).position) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, ((GoalCustomization) other).text)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + (this.isDefault ? 1 : 0);
        result = result * 31
                + this.position;
        return result * 31 + this.text.hashCode();
    }

    @Override
    public String toString() {
        return "GoalCustomization(id=" + this.id + ", isDefault=" + this.isDefault + ", position=" + this.position + ", text=" + this.text + ')';
    }
}
