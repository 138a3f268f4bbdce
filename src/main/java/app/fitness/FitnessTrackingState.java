/*
 * Holds one immutable snapshot of the fitness tracking screen: a loading flag, three chart entry
 * lists, an error code and a Garmin request wrapped in OneShotValue, the current tracker
 * connection id, the activity source list and the selected Fitbit source name. A changed snapshot
 * is made through copy$default, whose bit mask picks which fields come from the old state. The
 * no-argument constructor goes through the mask constructor with every bit set to get the starting
 * values. equals and hashCode cover all nine fields, so two snapshots with the same content are
 * equal.
 */
package app.fitness;

import activity.TrackerSource;

import com.veldario.core.ui.tracking.UIActivitySourceState;

import hashing.HashCombiner;

import text.ToStringHelper;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.data2.OneShotValue;

import chart.ChartEntry;
import chart.StackedBarChartEntry;

public final class FitnessTrackingState {
    public final List<ChartEntry> barChartEntries;
    public final String currentTrackerConnectionId;
    public final OneShotValue<Integer> errorCode;
    public final OneShotValue<String> garminRequest;
    public final boolean loading;
    public final String selectedFitbitSource;
    public final List<StackedBarChartEntry> stackedBarChartEntries;
    public final List<ChartEntry> lineChartEntries;
    public final List<UIActivitySourceState> activitySources;

    /**
     * activitySources must not be null here, while every other reference field may be.
     */
    public FitnessTrackingState(boolean loading, List<ChartEntry> barChartEntries, List<ChartEntry> lineChartEntries, List<StackedBarChartEntry> stackedBarChartEntries, OneShotValue<Integer> errorCode, String currentTrackerConnectionId, OneShotValue<String> garminRequest, List<UIActivitySourceState> activitySources, String selectedFitbitSource) {
        Intrinsics.checkNotNull(activitySources, "activitySources");
        this.loading = loading;
        this.barChartEntries = barChartEntries;
        this.lineChartEntries = lineChartEntries;
        this.stackedBarChartEntries = stackedBarChartEntries;
        this.errorCode = errorCode;
        this.currentTrackerConnectionId = currentTrackerConnectionId;
        this.garminRequest = garminRequest;
        this.activitySources = activitySources;
        this.selectedFitbitSource = selectedFitbitSource;
    }

    /**
     * 511 sets all nine low bits (1 + 2 + ... + 256). The result is loading false, null chart
     * lists, error code, connection id and Garmin request, an empty activity source list, and the
     * Fitbit source name as the selected source.
     */
    public FitnessTrackingState() {
        this(false, null, null, null, null, null, null, null, null, 511);
    }

    public FitnessTrackingState(boolean z, List list, List list2, List list3, OneShotValue oneShotValue, String str, OneShotValue oneShotValue2, List list4, String str2, int i) {
        // Bit 1 chooses false for loading, bit 128 an empty list and bit 256 the source name of
        // TrackerSource.FITBIT; the six fields between them are passed as null here.
        this((i & 1) != 0 ? false : z, null, null, null, null, null, null, (i & 128) != 0 ? CollectionsKt.emptyList() : null, (i & 256) != 0 ? TrackerSource.FITBIT.getSourceName() : null);
    }

