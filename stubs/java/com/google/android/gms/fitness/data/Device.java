// Stand-in for play-services-fitness (not served here): the device a Google Fit data source
// belongs to, with only the members the app calls. Nothing here talks to Google Fit.
package com.google.android.gms.fitness.data;

public final class Device {
    private final String manufacturer;
    private final String model;
    private final String uid;
    private final int type;
    private final int platformType;

    public Device(String manufacturer, String model, String uid, int type, int platformType) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.uid = uid;
        this.type = type;
        this.platformType = platformType;
    }
}
