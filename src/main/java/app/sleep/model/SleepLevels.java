/*
 * Groups the full list of samples, an optional list of short samples and a summary. The
 * constructor checks nothing, but hashCode dereferences data and summary, so hashing needs those
 * two non-null while shortData may be null.
 */
package app.sleep.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SleepLevels {

    public final List<SleepDataPoint> data;
    public final SleepSummary summary;
    public final List<ShortSleepData> shortData;

    public SleepLevels(List<SleepDataPoint> data, List<ShortSleepData> shortData, SleepSummary summary) {
        this.data = data;
        this.shortData = shortData;
        this.summary = summary;
    }

    /**
     * List equality is element by element in order, through SleepDataPoint and ShortSleepData
     * equals; null-safe for all three fields.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SleepLevels)) return false;
        SleepLevels that = (SleepLevels) other;

        if (!Intrinsics.areEqual(data, that.data)) return false;
        if (!Intrinsics.areEqual(shortData, that.shortData)) return false;
        if (!Intrinsics.areEqual(summary, that.summary)) return false;
        return true;
    }

    /**
     * shortData adds 0 when null; data and summary are hashed without a null guard.
     */
    public int hashCode() {
        int result = data.hashCode();
        result = 31 * result + (shortData == null ? 0 : shortData.hashCode());
        result = 31 * result + summary.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Levels(data=" + data + ", shortData=" + shortData + ", summary=" + summary + ')';
    }
}
