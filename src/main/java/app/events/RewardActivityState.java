/*
 * Holds one immutable snapshot of an activity screen: a label and a whole-number percent for each
 * of four measures (steps, floors, cycling, active minutes), the date being shown, a list of row
 * items, a nullable tracker flag and a loading flag. The mask constructor and copy$default follow
 * the Kotlin default-argument pattern. In it, each mask bit stands for one constructor parameter
 * in order, from 1 for stepsLabel up to 2048 for loading. equals, hashCode and toString cover all
 * twelve fields, so two snapshots holding the same values compare equal and hash alike.
 */
package app.events;

import java.time.LocalDate;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RewardActivityState {
    public final String stepsLabel;
    /**
     * Percents are plain ints, and nothing in this class clamps them to 0 through 100.
     */
    public final int stepsPercent;
    public final String floorsLabel;
    public final int floorsPercent;
    public final String cyclingLabel;
    public final int cyclingPercent;
    public final String activeMinutesLabel;
    public final int activeMinutesPercent;
    /**
     * Required non-null: the full constructor checks it, and hashCode dereferences it without a
     * guard.
     */
    public final LocalDate selectedDate;
    /**
     * May be null; equals treats two null lists as equal and hashCode counts a null list as 0.
     */
    public final List<ListItem> activityList;
    /**
     * Boxed so that null stays distinct from false: null hashes to 0, while Boolean.hashCode gives
     * 1231 for true and 1237 for false.
     */
    public final Boolean hasActiveTracker;
    public final boolean loading;

    /**
     * Passes mask 4095, which sets all twelve bits, so stepsLabel becomes "0", every percent is 0,
     * selectedDate is today via currentDate() and loading is false. The other labels, the list and
     * hasActiveTracker are null.
     */
    public RewardActivityState() {
        this(null, 0, null, 0, null, 0, null, 0, null, null, null, false, 4095);
    }

    public RewardActivityState(String stepsLabel, int stepsPercent, String floorsLabel, int floorsPercent, String cyclingLabel, int cyclingPercent, String activeMinutesLabel, int activeMinutesPercent, LocalDate selectedDate, List<? extends ListItem> activityList, Boolean hasActiveTracker, boolean loading) {
        // Throws before any field is assigned when selectedDate is null, which is what lets
        // hashCode call selectedDate.hashCode() directly.
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        this.stepsLabel = stepsLabel;
        this.stepsPercent = stepsPercent;
        this.floorsLabel = floorsLabel;
        this.floorsPercent = floorsPercent;
        this.cyclingLabel = cyclingLabel;
        this.cyclingPercent = cyclingPercent;
        this.activeMinutesLabel = activeMinutesLabel;
        this.activeMinutesPercent = activeMinutesPercent;
        this.selectedDate = selectedDate;
        // The unchecked cast only narrows the generic type; the same list object is stored.
        this.activityList = (List<ListItem>) activityList;
        this.hasActiveTracker = hasActiveTracker;
        this.loading = loading;
    }

    // Bits set in the mask select default values instead of the passed arguments.
    public RewardActivityState(String stepsLabel, int stepsPercent, String floorsLabel, int floorsPercent, String cyclingLabel, int cyclingPercent, String activeMinutesLabel, int activeMinutesPercent, LocalDate selectedDate, List list, Boolean hasActiveTracker, boolean loading, int mask) {
        // Bit 256 is the only path that calls currentDate(), so the clock is read only when the
        // date is being defaulted.
        this((mask & 1) != 0 ? "0" : null, (mask & 2) != 0 ? 0 : stepsPercent, null, (mask & 8) != 0 ? 0 : floorsPercent, null, (mask & 32) != 0 ? 0 : cyclingPercent, null, (mask & 128) != 0 ? 0 : activeMinutesPercent, (mask & 256) != 0 ? currentDate() : null, null, null, (mask & 2048) == 0 ? loading : false);
    }

    /**
     * Wraps LocalDate.now(), which uses the system clock in the default time zone, and asserts
     * that the result is non-null.
     */
    private static LocalDate currentDate() {
        LocalDate date = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(date, "now()");
        return date;
    }

    /**
     * The same reference short-circuits to true. Otherwise all twelve fields must match, with
     * Intrinsics.areEqual treating two nulls as equal and the ints and the loading flag compared
     * by value.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RewardActivityState)) {
                return false;
            }
            RewardActivityState rewardActivityState = (RewardActivityState) other;
            if (!Intrinsics.areEqual(this.stepsLabel, rewardActivityState.stepsLabel) || this.stepsPercent != rewardActivityState.stepsPercent || !Intrinsics.areEqual(this.floorsLabel, rewardActivityState.floorsLabel) || this.floorsPercent != rewardActivityState.floorsPercent || !Intrinsics.areEqual(this.cyclingLabel, rewardActivityState.cyclingLabel) || this.cyclingPercent != rewardActivityState.cyclingPercent || !Intrinsics.areEqual(this.activeMinutesLabel, rewardActivityState.activeMinutesLabel) || this.activeMinutesPercent != rewardActivityState.activeMinutesPercent || !Intrinsics.areEqual(this.selectedDate, rewardActivityState.selectedDate) || !Intrinsics.areEqual(this.activityList, rewardActivityState.activityList) || !Intrinsics.areEqual(this.hasActiveTracker, rewardActivityState.hasActiveTracker) || this.loading != rewardActivityState.loading) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with the usual 31 multiplier, counting null references
     * as 0 and loading as 1 or 0. Example: with stepsLabel null and stepsPercent 5, the first step
     * yields (0*31 + 5)*31 = 155 before floorsLabel is added.
     */
    public int hashCode() {
        String str = this.stepsLabel;
        int iHashCode = (((str == null ? 0 : str.hashCode()) * 31) + this.stepsPercent) * 31;
        String str2 = this.floorsLabel;
        int iHashCode2 = (((iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + this.floorsPercent) * 31;
        String str3 = this.cyclingLabel;
        int iHashCode3 = (((iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.cyclingPercent) * 31;
        String str4 = this.activeMinutesLabel;
        int iHashCode4 = (((((iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31) + this.activeMinutesPercent) * 31) + this.selectedDate.hashCode()) * 31;
        List<ListItem> list = this.activityList;
        int iHashCode5 = (iHashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        Boolean bool = this.hasActiveTracker;
        return ((iHashCode5 + (bool != null ? bool.hashCode() : 0)) * 31) + (this.loading ? 1 : 0);
    }

    public String toString() {
        // The printed name is DalneRoActivityState, which differs from the class name.
        return "DalneRoActivityState(stepsLabel=" + this.stepsLabel + ", stepsPercent=" + this.stepsPercent + ", floorsLabel=" + this.floorsLabel + ", floorsPercent=" + this.floorsPercent + ", cyclingLabel=" + this.cyclingLabel + ", cyclingPercent=" + this.cyclingPercent + ", activeMinutesLabel=" + this.activeMinutesLabel + ", activeMinutesPercent=" + this.activeMinutesPercent + ", selectedDate=" + this.selectedDate + ", activityList=" + this.activityList + ", hasActiveTracker=" + this.hasActiveTracker + ", loading=" + this.loading + ')';
    }

    // Bits set in the mask keep the values of the given state.
    public static RewardActivityState copy$default(RewardActivityState rewardActivityState, String stepsLabel, int stepsPercent, String floorsLabel, int floorsPercent, String cyclingLabel, int cyclingPercent, String activeMinutesLabel, int activeMinutesPercent, LocalDate selectedDate, List activityList, Boolean hasActiveTracker, boolean loading, int mask) {
        // Worked mask: 2047 sets bits 1 through 1024, so the copy takes every field from the given
        // state except loading, which comes from the argument. Mask 0 builds the copy purely from
        // the arguments.
        String newStepsLabel = (mask & 1) != 0 ? rewardActivityState.stepsLabel : stepsLabel;
        int newStepsPercent = (mask & 2) != 0 ? rewardActivityState.stepsPercent : stepsPercent;
        String newFloorsLabel = (mask & 4) != 0 ? rewardActivityState.floorsLabel : floorsLabel;
        int newFloorsPercent = (mask & 8) != 0 ? rewardActivityState.floorsPercent : floorsPercent;
        String newCyclingLabel = (mask & 16) != 0 ? rewardActivityState.cyclingLabel : cyclingLabel;
        int newCyclingPercent = (mask & 32) != 0 ? rewardActivityState.cyclingPercent : cyclingPercent;
        String newActiveMinutesLabel = (mask & 64) != 0 ? rewardActivityState.activeMinutesLabel : activeMinutesLabel;
        int newActiveMinutesPercent = (mask & 128) != 0 ? rewardActivityState.activeMinutesPercent : activeMinutesPercent;
        LocalDate newSelectedDate;
        if ((mask & 256) != 0) {
            newSelectedDate = rewardActivityState.selectedDate;
        } else {
            newSelectedDate = selectedDate;
        }
        List newActivityList = (mask & 512) != 0 ? rewardActivityState.activityList : activityList;
        Boolean newHasActiveTracker = (mask & 1024) != 0 ? rewardActivityState.hasActiveTracker : hasActiveTracker;
        boolean newLoading = (mask & 2048) != 0 ? rewardActivityState.loading : loading;
        // The check runs on the merged value; since a constructed state always has a date, it can
        // only fail when bit 256 is clear and the passed selectedDate is null.
        Intrinsics.checkNotNullParameter(newSelectedDate, "selectedDate");
        return new RewardActivityState(newStepsLabel, newStepsPercent, newFloorsLabel, newFloorsPercent, newCyclingLabel, newCyclingPercent, newActiveMinutesLabel, newActiveMinutesPercent, newSelectedDate, newActivityList, newHasActiveTracker, newLoading);
    }
}
