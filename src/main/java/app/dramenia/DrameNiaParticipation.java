/*
 * Holds an immutable record of nine values: four required strings checked at construction, four
 * optional strings and one boolean. equals compares all nine fields one by one and stops at the
 * first mismatch. hashCode folds the same nine fields in the same order, so equal instances hash
 * alike. toString lists the fields as name=value pairs in declaration order.
 */
package app.dramenia;



import kotlin.jvm.internal.Intrinsics;

import text.ToStringHelper;

public final class DrameNiaParticipation {
    public final String id;
    public final String endDateUtc;
    public final String executionDays;
    public final String goalId;
    public final String individualCustomizationId;
    public final String individualCustomizationText;
    public final boolean notificationActive;
    public final String notificationLocalTime;
    public final String startDateUtc;

    public DrameNiaParticipation(String id, String endDateUtc, String executionDays, String goalId, String individualCustomizationId, String individualCustomizationText, boolean notificationActive, String notificationLocalTime, String startDateUtc) {
        // Only id, executionDays, goalId and startDateUtc are checked, and a null in any of them
        // throws before fields are set. endDateUtc, both individualCustomization strings and
        // notificationLocalTime may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(executionDays, "executionDays");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(startDateUtc, "startDateUtc");
        this.id = id;
        this.endDateUtc = endDateUtc;
        this.executionDays = executionDays;
        this.goalId = goalId;
        this.individualCustomizationId = individualCustomizationId;
        this.individualCustomizationText = individualCustomizationText;
        this.notificationActive = notificationActive;
        this.notificationLocalTime = notificationLocalTime;
        this.startDateUtc = startDateUtc;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut. The instanceof test below also rejects null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrameNiaParticipation)) {
            return false;
        }
        DrameNiaParticipation drameNiaParticipation = (DrameNiaParticipation) obj;
        // Each step returns false at the first differing field. areEqual treats two nulls as
        // equal, which the optional strings need.
        if (!Intrinsics.areEqual(this.id, drameNiaParticipation.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDateUtc, drameNiaParticipation.endDateUtc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.executionDays, drameNiaParticipation.executionDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalId, drameNiaParticipation.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.individualCustomizationId, drameNiaParticipation.individualCustomizationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.individualCustomizationText, drameNiaParticipation.individualCustomizationText)) {
            return false;
        }
        // The boolean is compared directly with !=.
        if (this.notificationActive != drameNiaParticipation.notificationActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationLocalTime, drameNiaParticipation.notificationLocalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDateUtc, drameNiaParticipation.startDateUtc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int notificationTimeHash;
        // Builds a base-31 polynomial over the fields in declaration order, and overflow wraps.
        // Null optional fields contribute 0, while required ones are hashed directly.
        int hashCode = this.id.hashCode() * 31;
        String endDateUtc = this.endDateUtc;
        // Performs two folding steps in one expression: first endDateUtc, which is 0 when null,
        // then executionDays.
        int withExecutionDays = ((hashCode + (endDateUtc == null ? 0 : endDateUtc.hashCode())) * 31 + this.executionDays.hashCode()) * 31;
        int withGoalId = (withExecutionDays + this.goalId.hashCode()) * 31;
        String customizationId = this.individualCustomizationId;
        int withCustomizationId = (withGoalId + (customizationId == null ? 0 : customizationId.hashCode())) * 31;
        String customizationText = this.individualCustomizationText;
        int withCustomizationText = (withCustomizationId + (customizationText == null ? 0 : customizationText.hashCode())) * 31;
        // notificationActive contributes 1 for true and 0 for false. Tracing the remaining steps
        // gives startDateUtc.hashCode() + (X + b) * 961 + t * 31. Here X is the value so far, b is
        // that 0 or 1, and t is the notificationLocalTime hash. So flipping only the flag shifts
        // the hash by 961, modulo int wrap.
        int withNotificationActive = (withCustomizationText + (this.notificationActive ? 1 : 0)) * 31;
        String notificationLocalTime = this.notificationLocalTime;
        if (notificationLocalTime != null) {
            notificationTimeHash = notificationLocalTime.hashCode();
        } else {
            notificationTimeHash = 0;
        }
        // startDateUtc is added last with no further multiply, closing the polynomial.
        return this.startDateUtc.hashCode() + ((withNotificationActive + notificationTimeHash) * 31);
    }

    @Override
    public String toString() {
        // Null optional fields print as "null" through StringBuilder.append.
        StringBuilder builder = new StringBuilder("DrameNiaParticipation(id=");
        builder.append(this.id);
        builder.append(", endDateUtc=");
        builder.append(this.endDateUtc);
        builder.append(", executionDays=");
        builder.append(this.executionDays);
        builder.append(", goalId=");
        builder.append(this.goalId);
        builder.append(", individualCustomizationId=");
        builder.append(this.individualCustomizationId);
        builder.append(", individualCustomizationText=");
        builder.append(this.individualCustomizationText);
        builder.append(", notificationActive=");
        builder.append(this.notificationActive);
        builder.append(", notificationLocalTime=");
        builder.append(this.notificationLocalTime);
        builder.append(", startDateUtc=");
        // startDateUtc and the closing ')' are passed to ToStringHelper.appendAndClose, whose
        // result is returned.
        return ToStringHelper.appendAndClose(builder, this.startDateUtc, ')');
    }
}
