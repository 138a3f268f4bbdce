/*
 * Builds a copy of an outgoing OkHttp request with four headers: Host, Accept-Language, DeviceName
 * and DeviceType. The two device values are read once, at construction. The Accept-Language value
 * is read from the session object on every call.
 */
package app.auth2;

import app.workout.MediaInfo;
import app.workout.Session2;

import okhttp3.Request;

import kotlin.jvm.internal.Intrinsics;

public final class AuthHeaderFactory {
    public final String deviceName;
    public final String deviceType;
    public final Session2 languageManager;

    public AuthHeaderFactory(MediaInfo applicationInfoProvider, Session2 languageManager) {
        Intrinsics.checkNotNullParameter(applicationInfoProvider, "applicationInfoProvider");
        Intrinsics.checkNotNullParameter(languageManager, "languageManager");
        this.languageManager = languageManager;
        this.deviceName = applicationInfoProvider.getLanguage();
        this.deviceType = applicationInfoProvider.getId2();
    }

    /**
     * header() replaces any existing header of the same name, so values already on originalRequest
     * are overwritten rather than duplicated. The builder is returned unbuilt so callers can still
     * add Authorization.
     */
    public final Request.Builder addHeaders(Request originalRequest, String host) {
        Intrinsics.checkNotNullParameter(host, "host");
        Request.Builder builder = originalRequest.newBuilder();
        builder.header("Host", host);
        builder.header("Accept-Language", this.languageManager.getUserName());
        builder.header("DeviceName", this.deviceName);
        builder.header("DeviceType", this.deviceType);
        return builder;
    }
}
