/*
 * Pairs a date-time string with its heart-rate value, compared and hashed on both fields; the
 * nested value in turn brings in the heart-rate zones.
 */
package app.fitbit;


import kotlin.jvm.internal.Intrinsics;

public final class FitbitActivitiesHeart {
    public final String dateTime;
    public final HeartRateValue value;

    public FitbitActivitiesHeart(String dateTime, HeartRateValue value) {
        // dateTime throws on null; value is not checked here.
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        this.dateTime = dateTime;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FitbitActivitiesHeart)) {
            return false;
        }
        FitbitActivitiesHeart fitbitActivitiesHeartDto = (FitbitActivitiesHeart) obj;
        return Intrinsics.areEqual(this.dateTime, fitbitActivitiesHeartDto.dateTime) && Intrinsics.areEqual(this.value, fitbitActivitiesHeartDto.value);
    }

    @Override
    public final int hashCode() {
        // Gives the same result as folding dateTime then value with multiplier 31, so the hash
        // also walks the nested zone list through HeartRateValue.hashCode.
        return this.value.hashCode() + (this.dateTime.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FitbitActivitiesHeart(dateTime=");
        sb.append(this.dateTime).append(", value=").append(this.value).append(')');
        return sb.toString();
    }
}
