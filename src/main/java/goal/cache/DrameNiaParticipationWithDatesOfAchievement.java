/*
 * Pairs an optional DrameNiaParticipation with its list of DrameNiaDateOfAchievement entries in a
 * mutable holder. Both fields decide equality and hash. The no-argument constructor gives a null
 * participation and an empty list.
 */
package goal.cache;

import app.dramenia.DrameNiaParticipation;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DrameNiaParticipationWithDatesOfAchievement {
    public DrameNiaParticipation drameNiaParticipation;
    public List<DrameNiaDateOfAchievement> goalDatesOfAchievement;

    /**
     * Neither argument is null-checked here, yet hashCode calls goalDatesOfAchievement.hashCode()
     * without a null test. Callers must therefore pass a list, an empty one if there are no dates.
     */
    public DrameNiaParticipationWithDatesOfAchievement(DrameNiaParticipation drameNiaParticipation, List<DrameNiaDateOfAchievement> goalDatesOfAchievement) {
        this.drameNiaParticipation = drameNiaParticipation;
        this.goalDatesOfAchievement = goalDatesOfAchievement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrameNiaParticipationWithDatesOfAchievement)) {
            return false;
        }
        DrameNiaParticipationWithDatesOfAchievement drameNiaParticipationWithDatesOfAchievement = (DrameNiaParticipationWithDatesOfAchievement) obj;
        // A null participation equals only another null participation. The lists are compared with
        // List equals, which requires the same elements in the same order.
        if (!Intrinsics.areEqual(this.drameNiaParticipation, drameNiaParticipationWithDatesOfAchievement.drameNiaParticipation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalDatesOfAchievement, drameNiaParticipationWithDatesOfAchievement.goalDatesOfAchievement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DrameNiaParticipation drameNiaParticipation = this.drameNiaParticipation;
        // The result is the participation's hash (or 0 if null) times 31, plus the list's hash. An
        // empty list hashes to 1 under the List contract, so a default instance hashes to 0*31 + 1
        // = 1.
        return this.goalDatesOfAchievement.hashCode() + ((drameNiaParticipation == null ? 0 : drameNiaParticipation.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrameNiaParticipationWithDatesOfAchievement(drameNiaParticipation=");
        sb.append(this.drameNiaParticipation);
        sb.append(", goalDatesOfAchievement=");
        sb.append(this.goalDatesOfAchievement);
        sb.append(')');
        return sb.toString();
    }

    public DrameNiaParticipationWithDatesOfAchievement() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.drameNiaParticipation = null;
        this.goalDatesOfAchievement = emptyList;
    }
}
