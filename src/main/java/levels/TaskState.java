/*
 * Immutable value holding a task, its done flag, an optional reference content id and a done
 * count, with equality, hashing and a text form over all four fields.
 */
package levels;

import app.task.model.TaskListItem;
import kotlin.jvm.internal.Intrinsics;

public final class TaskState {

    public final boolean done;

    public final String referenceContentId;

    public final TaskListItem task;

    public final int doneCount;

    public TaskState(TaskListItem task, boolean done, String referenceContentId, int doneCount)
    {
        this.task = task;
        this.done = done;
        this.referenceContentId = referenceContentId;
        this.doneCount = doneCount;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskState)) {
            return false;
        }
        TaskState taskState = (TaskState) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a null task or reference id is
        // compared without throwing.
        if (!Intrinsics.areEqual(this.task, taskState.task)) {
            return false;
        }
        if (this.done != taskState.done) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceContentId, taskState.referenceContentId)) {
            return false;
        }
        return this.doneCount == taskState.doneCount;
    }

    @Override 
    public int hashCode() {
        // Combines the fields in constructor order with multiplier 31, counting done as 1 or 0 and
        // a null referenceContentId as 0; for example, task hash 10, done true, null reference and
        // doneCount 2 give ((10*31+1)*31+0)*31+2 = 298,873.
        int hashCode = this.task.hashCode();
        boolean done = this.done;
        int referenceHash = 0;
        int result = ((hashCode * 31) + (done ? 1 : 0)) * 31;
        String referenceContentId = this.referenceContentId;
        if (referenceContentId != null) {
            referenceHash = referenceContentId.hashCode();
        }
        return ((result + referenceHash) * 31) + this.doneCount;
    }

    @Override
    public String toString() {
        // Output looks like TaskState(task=..., done=true, referenceContentId=null, doneCount=2),
        // with a null value written as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("TaskState(task=");
        sb.append(this.task);
        sb.append(", done=");
        sb.append(this.done);
        sb.append(", referenceContentId=");
        sb.append(this.referenceContentId);
        sb.append(", doneCount=");
        sb.append(this.doneCount);
        sb.append(')');
        return sb.toString();
    }
}
