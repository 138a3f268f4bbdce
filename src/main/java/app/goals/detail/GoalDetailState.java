/*
 * Snapshot of everything the goal detail page shows: advice and tip list items, customizations,
 * notification settings, planned dates, counters and streaks, the media item and the background
 * resource. Its 21 final values are set only by the constructor and take part in equals and
 * hashCode. The mask-taking constructor and the static copy both read a bitmask in which the value
 * 2^k stands for the k-th parameter, counting from zero. That runs from 1 for goalUIAdvices up to
 * 1048576 for displayUpdateGoalParticipation.
 */
package app.goals.detail;


import app.goal.GoalCustomization;
import app.labels.ListItem;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import media.MediaItem;

import com.veldario.veldario.androidui.R;

public final class GoalDetailState {
    /**
     * Either list may be null; hashCode then counts it as 0, and equals matches it only against
     * another null.
     */
    public final List<ListItem> goalUIAdvices;
    public final List<ListItem> goalUITips;
    public final List<GoalCustomization> goalCustomizations;
    public final String selectedWeekdays;
    public final boolean notificationActive;
    /**
     * Boxed, so null is a third value beside true and false, and equals keeps all three apart.
     */
    public final Boolean hasActiveParticipation;
    public final Boolean hasAnyParticipation;
    public final String notificationTime;
    public final Calendar currentNotificationTime;
    /**
     * Expected non-null: hashCode hashes it without a guard, and the no-argument constructor
     * supplies an empty map.
     */
    public final HashMap<String, Boolean> plannedDates;
    public final String futurePlannedWeekdays;
    /**
     * The constructor rejects null here, which is why hashCode can hash it without a guard.
     */
    public final String goalName;
    public final MediaItem goalMediaItem;
    /**
     * Plain int counters; the defaulting constructor sets each to 0 when its bit is on.
     */
    public final int totalAchieved;
    public final int score;
    public final int planned;
    public final int currentStreak;
    public final int highestStreak;
    public final String startedString;
    /**
     * A drawable resource id; the default is R.drawable.goals_background_1.
     */
    public final int backgroundResource;
    public final boolean displayUpdateGoalParticipation;

    /**
     * The details page's part (the list, or the ending of the participation) and the participation
     * it acts on; set by the pages' copy, outside the constructor, equals and hashCode.
     */
    public goaldetail.GoalViewState goalParticipationViewState;
    /**
     * Mutable like goalParticipationViewState and, like it, left out of toString; a state built by
     * copy starts with it null.
     */
    public String activeParticipationId;

    @Override
    public String toString() {
        // Prints the 21 constructor values in declaration order, without the two mutable fields.
        StringBuilder builder = new StringBuilder("GoalDetailState(goalUIAdvices=");
        boolean displayUpdate = this.displayUpdateGoalParticipation;
        return (builder.append(this.goalUIAdvices).append(", goalUITips=").append(this.goalUITips).append(", goalCustomizations=").append(this.goalCustomizations).append(", selectedWeekdays=").append(this.selectedWeekdays).append(", notificationActive=").append(this.notificationActive).append(", hasActiveParticipation=").append(this.hasActiveParticipation).append(", hasAnyParticipation=").append(this.hasAnyParticipation).append(", notificationTime=").append(this.notificationTime).append(", currentNotificationTime=").append(this.currentNotificationTime).append(", plannedDates=").append(this.plannedDates).append(", futurePlannedWeekdays=").append(this.futurePlannedWeekdays).append(", goalName=").append(this.goalName).append(", goalMediaItem=").append(this.goalMediaItem).append(", totalAchieved=").append(this.totalAchieved).append(", score=").append(this.score).append(", planned=").append(this.planned).append(", currentStreak=").append(this.currentStreak).append(", highestStreak=").append(this.highestStreak).append(", startedString=").append(this.startedString).append(", backgroundResource=").append(this.backgroundResource).append(", displayUpdateGoalParticipation=")).append(displayUpdate).append(')').toString();
    }

