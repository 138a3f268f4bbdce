/*
 * Immutable value for one task: a numeric id, two counts, a completion flag, header and
 * description texts, two button texts, an image URL, a reference id and a badge type. equals,
 * hashCode and toString cover all eleven fields in constructor order, and only description is
 * guaranteed non-null.
 */
package app.rewards;


import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DalneRoUITask {
    public final String buttonTextComplete;
    public final String buttonTextNext;
    public final Integer badgeTypeId;
    public final int countToReach;
    public final int currentCount;
    public final String description;
    public final String header;
    public final int id;
    public final String imageUrl;
    public final String referenceId;
    public final boolean tasksCompleted;

    /**
     * Arguments are stored with no range check. currentCount may exceed countToReach or be
     * negative, and tasksCompleted is taken as given rather than derived from the counts.
     */
    public DalneRoUITask(int id, String imageUrl, String description,  int currentCount, int countToReach,  String header,
            boolean tasksCompleted, String referenceId, Integer badgeTypeId, String buttonTextNext,
            String buttonTextComplete) {
        // Only description goes through Intrinsics.checkNotNull. Every other reference argument is
        // stored as given and may be null.
        Intrinsics.checkNotNull(description, "description");
        this.id = id;
        this.imageUrl = imageUrl;
        this.description = description;
        this.currentCount = currentCount;
        this.countToReach = countToReach;
        this.header = header;
        this.tasksCompleted = tasksCompleted;
        this.referenceId = referenceId;
        // The badgeTypeId argument is not stored; the field is always null.
        this.badgeTypeId = null;
        this.buttonTextNext = buttonTextNext;
        this.buttonTextComplete = buttonTextComplete;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalneRoUITask)) {
            return false;
        }
        DalneRoUITask dalneRoUITask = (DalneRoUITask) obj;
        // Compares the ints and the flag with != and every reference field through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.id != dalneRoUITask.id || !Intrinsics.areEqual(this.imageUrl, dalneRoUITask.imageUrl) || !Intrinsics.areEqual(this.description, dalneRoUITask.description) || this.currentCount != dalneRoUITask.currentCount || this.countToReach != dalneRoUITask.countToReach || !Intrinsics.areEqual(this.header, dalneRoUITask.header) || this.tasksCompleted != dalneRoUITask.tasksCompleted || !Intrinsics.areEqual(this.referenceId, dalneRoUITask.referenceId) || !Intrinsics.areEqual(this.badgeTypeId, dalneRoUITask.badgeTypeId) || !Intrinsics.areEqual(this.buttonTextNext, dalneRoUITask.buttonTextNext) || !Intrinsics.areEqual(this.buttonTextComplete, dalneRoUITask.buttonTextComplete)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // The hash starts from id * 31 and then folds the remaining fields in order as hash * 31 +
        // fieldHash. For id 2, the first step gives 62 before imageUrl's hash is added.
        int idHash = this.id * 31;
        String imageUrl = this.imageUrl;
        int buttonTextCompleteHash = 0;
        int hashCode = (idHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String description = this.description;
        // description.hashCode() is called without a null guard because the constructor's check
        // guarantees a value. The two counts are added as raw ints.
        int countsHash = ((((hashCode + description.hashCode()) * 31 + this.currentCount) * 31) + this.countToReach) * 31;
        String header = this.header;
        int headerHash = (countsHash + (header == null ? 0 : header.hashCode())) * 31;
        boolean tasksCompleted = this.tasksCompleted;
        // tasksCompleted adds 1 when true and 0 when false.
        int hashCode2 = (headerHash + (tasksCompleted ? 1 : 0)) * 31;
        String referenceId = this.referenceId;
        int hashCode3 = (hashCode2 + (referenceId == null ? 0 : referenceId.hashCode())) * 31;
        Integer badgeTypeId = this.badgeTypeId;
        int hashCode4 = (hashCode3 + (badgeTypeId == null ? 0 : badgeTypeId.hashCode())) * 31;
        String buttonTextNext = this.buttonTextNext;
        int hashCode5 = (hashCode4 + (buttonTextNext == null ? 0 : buttonTextNext.hashCode())) * 31;
        String buttonTextComplete = this.buttonTextComplete;
        if (buttonTextComplete != null) {
            buttonTextCompleteHash = buttonTextComplete.hashCode();
        }
        return hashCode5 + buttonTextCompleteHash;
    }

    @Override
    public String toString() {
        // Output reads DalneRoUITask(id=..., ..., buttonTextComplete=...). The last field and the
        // closing parenthesis are passed to ToStringHelper.finish.
        StringBuilder builder = new StringBuilder("DalneRoUITask(id=");
        builder.append(this.id);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", currentCount=");
        builder.append(this.currentCount);
        builder.append(", countToReach=");
        builder.append(this.countToReach);
        builder.append(", header=");
        builder.append(this.header);
        builder.append(", tasksCompleted=");
        builder.append(this.tasksCompleted);
        builder.append(", referenceId=");
        builder.append(this.referenceId);
        builder.append(", badgeTypeId=");
        builder.append(this.badgeTypeId);
        builder.append(", buttonTextNext=");
        builder.append(this.buttonTextNext);
        builder.append(", buttonTextComplete=");
        return ToStringHelper.finish(builder, this.buttonTextComplete, ')');
    }
}
