/*
 * Immutable value for one sub-item of an advice, tied to it by goalAdviceId, with an optional
 * header and a required position and text. All five fields decide equality, hash and text form.
 */
package goal.cache;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DrameNiaSubItem {

    public final String id;

    public final String header;

    /**
     * position is a String, so equality compares it as text: "1" and "01" count as different
     * positions.
     */
    public final String position;

    public final String text;

    public final String goalAdviceId;

    /**
     * id, position, text and goalAdviceId are checked for null before anything is assigned. Only
     * header may be null.
     */
    public DrameNiaSubItem(String id, String header, String position, String text, String goalAdviceId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(goalAdviceId, "goalAdviceId");
        this.id = id;
        this.header = header;
        this.position = position;
        this.text = text;
        this.goalAdviceId = goalAdviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrameNiaSubItem)) {
            return false;
        }
        DrameNiaSubItem drameNiaSubItem = (DrameNiaSubItem) obj;
        if (!Intrinsics.areEqual(this.id, drameNiaSubItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, drameNiaSubItem.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, drameNiaSubItem.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, drameNiaSubItem.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalAdviceId, drameNiaSubItem.goalAdviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String header = this.header;
        // The running value is multiplied by 31 between fields in the order id, header, position,
        // text. A null header adds 0 at its step.
        int hash = (((((hashCode + (header == null ? 0 : header.hashCode())) * 31) + this.position.hashCode()) * 31) + this.text.hashCode()) * 31;
        // goalAdviceId is added last, unmultiplied. Two sub-items equal in every other field
        // therefore have hashes that differ by exactly the difference of their goalAdviceId
        // hashes, for example 1 for "a" and "b".
        return this.goalAdviceId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrameNiaSubItem(id=");
        sb.append(this.id);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", goalAdviceId=");
        return ToStringHelper.appendLast(sb, this.goalAdviceId, ')');
    }
}
