// Stand-in for play-services-fitness (not served here), a device and sign-in service: a history
// read of aggregated data over a time range, with only the members the app calls.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataReadRequest {
    private final List<DataType> aggregatedTypes;
    private final List<DataSource> aggregatedSources;
    private final long startMillis;
    private final long endMillis;
    private final long bucketMillis;

    DataReadRequest(Builder builder) {
        aggregatedTypes = builder.aggregatedTypes;
        aggregatedSources = builder.aggregatedSources;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
        bucketMillis = builder.bucketMillis;
    }

    public static class Builder {
        private final List<DataType> aggregatedTypes = new ArrayList<>();
        private final List<DataSource> aggregatedSources = new ArrayList<>();
        private long startMillis;
        private long endMillis;
        private long bucketMillis;

        public Builder aggregate(DataType inputDataType) {
            aggregatedTypes.add(inputDataType);
            return this;
        }

        public Builder aggregate(DataSource dataSource) {
            aggregatedSources.add(dataSource);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            bucketMillis = timeUnit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(start);
            endMillis = timeUnit.toMillis(end);
            return this;
        }

        /**
         * This build never checks its input, while the Google Fit builder throws when nothing is
         * requested or when the time range is missing or its end is not after its start.
         */
        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
