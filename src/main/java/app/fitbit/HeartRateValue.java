/*
 * Holds a day's heart-rate zones with the resting heart rate, compared and hashed on both.
 */
package app.fitbit;


import text.StringUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HeartRateValue {
    public final List<FitbitHeartRateZone> heartRateZones;
    public final int restingHeartRate;

    public HeartRateValue(List<FitbitHeartRateZone> heartRateZones, int restingHeartRate) {
        // The zone list reference is stored as given, without a null check.
        this.heartRateZones = heartRateZones;
        this.restingHeartRate = restingHeartRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeartRateValue)) {
            return false;
        }
        HeartRateValue fitbitValueDto = (HeartRateValue) obj;
        // List equality compares the zones pairwise in order, each through
        // FitbitHeartRateZone.equals.
        return Intrinsics.areEqual(this.heartRateZones, fitbitValueDto.heartRateZones) && this.restingHeartRate == fitbitValueDto.restingHeartRate;
    }

    @Override
    public final int hashCode() {
        // With an empty zone list, whose List hash is 1, and a resting rate of 60, the result is
        // 1*31+60 = 91.
        return (this.heartRateZones.hashCode() * 31) + this.restingHeartRate;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Value(heartRateZones=");
        sb.append(this.heartRateZones).append(", restingHeartRate=");
        return StringUtils.appendLast(sb, this.restingHeartRate, ')');
    }
}
