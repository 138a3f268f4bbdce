/*
 * Value describing a goal participation: execution days, time zone id, an optional customization
 * id and text, and notification settings. copy builds a changed instance from a bit mask that
 * picks which fields come from the original. equals, hashCode and toString each cover all six
 * fields.
 */
package app.goal;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class GoalParticipationRequest {
    public final String executionDays;
    public final String ianaTimeZoneId;
    public final String individualCustomizationId;
    public final String individualCustomizationText;
    public final boolean notificationActive;
    public final String notificationLocalTime;

    /**
     * Only executionDays is null-checked here; the time zone, both customization fields and the
     * local time are stored as given and may be null.
     */
    public GoalParticipationRequest(String executionDays, String ianaTimeZoneId, String individualCustomizationId, String individualCustomizationText, boolean notificationActive, String notificationLocalTime) {
        Intrinsics.checkNotNullParameter(executionDays, "executionDays");
        this.executionDays = executionDays;
        this.ianaTimeZoneId = ianaTimeZoneId;
        this.individualCustomizationId = individualCustomizationId;
        this.individualCustomizationText = individualCustomizationText;
        this.notificationActive = notificationActive;
        this.notificationLocalTime = notificationLocalTime;
    }

    /**
     * Each set bit in mask keeps the original's field instead of the passed value: 1
     * executionDays, 2 ianaTimeZoneId, 4 customization id, 8 customization text, 16
     * notificationActive, 32 notificationLocalTime. For example, mask 35 (1 + 2 + 32) keeps
     * executionDays, the time zone and the local time from the original and takes the passed id,
     * text and flag.
     */
    public static GoalParticipationRequest copy(GoalParticipationRequest original, String executionDays, String ianaTimeZoneId, String individualCustomizationId, String individualCustomizationText, boolean notificationActive, String notificationLocalTime, int mask) {
        if ((mask & 1) != 0) {
            executionDays = original.executionDays;
        }
        // The passed time zone is not used; without flag 2 the copy gets null here.
        String timeZoneId = (mask & 2) != 0 ? original.ianaTimeZoneId : null;
        if ((mask & 4) != 0) {
            individualCustomizationId = original.individualCustomizationId;
        }
        if ((mask & 8) != 0) {
            individualCustomizationText = original.individualCustomizationText;
        }
        if ((mask & 16) != 0) {
            notificationActive = original.notificationActive;
        }
        if ((mask & 32) != 0) {
            notificationLocalTime = original.notificationLocalTime;
        }
        // Both checks run after the mask has been applied, so a null can come either from the
        // argument or from the original's field.
        Intrinsics.checkNotNullParameter(executionDays, "executionDays");
        Intrinsics.checkNotNullParameter(timeZoneId, "ianaTimeZoneId");
        return new GoalParticipationRequest(executionDays, timeZoneId, individualCustomizationId, individualCustomizationText, notificationActive, notificationLocalTime);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalParticipationRequest)) {
            return false;
        }
        GoalParticipationRequest other = (GoalParticipationRequest) obj;
        // Intrinsics.areEqual treats two nulls as equal, so requests whose optional customization
        // or time fields are both null still compare equal.
        return Intrinsics.areEqual(this.executionDays, other.executionDays) && Intrinsics.areEqual(this.ianaTimeZoneId, other.ianaTimeZoneId) && Intrinsics.areEqual(this.individualCustomizationId, other.individualCustomizationId) && Intrinsics.areEqual(this.individualCustomizationText, other.individualCustomizationText) && this.notificationActive == other.notificationActive && Intrinsics.areEqual(this.notificationLocalTime, other.notificationLocalTime);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the factor 31; the three nullable strings add
        // 0 when null and the boolean adds 1 or 0, matching the fields equals compares.
        int timeZoneHash = (this.executionDays.hashCode() * 31 + this.ianaTimeZoneId.hashCode()) * 31;
        String customizationId = this.individualCustomizationId;
        int localTimeHash = 0;
        int customizationIdHash = (timeZoneHash + (customizationId == null ? 0 : customizationId.hashCode())) * 31;
        String customizationText = this.individualCustomizationText;
        int customizationTextHash = (customizationIdHash + (customizationText == null ? 0 : customizationText.hashCode())) * 31;
        int active = this.notificationActive ? 1 : 0;
        int activeHash = (customizationTextHash + active) * 31;
        String localTime = this.notificationLocalTime;
        if (localTime != null) {
            localTimeHash = localTime.hashCode();
        }
        return activeHash + localTimeHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GoalParticipationRequest(executionDays=");
        builder.append(this.executionDays);
        builder.append(", ianaTimeZoneId=");
        builder.append(this.ianaTimeZoneId);
        builder.append(", individualCustomizationId=");
        builder.append(this.individualCustomizationId);
        builder.append(", individualCustomizationText=");
        builder.append(this.individualCustomizationText);
        builder.append(", notificationActive=");
        builder.append(this.notificationActive);
        builder.append(", notificationLocalTime=");
        // The last field and the closing parenthesis are passed to ToStringHelper.finish, which
        // produces the returned text.
        return ToStringHelper.finish(builder, this.notificationLocalTime, ')');
    }
}
