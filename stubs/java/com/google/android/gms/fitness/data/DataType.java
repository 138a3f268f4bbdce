// Stand-in for play-services-fitness (not served here), a device and sign-in service: the Google
// Fit data types the app reads, with only the members the app calls.
package com.google.android.gms.fitness.data;

public final class DataType {
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", null);
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", AGGREGATE_STEP_COUNT_DELTA);
    public static final DataType AGGREGATE_ACTIVITY_SUMMARY = new DataType("com.google.activity.summary", null);

    private final String name;
    private final DataType aggregateType;

    private DataType(String name, DataType aggregateType) {
        this.name = name;
        this.aggregateType = aggregateType;
    }

    /** The type that aggregating this input type gives; null when it cannot be aggregated. */
    public DataType getAggregateType() {
        return aggregateType;
    }
}
