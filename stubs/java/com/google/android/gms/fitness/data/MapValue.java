// Stand-in for play-services-fitness (not served here): one value of a Google Fit map field,
// with only the members the app calls. Nothing here talks to Google Fit.
package com.google.android.gms.fitness.data;

public final class MapValue {
    private final int format;
    private final float value;

    public MapValue(int format, float value) {
        this.format = format;
        this.value = value;
    }
}
