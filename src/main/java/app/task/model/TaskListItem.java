/*
 * Immutable list entry for one task, carrying display texts, an optional media item, counts, week
 * bounds and the task's completion records. Only text is required to be non-null. equals and
 * hashCode cover all twelve fields in declaration order, so two items match only if their
 * completion lists are also equal element by element. toString prints every field.
 */
package app.task.model;

import text.StringUtils;
import media.MediaItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TaskListItem {
    public final int id;
    public final String image;
    public final String text;
    public final String category;
    public final media.MediaItem imageMediaItem;
    public final int reportedCount;
    public final List<TaskCompletionData> taskCompletionData;
    public final String buttonTextCompleted;
    public final String buttonTextStart;
    public final int requiredSteps;
    public final int weekNumberEnd;
    public final int weekNumberStart;

	/**
	 * The text check runs after id and image are assigned; a null text throws and the partly built
	 * instance is never returned.
	 */
	public TaskListItem(int id, String image, String text, String category, MediaItem imageMediaItem, int reportedCount, List<TaskCompletionData> taskCompletionData, String buttonTextCompleted, String buttonTextStart, int requiredSteps, int weekNumberEnd, int weekNumberStart) {
		super();
        this.id = id;
        this.image = image;
        // Because text is checked here, equals and hashCode can treat it as non-null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.category = category;
        this.imageMediaItem = imageMediaItem;
        this.reportedCount = reportedCount;
        this.taskCompletionData = taskCompletionData;
        this.buttonTextCompleted = buttonTextCompleted;
        this.buttonTextStart = buttonTextStart;
        this.requiredSteps = requiredSteps;
        this.weekNumberEnd = weekNumberEnd;
        this.weekNumberStart = weekNumberStart;
	}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof TaskListItem)) return false;
        final TaskListItem castOther = (TaskListItem) other;
        if (this.id != castOther.id) return false;
        if (!Intrinsics.areEqual(this.image, castOther.image)) return false;
        if (!Intrinsics.areEqual(this.text, castOther.text)) return false;
        if (!Intrinsics.areEqual(this.category, castOther.category)) return false;
        if (!Intrinsics.areEqual(this.imageMediaItem, castOther.imageMediaItem)) return false;
        if (this.reportedCount != castOther.reportedCount) return false;
        // The list comparison uses List.equals, so order matters, each element is compared with
        // TaskCompletionData.equals, and two null lists count as equal.
        if (!Intrinsics.areEqual(this.taskCompletionData, castOther.taskCompletionData)) return false;
        if (!Intrinsics.areEqual(this.buttonTextCompleted, castOther.buttonTextCompleted)) return false;
        if (!Intrinsics.areEqual(this.buttonTextStart, castOther.buttonTextStart)) return false;
        if (this.requiredSteps != castOther.requiredSteps) return false;
        if (this.weekNumberEnd != castOther.weekNumberEnd) return false;
        if (this.weekNumberStart != castOther.weekNumberStart) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The int id seeds the hash; each later field multiplies the running value by 31 and adds
        // its own hash, with null references adding 0. Example: id 5 with image null gives 155,
        // then text "a" gives 31 × 155 + 97 = 4902.
        int result = this.id;
        result = 31 * result + (this.image == null ? 0 : this.image.hashCode());
        result = 31 * result + this.text.hashCode();
        result = 31 * result + (this.category == null ? 0 : this.category.hashCode());
        result = 31 * result + (this.imageMediaItem == null ? 0
                : this.imageMediaItem.hashCode());
        result = 31 * result + this.reportedCount;
        // The list's hash comes from its elements in order, so an item stays findable in a
        // hash-based collection only while that list is left unmodified.
        result = 31 * result + (this.taskCompletionData == null ? 0
                : this.taskCompletionData.hashCode());
        result = 31 * result + (this.buttonTextCompleted == null ? 0
                : this.buttonTextCompleted.hashCode());
        result = 31 * result + (this.buttonTextStart == null ? 0 : this.buttonTextStart.hashCode());
        result = 31 * result + this.requiredSteps;
        result = 31 * result + this.weekNumberEnd;
        result = 31 * result + this.weekNumberStart;
        return result;
    }

	@Override
	public String toString() {
        // weekNumberStart and the closing ')' are passed to StringUtils.finish instead of being
        // appended to the builder.
        return StringUtils.finish(
            new StringBuilder("TaskListItem(id=").append(this.id)
            .append(", image=").append(this.image).append(", text=").append(this.text)
            .append(", category=").append(this.category)
            .append(", imageMediaItem=").append(this.imageMediaItem)
            .append(", reportedCount=").append(this.reportedCount)
            .append(", taskCompletionData=").append(this.taskCompletionData)
            .append(", buttonTextCompleted=").append(this.buttonTextCompleted)
            .append(", buttonTextStart=").append(this.buttonTextStart)
            .append(", requiredSteps=").append(this.requiredSteps)
            .append(", weekNumberEnd=").append(this.weekNumberEnd)
            .append(", weekNumberStart="), this.weekNumberStart, ')');
    }
}
