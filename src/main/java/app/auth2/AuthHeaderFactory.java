package app.auth2;

import app.workout.MediaInfo;
import app.workout.Session2;

import jx.z_2;

import p4.c_2;

public final class AuthHeaderFactory {
    public final String deviceName;
    public final String deviceType;
    public final Session2 languageManager;

    /**
     * Both device values are read once here. Later changes in the provider do not reach the
     * headers.
     */
    public AuthHeaderFactory(MediaInfo applicationInfoProvider, Session2 languageManager) {
        c_2.h(applicationInfoProvider, "applicationInfoProvider");
        c_2.h(languageManager, "languageManager");
        this.languageManager = languageManager;
        this.deviceName = applicationInfoProvider.getLanguage();
        this.deviceType = applicationInfoProvider.getId2();
    }

    /**
     * Only Accept-Language is read again on each call. The host passed in is also the value that
     * gets signed.
     */
    public final z_2.a_2 addHeaders(z_2 originalRequest, String host) {
        c_2.h(host, "host");
        z_2.a_2 builder = new z_2.a_2(originalRequest);
        builder.c("Host", host);
        builder.c("Accept-Language", this.languageManager.getUserName());
        builder.c("DeviceName", this.deviceName);
        builder.c("DeviceType", this.deviceType);
        return builder;
    }
}
