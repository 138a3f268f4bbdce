// Stand-in for play-services-fitness (not served here), a device and sign-in service: one time
// bucket of an aggregated history read, with only the members the app calls.
package com.google.android.gms.fitness.data;

import java.util.List;

public class Bucket {
    private final List<DataSet> dataSets;

    public Bucket(List<DataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
