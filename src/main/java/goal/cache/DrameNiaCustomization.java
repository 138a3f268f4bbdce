/*
 * Immutable value for one customization text of a goal, with a default flag and a position. All
 * five fields decide equality, hash and text form, and none of the three strings may be null.
 */
package goal.cache;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DrameNiaCustomization {

    public final String id;

    public final String goalId;

    public final boolean isDefault;

    public final int position;

    public final String text;

    /**
     * id, goalId and text are checked before assignment, so hashCode can call their hashCode
     * directly with no null fallback.
     */
    public DrameNiaCustomization(String id, String goalId, boolean isDefault, int position, String text) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.goalId = goalId;
        this.isDefault = isDefault;
        this.position = position;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrameNiaCustomization)) {
            return false;
        }
        DrameNiaCustomization drameNiaCustomization = (DrameNiaCustomization) obj;
        if (!Intrinsics.areEqual(this.id, drameNiaCustomization.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalId, drameNiaCustomization.goalId)) {
            return false;
        }
        if (this.isDefault != drameNiaCustomization.isDefault) {
            return false;
        }
        if (this.position != drameNiaCustomization.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, drameNiaCustomization.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (this.id.hashCode() * 31 + this.goalId.hashCode()) * 31;
        // The boolean counts as 1 or 0. Two customizations that differ only in isDefault end up
        // with hashes that differ by 31*31 = 961, once position and text are folded in after it.
        int defaultHash = this.isDefault ? 1 : 0;
        // text is added last with no trailing multiply, following the declared field order, just
        // as equals checks it last.
        return this.text.hashCode() + ((((hash + defaultHash) * 31) + this.position) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrameNiaCustomization(id=");
        sb.append(this.id);
        sb.append(", goalId=");
        sb.append(this.goalId);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", text=");
        return ToStringHelper.appendLast(sb, this.text, ')');
    }
}
