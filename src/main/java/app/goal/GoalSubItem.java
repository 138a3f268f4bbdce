/*
 * Value for one sub-item of a goal: an optional header plus a required id, position and text, all
 * strings. equals, hashCode and toString cover all four fields.
 */
package app.goal;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class GoalSubItem {
    public final String header;
    public final String id;
    public final String position;
    public final String text;

    /**
     * id, position and text are null-checked; header may be null, which equals handles through
     * areEqual and hashCode maps to 0.
     */
    public GoalSubItem(String header, String id, String position, String text) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(text, "text");
        this.header = header;
        this.id = id;
        this.position = position;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalSubItem)) {
            return false;
        }
        GoalSubItem item = (GoalSubItem) obj;
        return Intrinsics.areEqual(this.header, item.header) && Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.position, item.position) && Intrinsics.areEqual(this.text, item.text);
    }

    @Override
    public int hashCode() {
        String header = this.header;
        // With a null header this computes ((0 * 31 + hash(id)) * 31 + hash(position)) * 31 +
        // hash(text).
        return this.text.hashCode() + (((((header == null ? 0 : header.hashCode()) * 31) + this.id.hashCode()) * 31) + this.position.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GoalSubItem(header=");
        builder.append(this.header);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", text=");
        return ToStringHelper.finish(builder, this.text, ')');
    }
}