    /**
     * Each set bit in i keeps that field from the given state. For activitySources (bit 128) and
     * selectedFitbitSource (bit 256), a clear bit takes list4 or str2 instead. For example, i =
     * 383, which is 511 without 128, keeps every field but replaces the source list with list4.
     */
    public static FitnessTrackingState copy$default(FitnessTrackingState fitnessTrackingState, boolean z, List list, List list2, List list3, OneShotValue oneShotValue, String str, OneShotValue oneShotValue2, List list4, String str2, int i) {
        boolean z2 = (i & 1) != 0 ? fitnessTrackingState.loading : z;
        List<ChartEntry> list5 = (i & 2) != 0 ? fitnessTrackingState.barChartEntries : null;
        List<ChartEntry> list6 = (i & 4) != 0 ? fitnessTrackingState.lineChartEntries : null;
        List<StackedBarChartEntry> list7 = (i & 8) != 0 ? fitnessTrackingState.stackedBarChartEntries : null;
        OneShotValue<Integer> oneShotValue3 = (i & 16) != 0 ? fitnessTrackingState.errorCode : null;
        String str3 = (i & 32) != 0 ? fitnessTrackingState.currentTrackerConnectionId : null;
        OneShotValue<String> oneShotValue4 = (i & 64) != 0 ? fitnessTrackingState.garminRequest : null;
        List<UIActivitySourceState> list8 = (i & 128) != 0 ? fitnessTrackingState.activitySources : list4;
        String str4 = (i & 256) != 0 ? fitnessTrackingState.selectedFitbitSource : str2;
        // The primary constructor's rule is checked here too, so a clear bit 128 with a null list4
        // fails before any object is built.
        Intrinsics.checkNotNull(list8, "activitySources");
        return new FitnessTrackingState(z2, list5, list6, list7, oneShotValue3, str3, oneShotValue4, list8, str4);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FitnessTrackingState)) {
            return false;
        }
        FitnessTrackingState fitnessTrackingState = (FitnessTrackingState) obj;
        // Fields are compared in the constructor's parameter order with null-safe equality, so two
        // null lists count as equal.
        if (this.loading != fitnessTrackingState.loading || !Intrinsics.areEqual(this.barChartEntries, fitnessTrackingState.barChartEntries) || !Intrinsics.areEqual(this.lineChartEntries, fitnessTrackingState.lineChartEntries) || !Intrinsics.areEqual(this.stackedBarChartEntries, fitnessTrackingState.stackedBarChartEntries) || !Intrinsics.areEqual(this.errorCode, fitnessTrackingState.errorCode) || !Intrinsics.areEqual(this.currentTrackerConnectionId, fitnessTrackingState.currentTrackerConnectionId) || !Intrinsics.areEqual(this.garminRequest, fitnessTrackingState.garminRequest) || !Intrinsics.areEqual(this.activitySources, fitnessTrackingState.activitySources) || !Intrinsics.areEqual(this.selectedFitbitSource, fitnessTrackingState.selectedFitbitSource)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier chain: each step adds the next field's hash, or 0 for null, then
        // multiplies by 31; loading starts it as 1 or 0.
        int i = this.loading ? 1 : 0;
        int i2 = i * 31;
        List<ChartEntry> list = this.barChartEntries;
        int i3 = 0;
        int hashCode = (i2 + (list != null ? list.hashCode() : 0)) * 31;
        List<ChartEntry> list2 = this.lineChartEntries;
        int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<StackedBarChartEntry> list3 = this.stackedBarChartEntries;
        int hashCode3 = (hashCode2 + (list3 != null ? list3.hashCode() : 0)) * 31;
        OneShotValue<Integer> oneShotValue = this.errorCode;
        int hashCode4 = (hashCode3 + (oneShotValue != null ? oneShotValue.hashCode() : 0)) * 31;
        String str = this.currentTrackerConnectionId;
        int hashCode5 = (hashCode4 + (str != null ? str.hashCode() : 0)) * 31;
        OneShotValue<String> oneShotValue2 = this.garminRequest;
        // activitySources, the running value and 31 go to HashCombiner.combine; the list needs no
        // null check because the constructors reject null.
        int m = HashCombiner.combine(this.activitySources, (hashCode5 + (oneShotValue2 != null ? oneShotValue2.hashCode() : 0)) * 31, 31);
        String str2 = this.selectedFitbitSource;
        if (str2 != null) {
            i3 = str2.hashCode();
        }
        // selectedFitbitSource is added last with no further multiply, ending the chain.
        return m + i3;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FitnessTrackingState(loading=");
        sb.append(this.loading);
        sb.append(", barChartEntries=");
        sb.append(this.barChartEntries);
        sb.append(", lineChartEntries=");
        sb.append(this.lineChartEntries);
        sb.append(", stackedBarChartEntries=");
        sb.append(this.stackedBarChartEntries);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", currentTrackerConnectionId=");
        sb.append(this.currentTrackerConnectionId);
        sb.append(", garminRequest=");
        sb.append(this.garminRequest);
        sb.append(", activitySources=");
        sb.append(this.activitySources);
        sb.append(", selectedFitbitSource=");
        // The selected source and the closing parenthesis are handed to
        // ToStringHelper.appendAndClose to finish the text.
        return ToStringHelper.appendAndClose(sb, this.selectedFitbitSource, ')');
    }
}
