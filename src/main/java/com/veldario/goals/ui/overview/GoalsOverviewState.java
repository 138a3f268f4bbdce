/*
 * Holds an immutable snapshot of the goals overview screen: the goals for the selected day,
 * planned and achieved counts, streak values, suggestion flags, a refresh-finished flag and the
 * selected date. It has Kotlin data-class form: a full constructor that rejects null for
 * plannedDates, futurePlannedWeekdays and startedString, a mask-driven defaults constructor, and
 * copy$default for building changed copies. equals, hashCode and toString cover all fifteen
 * fields. Every field is final, so changes are made by copying, and equals on two states tells
 * whether any field differs.
 */
package com.veldario.goals.ui.overview;

import java.time.LocalDate;

import java.util.HashMap;
import java.util.List;

public final class GoalsOverviewState {

    /**
     * This field may be null; equals, hashCode and toString each handle null here.
     */
    public final List<GoalOverviewItem> goalsForDay;
    public final boolean hasGoalsSet;

    /**
     * This is a nullable Boolean with three states (true, false or null); the no-argument
     * constructor sets FALSE.
     */
    public final Boolean hasActiveGoalsSet;

    public final HashMap<String, Boolean> plannedDates;

    public final String futurePlannedWeekdays;
    public final int totalPlanned;
    public final int totalAchieved;

    public final String startedString;
    public final int currentSeries;
    public final boolean allGoalsAchievedForDay;
    public final int longestSeries;
    public final boolean showSuggestGoal;
    public final boolean showSuggestMoreGoals;
    public final boolean userInitiatedRefreshFinished;

    public final LocalDate selectedDate;

    public GoalsOverviewState(List<GoalOverviewItem> goalsForDay, boolean hasGoalsSet, Boolean hasActiveGoalsSet, HashMap<String, Boolean> plannedDates, String futurePlannedWeekdays, int totalPlanned, int totalAchieved, String startedString, int currentSeries, boolean allGoalsAchievedForDay, int longestSeries, boolean showSuggestGoal, boolean showSuggestMoreGoals, boolean userInitiatedRefreshFinished, LocalDate selectedDate) {
        // These three fields are dereferenced in hashCode without null tests, so a null is
        // rejected here when the state is built rather than failing later.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plannedDates, "plannedDates");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(futurePlannedWeekdays, "futurePlannedWeekdays");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startedString, "startedString");
        this.goalsForDay = goalsForDay;
        this.hasGoalsSet = hasGoalsSet;
        this.hasActiveGoalsSet = hasActiveGoalsSet;
        this.plannedDates = plannedDates;
        this.futurePlannedWeekdays = futurePlannedWeekdays;
        this.totalPlanned = totalPlanned;
        this.totalAchieved = totalAchieved;
        this.startedString = startedString;
        this.currentSeries = currentSeries;
        this.allGoalsAchievedForDay = allGoalsAchievedForDay;
        this.longestSeries = longestSeries;
        this.showSuggestGoal = showSuggestGoal;
        this.showSuggestMoreGoals = showSuggestMoreGoals;
        this.userInitiatedRefreshFinished = userInitiatedRefreshFinished;
        this.selectedDate = selectedDate;
    }

    public GoalsOverviewState() {
        // 32767 is 2^15 − 1, so all fifteen bits are set. The result is goalsForDay null,
        // hasGoalsSet false, hasActiveGoalsSet FALSE, an empty HashMap, empty strings, zero counts
        // and series, and false flags except userInitiatedRefreshFinished, which becomes true.
        // selectedDate is null.
        this(null, false, null, null, null, 0, 0, null, 0, false, 0, false, false, false, null, 32767);
    }