    @Override
    public int hashCode() {
        // A 31-based polynomial: each step adds one field to the running result and multiplies by
        // 31, so the last field is added unmultiplied. Null references and false count as 0, and
        // true as 1. Int overflow wraps silently, which does no harm to hashing. Example: advices
        // hashing to 5 and null tips give (5*31 + 0)*31 = 4805 before the customizations are
        // added.
        int result = (this.goalUIAdvices == null ? 0 : this.goalUIAdvices.hashCode()) * 31;
        result = (result + (this.goalUITips == null ? 0 : this.goalUITips.hashCode())) * 31;
        result = (result + (this.goalCustomizations == null ? 0 : this.goalCustomizations.hashCode())) * 31;
        result = (result + (this.selectedWeekdays == null ? 0 : this.selectedWeekdays.hashCode())) * 31;
        result = (result + (this.notificationActive ? 1 : 0)) * 31;
        // Boxed Booleans hash as 1231 or 1237, unlike the primitive flags, which this method maps
        // to 1 or 0.
        result = (result + (this.hasActiveParticipation == null ? 0 : this.hasActiveParticipation.hashCode())) * 31;
        result = (result + (this.hasAnyParticipation == null ? 0 : this.hasAnyParticipation.hashCode())) * 31;
        result = (result + (this.notificationTime == null ? 0 : this.notificationTime.hashCode())) * 31;
        result = (result + (this.currentNotificationTime == null ? 0 : this.currentNotificationTime.hashCode())) * 31;
        result = (this.plannedDates.hashCode() + result) * 31;
        result = (result + (this.futurePlannedWeekdays == null ? 0 : this.futurePlannedWeekdays.hashCode())) * 31;
        result = (result + this.goalName.hashCode()) * 31;
        // The five counters enter as their raw int values, folded in one nested expression in
        // declaration order.
        result = ((((((result + (this.goalMediaItem != null ? this.goalMediaItem.hashCode() : 0)) * 31
                + this.totalAchieved) * 31 + this.score) * 31 + this.planned) * 31 + this.currentStreak) * 31
                + this.highestStreak) * 31;
        result = ((result + (this.startedString == null ? 0 : this.startedString.hashCode())) * 31 + this.backgroundResource) * 31;
        return result + (this.displayUpdateGoalParticipation ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GoalDetailState) {
                GoalDetailState that = (GoalDetailState) other;
                // Compares the same 21 values that hashCode uses, null-tolerant through areEqual,
                // so equal states always hash alike; two states that differ only in the mutable
                // fields are equal.
                if ((!kotlin.jvm.internal.Intrinsics.areEqual(this.goalUIAdvices, that.goalUIAdvices) || !kotlin.jvm.internal.Intrinsics.areEqual(this.goalUITips, that.goalUITips) || !kotlin.jvm.internal.Intrinsics.areEqual(this.goalCustomizations, that.goalCustomizations) || !kotlin.jvm.internal.Intrinsics.areEqual(this.selectedWeekdays, that.selectedWeekdays) || this.notificationActive != that.notificationActive || !kotlin.jvm.internal.Intrinsics.areEqual(this.hasActiveParticipation, that.hasActiveParticipation) || !kotlin.jvm.internal.Intrinsics.areEqual(this.hasAnyParticipation, that.hasAnyParticipation) || !kotlin.jvm.internal.Intrinsics.areEqual(this.notificationTime, that.notificationTime) || !kotlin.jvm.internal.Intrinsics.areEqual(this.currentNotificationTime, that.currentNotificationTime) || !kotlin.jvm.internal.Intrinsics.areEqual(this.plannedDates, that.plannedDates) || !kotlin.jvm.internal.Intrinsics.areEqual(this.futurePlannedWeekdays, that.futurePlannedWeekdays) || !kotlin.jvm.internal.Intrinsics.areEqual(this.goalName, that.goalName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.goalMediaItem, that.goalMediaItem) || this.totalAchieved != that.totalAchieved || this.score != that.score || this.planned != that.planned || this.currentStreak != that.currentStreak || this.highestStreak != that.highestStreak || !kotlin.jvm.internal.Intrinsics.areEqual(this.startedString, that.startedString) || this.backgroundResource != that.backgroundResource || this.displayUpdateGoalParticipation != that.displayUpdateGoalParticipation)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public GoalDetailState(List<? extends ListItem> goalUIAdvices, List<? extends ListItem> goalUITips,
            List<GoalCustomization> goalCustomizations, String selectedWeekdays, boolean notificationActive,
            Boolean hasActiveParticipation, Boolean hasAnyParticipation, String notificationTime,
            Calendar currentNotificationTime, HashMap<String, Boolean> plannedDates, String futurePlannedWeekdays,
            String goalName, MediaItem goalMediaItem, int totalAchieved, int score, int planned, int currentStreak,
            int highestStreak, String startedString, int backgroundResource, boolean displayUpdateGoalParticipation) {
        super();
        // goalName is the only parameter rejected when null, and the check throws before any field
        // is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalName, "goalName");
        // The wildcard lists are cast, not copied, so the state shares the caller's list objects.
        this.goalUIAdvices = (List<ListItem>) goalUIAdvices;
        this.goalUITips = (List<ListItem>) goalUITips;
        this.goalCustomizations = goalCustomizations;
        this.selectedWeekdays = selectedWeekdays;
        this.notificationActive = notificationActive;
        this.hasActiveParticipation = hasActiveParticipation;
        this.hasAnyParticipation = hasAnyParticipation;
        this.notificationTime = notificationTime;
        this.currentNotificationTime = currentNotificationTime;
        this.plannedDates = plannedDates;
        this.futurePlannedWeekdays = futurePlannedWeekdays;
        this.goalName = goalName;
        this.goalMediaItem = goalMediaItem;
        this.totalAchieved = totalAchieved;
        this.score = score;
        this.planned = planned;
        this.currentStreak = currentStreak;
        this.highestStreak = highestStreak;
        this.startedString = startedString;
        this.backgroundResource = backgroundResource;
        this.displayUpdateGoalParticipation = displayUpdateGoalParticipation;
    }

    // Default-arguments constructor: each set bit of defaultsMask selects the default for one parameter.
    public GoalDetailState(List goalUIAdvices, List goalUITips, List goalCustomizations, String selectedWeekdays,
            boolean notificationActive, Boolean hasActiveParticipation, Boolean hasAnyParticipation,
            String notificationTime, Calendar currentNotificationTime, HashMap plannedDates,
            String futurePlannedWeekdays, String goalName, MediaItem goalMediaItem, int totalAchieved, int score,
            int planned, int currentStreak, int highestStreak, String startedString, int backgroundResource,
            boolean displayUpdateGoalParticipation, int defaultsMask) {
        // Only some parameters have a default here. Bit 16 makes notificationActive true, 512
        // gives an empty map, 1024 and 2048 give empty strings, 8192 to 131072 zero the counters
        // and 262144 gives an empty startedString. Bit 524288 picks goals_background_1, and
        // 1048576 forces the update flag off. The list, Boolean, time and media parameters are
        // passed as null whatever the mask holds.
        this(
                null,
                null,
                null,
                null,
                (defaultsMask & 16) != 0 ? true : notificationActive,
                null,
                null,
                null,
                null,
                (defaultsMask & 512) != 0 ? new HashMap<String, Boolean>() : null,
                (defaultsMask & 1024) != 0 ? "" : null,
                (defaultsMask & 2048) != 0 ? "" : null,
                null,
                (defaultsMask & 8192) != 0 ? 0 : totalAchieved,
                (defaultsMask & 16384) != 0 ? 0 : score,
                (32768 & defaultsMask) != 0 ? 0 : planned,
                (65536 & defaultsMask) != 0 ? 0 : currentStreak,
                (131072 & defaultsMask) != 0 ? 0 : highestStreak,
                (262144 & defaultsMask) == 0 ? null : "",
                (524288 & defaultsMask) != 0 ? R.drawable.goals_background_1 : backgroundResource,
                (1048576 & defaultsMask) == 0 ? displayUpdateGoalParticipation : false
        );
    }

    public GoalDetailState() {
        // 2097151 is 2^21 - 1, which sets all 21 bits. The initial state therefore has
        // notifications on, an empty planned-dates map, empty future weekdays, goal name and start
        // text, all counters at 0, goals_background_1, the update flag off, and null lists and
        // times.
        this(null, null, null, null, false, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, null, 0,
                false, 2097151);
    }

    // Copies the state; each set bit of defaultsMask keeps the current value of one field.
    public static GoalDetailState copy(GoalDetailState state, List goalUIAdvices, List goalUITips,
            List goalCustomizations, String selectedWeekdays, boolean notificationActive,
            Boolean hasActiveParticipation, Boolean hasAnyParticipation, String notificationTime,
            Calendar currentNotificationTime, HashMap plannedDates, String futurePlannedWeekdays, String goalName,
            MediaItem goalMediaItem, int totalAchieved, int score, int planned, int currentStreak, int highestStreak,
            String startedString, int backgroundResource, boolean displayUpdateGoalParticipation, int defaultsMask) {
        // Example: to change only score, pass 2097151 minus 16384, which is 2080767, along with
        // the new score; every other field then comes from state and the other arguments are
        // ignored.
        List advices = (defaultsMask & 1) != 0 ? state.goalUIAdvices : goalUIAdvices;
        List tips = (defaultsMask & 2) != 0 ? state.goalUITips : goalUITips;
        List customizations = (defaultsMask & 4) != 0 ? state.goalCustomizations : goalCustomizations;
        String weekdays = (defaultsMask & 8) != 0 ? state.selectedWeekdays : selectedWeekdays;
        boolean active = (defaultsMask & 16) != 0 ? state.notificationActive : notificationActive;
        Boolean activeParticipation = (defaultsMask & 32) != 0 ? state.hasActiveParticipation : hasActiveParticipation;
        Boolean anyParticipation = (defaultsMask & 64) != 0 ? state.hasAnyParticipation : hasAnyParticipation;
        String time = (defaultsMask & 128) != 0 ? state.notificationTime : notificationTime;
        Calendar currentTime = (defaultsMask & 256) != 0 ? state.currentNotificationTime : currentNotificationTime;
        HashMap dates = (defaultsMask & 512) != 0 ? state.plannedDates : plannedDates;
        String futureWeekdays = (defaultsMask & 1024) != 0 ? state.futurePlannedWeekdays : futurePlannedWeekdays;
        String name = (defaultsMask & 2048) != 0 ? state.goalName : goalName;
        MediaItem mediaItem = (defaultsMask & 4096) != 0 ? state.goalMediaItem : goalMediaItem;
        int achieved = (defaultsMask & 8192) != 0 ? state.totalAchieved : totalAchieved;
        int newScore = (defaultsMask & 16384) != 0 ? state.score : score;
        int newPlanned = (defaultsMask & 32768) != 0 ? state.planned : planned;
        int streak = (defaultsMask & 65536) != 0 ? state.currentStreak : currentStreak;
        int maxStreak = (defaultsMask & 131072) != 0 ? state.highestStreak : highestStreak;
        String started = (defaultsMask & 262144) != 0 ? state.startedString : startedString;
        int background = (defaultsMask & 524288) != 0 ? state.backgroundResource : backgroundResource;
        boolean displayUpdate = (defaultsMask & 1048576) != 0 ? state.displayUpdateGoalParticipation
                : displayUpdateGoalParticipation;
        // The result goes through the checking constructor, so goalName must end up non-null, and
        // the new instance's two mutable fields start out null rather than following state.
        return new GoalDetailState(advices, tips, customizations, weekdays, active, activeParticipation,
                anyParticipation, time, currentTime, dates, futureWeekdays, name, mediaItem, achieved, newScore,
                newPlanned, streak, maxStreak, started, background, displayUpdate);
    }
}
