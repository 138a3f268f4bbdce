/*
 * Immutable screen state for activity statistics: formatted summary strings, two labels, a
 * navigation flag, a recommended value and the per-period items. copy$default produces edited
 * copies: each set bit of the mask keeps the existing field and each clear bit takes the passed
 * argument. equals and hashCode compare all nine fields, so two states with equal content are
 * interchangeable.
 */
package app.statistics;

import com.veldario.core.ui.ui.StringOrResource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivitiesStatisticsState {
    public final StringOrResource labelDateRange;
    public final String goalReachedCount;
    public final String highestValueCount;
    public final String totalValueCount;
    public final String averageValueCount;
    public final boolean navigateToNextPossible;
    public final StringOrResource dataTypeLabel;
    public final float recommendedValue;
    public final List<ActivityStatisticsItem> activityStatisticsItems;

    public ActivitiesStatisticsState(StringOrResource labelDateRange, String goalReachedCount, String highestValueCount, String totalValueCount, String averageValueCount, boolean navigateToNextPossible, StringOrResource dataTypeLabel, float recommendedValue, List<ActivityStatisticsItem> activityStatisticsItems) {
        this.labelDateRange = labelDateRange;
        this.goalReachedCount = goalReachedCount;
        this.highestValueCount = highestValueCount;
        this.totalValueCount = totalValueCount;
        this.averageValueCount = averageValueCount;
        this.navigateToNextPossible = navigateToNextPossible;
        this.dataTypeLabel = dataTypeLabel;
        this.recommendedValue = recommendedValue;
        this.activityStatisticsItems = activityStatisticsItems;
    }

    // The mask only selects defaults for the flag and the recommended value; every other value starts as null.
    public ActivitiesStatisticsState(StringOrResource labelDateRange, String goalReachedCount, String highestValueCount, String totalValueCount, String averageValueCount, boolean navigateToNextPossible, StringOrResource dataTypeLabel, float recommendedValue, List activityStatisticsItems, int mask) {
        // Bit 32 forces navigateToNextPossible to false and bit 128 forces recommendedValue to
        // 0.0; the passed label, text and list arguments are never read.
        this(null, null, null, null, null, (mask & 32) != 0 ? false : navigateToNextPossible, null, (mask & 128) != 0 ? 0.0F : recommendedValue, null);
    }

    public ActivitiesStatisticsState() {
        // 511 sets all nine bits, which gives null references, a false flag and a recommendedValue
        // of 0.0.
        this((StringOrResource)null, (String)null, (String)null, (String)null, (String)null, false, (StringOrResource)null, 0.0F, (List)null, 511);
    }

    /**
     * The bit layout follows field order: 1 labelDateRange, 2 goalReachedCount, 4
     * highestValueCount, 8 totalValueCount, 16 averageValueCount, 32 navigateToNextPossible, 64
     * dataTypeLabel, 128 recommendedValue and 256 activityStatisticsItems. For example, mask 507
     * (511 minus 4) keeps every field and takes only the new highestValueCount.
     */
    public static ActivitiesStatisticsState copy$default(ActivitiesStatisticsState state, StringOrResource labelDateRange, String goalReachedCount, String highestValueCount, String totalValueCount, String averageValueCount, boolean navigateToNextPossible, StringOrResource dataTypeLabel, float recommendedValue, List activityStatisticsItems, int mask) {
        if ((mask & 1) != 0) {
            labelDateRange = state.labelDateRange;
        }

        if ((mask & 2) != 0) {
            goalReachedCount = state.goalReachedCount;
        }

        if ((mask & 4) != 0) {
            highestValueCount = state.highestValueCount;
        }

        if ((mask & 8) != 0) {
            totalValueCount = state.totalValueCount;
        }

        if ((mask & 16) != 0) {
            averageValueCount = state.averageValueCount;
        }

        if ((mask & 32) != 0) {
            navigateToNextPossible = state.navigateToNextPossible;
        }

        if ((mask & 64) != 0) {
            dataTypeLabel = state.dataTypeLabel;
        }

        if ((mask & 128) != 0) {
            recommendedValue = state.recommendedValue;
        }

        if ((mask & 256) != 0) {
            activityStatisticsItems = state.activityStatisticsItems;
        }

        // The source state is never modified, but the result shares its reference fields with it,
        // including the same items list object.
        return new ActivitiesStatisticsState(labelDateRange, goalReachedCount, highestValueCount, totalValueCount, averageValueCount, navigateToNextPossible, dataTypeLabel, recommendedValue, activityStatisticsItems);
    }

    public String toString() {
        // Lists all nine fields in declaration order; the items list prints through its own
        // toString.
        return "ActivitiesStatisticsState(labelDateRange=" + this.labelDateRange + ", goalReachedCount=" + this.goalReachedCount + ", highestValueCount=" + this.highestValueCount + ", totalValueCount=" + this.totalValueCount + ", averageValueCount=" + this.averageValueCount + ", navigateToNextPossible=" + this.navigateToNextPossible + ", dataTypeLabel=" + this.dataTypeLabel + ", recommendedValue=" + this.recommendedValue + ", activityStatisticsItems=" + this.activityStatisticsItems + ')';
    }

    public int hashCode() {
        // Uses the usual 31-based combination in field order, with 0 for each null field and 1 or
        // 0 for the flag; any field added to equals must be added here in step.
        int result = this.labelDateRange == null ? 0 : this.labelDateRange.hashCode();
        result = result * 31 + (this.goalReachedCount == null ? 0 : this.goalReachedCount.hashCode());
        result = result * 31 + (this.highestValueCount == null ? 0 : this.highestValueCount.hashCode());
        result = result * 31 + (this.totalValueCount == null ? 0 : this.totalValueCount.hashCode());
        result = result * 31 + (this.averageValueCount == null ? 0 : this.averageValueCount.hashCode());
        int navigateFlag = this.navigateToNextPossible ? 1 : 0;

        result = (result * 31 + navigateFlag) * 31 + (this.dataTypeLabel == null ? 0 : this.dataTypeLabel.hashCode());
        // floatToIntBits agrees with the Float.compare test in equals: NaN hashes consistently,
        // and 0.0 and -0.0 hash differently.
        result = result * 31 + Float.floatToIntBits(this.recommendedValue);
        result = result * 31 + (this.activityStatisticsItems == null ? 0 : this.activityStatisticsItems.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        // A same-reference check skips all nine field comparisons.
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivitiesStatisticsState)) {
            return false;
        } else {
            ActivitiesStatisticsState state = (ActivitiesStatisticsState)other;
            // areEqual treats two nulls as equal and otherwise delegates to equals.
            if (!Intrinsics.areEqual(this.labelDateRange, state.labelDateRange)) {
                return false;
            } else if (!Intrinsics.areEqual(this.goalReachedCount, state.goalReachedCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.highestValueCount, state.highestValueCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalValueCount, state.totalValueCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.averageValueCount, state.averageValueCount)) {
                return false;
            } else if (this.navigateToNextPossible != state.navigateToNextPossible) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataTypeLabel, state.dataTypeLabel)) {
                return false;
            } else if (Float.compare(this.recommendedValue, state.recommendedValue) != 0) {
                return false;
            } else {
                // List equality is element-wise through ActivityStatisticsItem.equals, which
                // ignores the selected flag.
                return Intrinsics.areEqual(this.activityStatisticsItems, state.activityStatisticsItems);
            }
        }
    }
}