    // Bits of mask mark the arguments that take their default value
    public GoalsOverviewState(List goalsForDay, boolean hasGoalsSet, Boolean hasActiveGoalsSet, HashMap plannedDates, String futurePlannedWeekdays, int totalPlanned, int totalAchieved, String startedString, int currentSeries, boolean allGoalsAchievedForDay, int longestSeries, boolean showSuggestGoal, boolean showSuggestMoreGoals, boolean userInitiatedRefreshFinished, LocalDate selectedDate, int mask) {
        // Bit 2^n belongs to the n-th parameter counting from zero, from 2 for hasGoalsSet up to
        // 8192 for userInitiatedRefreshFinished. goalsForDay and selectedDate are passed as null
        // whatever the mask holds.
        this((List<GoalOverviewItem>) null, (mask & 2) != 0 ? false : hasGoalsSet, (mask & 4) != 0 ? Boolean.FALSE : null, (mask & 8) != 0 ? new HashMap() : null, (mask & 16) != 0 ? "" : null, (mask & 32) != 0 ? 0 : totalPlanned, (mask & 64) != 0 ? 0 : totalAchieved, (mask & 128) != 0 ? "" : null, (mask & 256) != 0 ? 0 : currentSeries, (mask & 512) != 0 ? false : allGoalsAchievedForDay, (mask & 1024) != 0 ? 0 : longestSeries, (mask & 2048) != 0 ? false : showSuggestGoal, (mask & 4096) != 0 ? false : showSuggestMoreGoals, (mask & 8192) != 0 ? true : userInitiatedRefreshFinished, (LocalDate) null);
    }

