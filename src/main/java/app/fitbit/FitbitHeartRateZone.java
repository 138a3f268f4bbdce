/*
 * Describes one heart-rate zone by name, bounds, minutes spent and calories burned, compared and
 * hashed on all five fields.
 */
package app.fitbit;


import text.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FitbitHeartRateZone {
    public final double caloriesOut;
    public final int max;
    public final int min;
    public final int minutes;
    public final String name;

    public FitbitHeartRateZone(double caloriesOut, int max, int min, int minutes, String name) {
        // Only name is checked for null; min and max are stored without checking their order.
        Intrinsics.checkNotNullParameter(name, "name");
        this.caloriesOut = caloriesOut;
        this.max = max;
        this.min = min;
        this.minutes = minutes;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FitbitHeartRateZone)) {
            return false;
        }
        FitbitHeartRateZone fitbitHeartRateZoneDto = (FitbitHeartRateZone) obj;
        // caloriesOut is boxed, so the comparison uses Double.equals, which matches on bit
        // patterns: NaN equals NaN, while 0.0 and -0.0 differ. This agrees with the bit-based hash
        // below.
        return Intrinsics.areEqual(Double.valueOf(this.caloriesOut), Double.valueOf(fitbitHeartRateZoneDto.caloriesOut)) && this.max == fitbitHeartRateZoneDto.max && this.min == fitbitHeartRateZoneDto.min && this.minutes == fitbitHeartRateZoneDto.minutes && Intrinsics.areEqual(this.name, fitbitHeartRateZoneDto.name);
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit pattern of caloriesOut to an int by xor-ing its high and low halves,
        // the same value Double.hashCode gives. It then continues with max, min, minutes and name
        // in that order.
        long doubleToLongBits = Double.doubleToLongBits(this.caloriesOut);
        return this.name.hashCode() + ((((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31 + this.max) * 31 + this.min) * 31 + this.minutes) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FitbitHeartRateZone(caloriesOut=");
        sb.append(this.caloriesOut).append(", max=").append(this.max).append(", min=").append(this.min).append(", minutes=").append(this.minutes).append(", name=");
        return ToStringHelper.appendLast(sb, this.name, ')');
    }
}
