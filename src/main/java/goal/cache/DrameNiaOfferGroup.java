/*
 * Immutable link between a goal and an offer group by their ids, carrying an int potential. All
 * three fields decide equality and hash.
 */
package goal.cache;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DrameNiaOfferGroup {

    public final String id;

    public final String goalId;

    public final int potential;

    /**
     * id and goalId are checked for null before assignment. potential accepts any int, including
     * zero or a negative value.
     */
    public DrameNiaOfferGroup(String id, String goalId, int potential) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        this.id = id;
        this.goalId = goalId;
        this.potential = potential;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrameNiaOfferGroup)) {
            return false;
        }
        DrameNiaOfferGroup drameNiaOfferGroup = (DrameNiaOfferGroup) obj;
        if (!Intrinsics.areEqual(this.id, drameNiaOfferGroup.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalId, drameNiaOfferGroup.goalId)) {
            return false;
        }
        if (this.potential != drameNiaOfferGroup.potential) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For id "a" (97), goalId "b" (98) and potential 5, the hash is (97*31+98)*31+5 = 96260.
        // potential is added unscaled as the last step.
        return (this.id.hashCode() * 31 + this.goalId.hashCode()) * 31 + this.potential;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrameNiaOfferGroup(id=");
        sb.append(this.id);
        sb.append(", goalId=");
        sb.append(this.goalId);
        sb.append(", potential=");
        return StringUtils.appendLast(sb, this.potential, ')');
    }
}