    // Bits of mask mark the fields that are taken over from state
    public static GoalsOverviewState copy$default(GoalsOverviewState state, List goalsForDay, boolean hasGoalsSet, Boolean hasActiveGoalsSet, HashMap plannedDates, String futurePlannedWeekdays, int totalPlanned, int totalAchieved, String startedString, int currentSeries, boolean allGoalsAchievedForDay, int longestSeries, boolean showSuggestGoal, boolean showSuggestMoreGoals, boolean userInitiatedRefreshFinished, LocalDate selectedDate, int mask) {
        // Example: mask 32703 (32767 with bit 64 cleared) returns a copy equal to state except
        // that totalAchieved is the passed value. hasActiveGoalsSet becomes null whenever bit 4 is
        // clear, whatever argument was passed.
        List newGoalsForDay = (mask & 1) != 0 ? state.goalsForDay : goalsForDay;
        boolean newHasGoalsSet = (mask & 2) != 0 ? state.hasGoalsSet : hasGoalsSet;
        Boolean newHasActiveGoalsSet = (mask & 4) != 0 ? state.hasActiveGoalsSet : null;
        HashMap newPlannedDates = (mask & 8) != 0 ? state.plannedDates : plannedDates;
        String newFuturePlannedWeekdays = (mask & 16) != 0 ? state.futurePlannedWeekdays : futurePlannedWeekdays;
        int newTotalPlanned = (mask & 32) != 0 ? state.totalPlanned : totalPlanned;
        int newTotalAchieved = (mask & 64) != 0 ? state.totalAchieved : totalAchieved;
        String newStartedString = (mask & 128) != 0 ? state.startedString : startedString;
        int newCurrentSeries = (mask & 256) != 0 ? state.currentSeries : currentSeries;
        boolean newAllGoalsAchievedForDay = (mask & 512) != 0 ? state.allGoalsAchievedForDay : allGoalsAchievedForDay;
        int newLongestSeries = (mask & 1024) != 0 ? state.longestSeries : longestSeries;
        boolean newShowSuggestGoal = (mask & 2048) != 0 ? state.showSuggestGoal : showSuggestGoal;
        boolean newShowSuggestMoreGoals = (mask & 4096) != 0 ? state.showSuggestMoreGoals : showSuggestMoreGoals;
        boolean newUserInitiatedRefreshFinished = (mask & 8192) != 0 ? state.userInitiatedRefreshFinished : userInitiatedRefreshFinished;
        LocalDate newSelectedDate = (mask & 16384) != 0 ? state.selectedDate : selectedDate;
        // The null checks run on the merged values, so a null argument is accepted when its bit
        // takes the state's value instead.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPlannedDates, "plannedDates");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newFuturePlannedWeekdays, "futurePlannedWeekdays");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newStartedString, "startedString");
        return new GoalsOverviewState(newGoalsForDay, newHasGoalsSet, newHasActiveGoalsSet, newPlannedDates, newFuturePlannedWeekdays, newTotalPlanned, newTotalAchieved, newStartedString, newCurrentSeries, newAllGoalsAchievedForDay, newLongestSeries, newShowSuggestGoal, newShowSuggestMoreGoals, newUserInitiatedRefreshFinished, newSelectedDate);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalsOverviewState)) {
            return false;
        }
        GoalsOverviewState goalsOverviewState = (GoalsOverviewState) obj;
        // Fields are compared in declaration order and the method returns at the first difference;
        // areEqual treats two nulls as equal for the nullable fields.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goalsForDay, goalsOverviewState.goalsForDay)) {
            return false;
        }
        if (this.hasGoalsSet != goalsOverviewState.hasGoalsSet) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hasActiveGoalsSet, goalsOverviewState.hasActiveGoalsSet)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.plannedDates, goalsOverviewState.plannedDates)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.futurePlannedWeekdays, goalsOverviewState.futurePlannedWeekdays)) {
            return false;
        }
        if (this.totalPlanned != goalsOverviewState.totalPlanned) {
            return false;
        }
        if (this.totalAchieved != goalsOverviewState.totalAchieved) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.startedString, goalsOverviewState.startedString)) {
            return false;
        }
        if (this.currentSeries != goalsOverviewState.currentSeries) {
            return false;
        }
        if (this.allGoalsAchievedForDay != goalsOverviewState.allGoalsAchievedForDay) {
            return false;
        }
        if (this.longestSeries != goalsOverviewState.longestSeries) {
            return false;
        }
        if (this.showSuggestGoal != goalsOverviewState.showSuggestGoal) {
            return false;
        }
        if (this.showSuggestMoreGoals != goalsOverviewState.showSuggestMoreGoals) {
            return false;
        }
        if (this.userInitiatedRefreshFinished != goalsOverviewState.userInitiatedRefreshFinished) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedDate, goalsOverviewState.selectedDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<GoalOverviewItem> goalsForDay = this.goalsForDay;
        // Folds the fields in declaration order with multiplier 31; nulls add 0 and booleans add 1
        // or 0. totalAchieved is followed by eight multiplications, so raising it by 1 shifts the
        // hash by 31^8, wrapped to int.
        int result = (goalsForDay == null ? 0 : goalsForDay.hashCode()) * 31;
        result = (result + (this.hasGoalsSet ? 1 : 0)) * 31;
        Boolean hasActiveGoalsSet = this.hasActiveGoalsSet;
        result = (result + (hasActiveGoalsSet == null ? 0 : hasActiveGoalsSet.hashCode())) * 31;
        // plannedDates, futurePlannedWeekdays and startedString are dereferenced directly, relying
        // on the constructor's checks.
        result = (this.plannedDates.hashCode() + result) * 31;
        result = (((result + this.futurePlannedWeekdays.hashCode()) * 31 + this.totalPlanned) * 31 + this.totalAchieved) * 31;
        result = ((result + this.startedString.hashCode()) * 31 + this.currentSeries) * 31;
        result = ((result + (this.allGoalsAchievedForDay ? 1 : 0)) * 31 + this.longestSeries) * 31;
        result = (result + (this.showSuggestGoal ? 1 : 0)) * 31;
        result = (result + (this.showSuggestMoreGoals ? 1 : 0)) * 31;
        result = (result + (this.userInitiatedRefreshFinished ? 1 : 0)) * 31;
        LocalDate selectedDate = this.selectedDate;
        // selectedDate is the last field, so it is added without a final multiplication.
        return result + (selectedDate != null ? selectedDate.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order in the format of a Kotlin data class.
        StringBuilder builder = new StringBuilder("GoalsOverviewState(goalsForDay=");
        builder.append(this.goalsForDay);
        builder.append(", hasGoalsSet=");
        builder.append(this.hasGoalsSet);
        builder.append(", hasActiveGoalsSet=");
        builder.append(this.hasActiveGoalsSet);
        builder.append(", plannedDates=");
        builder.append(this.plannedDates);
        builder.append(", futurePlannedWeekdays=");
        builder.append(this.futurePlannedWeekdays);
        builder.append(", totalPlanned=");
        builder.append(this.totalPlanned);
        builder.append(", totalAchieved=");
        builder.append(this.totalAchieved);
        builder.append(", startedString=");
        builder.append(this.startedString);
        builder.append(", currentSeries=");
        builder.append(this.currentSeries);
        builder.append(", allGoalsAchievedForDay=");
        builder.append(this.allGoalsAchievedForDay);
        builder.append(", longestSeries=");
        builder.append(this.longestSeries);
        builder.append(", showSuggestGoal=");
        builder.append(this.showSuggestGoal);
        builder.append(", showSuggestMoreGoals=");
        builder.append(this.showSuggestMoreGoals);
        builder.append(", userInitiatedRefreshFinished=");
        builder.append(this.userInitiatedRefreshFinished);
        builder.append(", selectedDate=");
        builder.append(this.selectedDate);
        builder.append(')');
        return builder.toString();
    }
}
