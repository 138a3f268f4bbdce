/*
 * Value object for a completed task, identified only by its integer id, which both equality and
 * hashing use.
 */
package progress.model;


import text.StringUtils;

public final class CompletedTask {
    public final int taskId;

    public int hashCode() {
        // The id itself is the hash, so equal tasks always hash alike; for example, task 7 hashes
        // to 7.
        return this.taskId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CompletedTask)) {
            return false;
        }
        return this.taskId == ((CompletedTask) object).taskId;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("CompletedTask(taskId=");
        return StringUtils.finish(stringBuilder, this.taskId, ')');
    }

    public CompletedTask(int taskId) {
        this.taskId = taskId;
    }
}
