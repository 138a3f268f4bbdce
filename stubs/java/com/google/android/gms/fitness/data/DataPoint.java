// Stand-in for play-services-fitness (not served here), a device and sign-in service: one reading
// over a time span, with only the members the app calls.
package com.google.android.gms.fitness.data;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource originalDataSource;
    private final long startNanos;
    private final long endNanos;
    private final Map<Field, Value> values;

    public DataPoint(DataSource originalDataSource, long startNanos, long endNanos, Map<Field, Value> values) {
        this.originalDataSource = originalDataSource;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.values = values;
    }

    public DataSource getOriginalDataSource() {
        return originalDataSource;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public Value getValue(Field field) {
        return values.get(field);
    }
}
