/*
 * Value object for one week's entry in a reward overview: its id, optional points and badge type,
 * the completed tasks, whether all tasks of that week are done, the week number and its label.
 * Equality, hashing and toString cover all seven fields.
 */
package app.rewards4;

import com.veldario.core.ui.ui.StringOrResource;

import java.util.List;

import progress.model.CompletedTask;
import kotlin.jvm.internal.Intrinsics;

public final class DalneRoUiPoints {
    public final String id;
    public final Integer points;
    public final Integer badgeTypeId;
    public final List<CompletedTask> completedTasks;
    public final boolean allTasksCompletedForWeek;
    public final int weekNumber;
    public final StringOrResource weekLabel;

    public DalneRoUiPoints(String id, Integer points, Integer badgeTypeId, List<CompletedTask> completedTasks, boolean allTasksCompletedForWeek, int weekNumber, StringOrResource weekLabel) {
        // id is the only field checked for null; a null id throws, while points, badgeTypeId,
        // completedTasks and weekLabel may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.points = points;
        this.badgeTypeId = badgeTypeId;
        this.completedTasks = completedTasks;
        this.allTasksCompletedForWeek = allTasksCompletedForWeek;
        this.weekNumber = weekNumber;
        this.weekLabel = weekLabel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An object of another type becomes null and returns false, the same outcome as an
        // instanceof check.
        DalneRoUiPoints dalneRoUiPoints = obj instanceof DalneRoUiPoints ? (DalneRoUiPoints) obj : null;
        if (dalneRoUiPoints == null) {
            return false;
        }
        // Any one differing field makes the entries unequal; nullable fields use areEqual, so two
        // nulls match.
        if (!Intrinsics.areEqual(this.id, dalneRoUiPoints.id) || !Intrinsics.areEqual(this.points, dalneRoUiPoints.points) || !Intrinsics.areEqual(this.badgeTypeId, dalneRoUiPoints.badgeTypeId) || !Intrinsics.areEqual(this.completedTasks, dalneRoUiPoints.completedTasks) || this.allTasksCompletedForWeek != dalneRoUiPoints.allTasksCompletedForWeek || this.weekNumber != dalneRoUiPoints.weekNumber || !Intrinsics.areEqual(this.weekLabel, dalneRoUiPoints.weekLabel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id is hashed directly since it cannot be null; each following nullable field adds 0 when
        // null.
        int hashCode = this.id.hashCode() * 31;
        Integer pointsValue = this.points;
        int labelHash = 0;
        int hashCode2 = (hashCode + (pointsValue == null ? 0 : pointsValue.hashCode())) * 31;
        Integer badgeTypeIdValue = this.badgeTypeId;
        int hashCode3 = (hashCode2 + (badgeTypeIdValue == null ? 0 : badgeTypeIdValue.hashCode())) * 31;
        List<CompletedTask> list = this.completedTasks;
        int hashCode4 = (hashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        boolean allCompleted = this.allTasksCompletedForWeek;
        int completedHash = 0;
        if (allCompleted) {
            completedHash = 1;
        }
        // The boolean adds 1 or 0, and weekNumber is added as its own int value before the last
        // multiply. Example: with hashCode4 = 0, allTasksCompletedForWeek true and weekNumber 3,
        // this gives ((0 + 1)·31 + 3)·31 = 1054.
        int hashCode5 = (((hashCode4 + completedHash) * 31) + this.weekNumber) * 31;
        StringOrResource stringOrResource = this.weekLabel;
        if (stringOrResource != null) {
            labelHash = stringOrResource.hashCode();
        }
        return hashCode5 + labelHash;
    }

    public final String toString() {
        // The printed prefix reads "DalneRoUIPoints", which is not the class name's spelling.
        // Text matching on logs must use this form.
        StringBuilder sb = new StringBuilder("DalneRoUIPoints(id=");
        sb.append(this.id);
        sb.append(", points=");
        sb.append(this.points);
        sb.append(", badgeTypeId=");
        sb.append(this.badgeTypeId);
        sb.append(", completedTasks=");
        sb.append(this.completedTasks);
        sb.append(", allTasksCompletedForWeek=");
        sb.append(this.allTasksCompletedForWeek);
        sb.append(", weekNumber=");
        sb.append(this.weekNumber);
        sb.append(", weekLabel=");
        sb.append(this.weekLabel);
        sb.append(')');
        return sb.toString();
    }
}
