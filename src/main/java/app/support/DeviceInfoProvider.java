/*
 * Answers the app's queries for device and build facts by reading Android system sources: the
 * secure ANDROID_ID setting, the network operator name, the Build model, manufacturer and release,
 * the default time zone, and whether background work is restricted. Other methods return fixed
 * literals, such as the package name and a file provider authority. Nothing is cached, and each
 * call reads its source again.
 */
package app.support;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.time.ZoneId;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeviceInfoProvider implements app.workout.MediaInfo {
    public final Context context;
    public final TelephonyManager telephonyManager;

    public DeviceInfoProvider(Context context, TelephonyManager telephonyManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(telephonyManager, "telephonyManager");
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    @Override // app.workout.MediaInfo
    public String getAuthor() {
        return "com.veldario.veldario.androidui";
    }

    // True unless the system restricts background work for this app (API 28+).
    @Override // app.workout.MediaInfo
    public boolean isFavorite() {
        ActivityManager activityManager = ContextCompat.getSystemService(this.context, ActivityManager.class);
        // The XOR with true negates the restriction flag; a missing ActivityManager counts as not
        // restricted, so in that case this also returns true.
        return Build.VERSION.SDK_INT < 28 || ((activityManager != null ? activityManager.isBackgroundRestricted() : false) ^ true);
    }

    @Override // app.workout.MediaInfo
    public boolean isPlayable() {
        return false;
    }

    @SuppressLint({"HardwareIds"})
    @Override // app.workout.MediaInfo
    public String getTitle() {
        // Returns the per-device ANDROID_ID secure setting, which is why the HardwareIds lint
        // warning is suppressed.
        String string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(context.conten…ttings.Secure.ANDROID_ID)");
        return string;
    }

    @Override // app.workout.MediaInfo
    public String getUrl() {
        // Reads the operator name from the injected TelephonyManager on each call.
        String networkOperatorName = this.telephonyManager.getNetworkOperatorName();
        Intrinsics.checkNotNullExpressionValue(networkOperatorName, "telephonyManager.networkOperatorName");
        return networkOperatorName;
    }

    @Override // app.workout.MediaInfo
    public String getId2() {
        String str = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(str, "MODEL");
        return str;
    }

    @Override // app.workout.MediaInfo
    public String getMimeType() {
        // Returns the system default time zone id, for example "Europe/Berlin", as it stands at
        // the time of the call.
        String id = ZoneId.systemDefault().getId();
        Intrinsics.checkNotNullExpressionValue(id, "zoneId.id");
        return id;
    }

    @Override // app.workout.MediaInfo
    public String getDescription() {
        String str = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str, "MANUFACTURER");
        return str;
    }

    @Override // app.workout.MediaInfo
    public String getCategory() {
        String str = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(str, "RELEASE");
        return str;
    }

    // Device name: the model alone if it already contains the manufacturer, else "Manufacturer model".
    @Override // app.workout.MediaInfo
    public String getLanguage() {
        String str = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(str, "model");
        String str2 = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str2, "manufacturer");
        // The containment test is case-sensitive. For example, manufacturer "acme" with model
        // "X100" gives "Acme X100", and model "acme X100" already contains the manufacturer, so it
        // becomes "Acme X100". Model "ACME X100" does not match "acme" and gives "Acme ACME X100".
        return StringsKt.contains(str, str2, false) ? capitalizeFirst(str) : capitalizeFirst(str2) + " " + str;
    }

    @Override // app.workout.MediaInfo
    public String getThumbnailUrl() {
        return "3.18";
    }

    @Override // app.workout.MediaInfo
    public String getPath() {
        return "com.veldario.veldario.androidui.contentprovider.fileprovider";
    }

    @Override // app.workout.MediaInfo
    public int getSize() {
        return 3018;
    }

    /**
     * Upper-cases only the first character and leaves the rest unchanged; an empty string comes
     * back empty, and a string that already starts upper-case is returned as is.
     */
    public final String capitalizeFirst(String value) {
        if (value.length() == 0) {
            return "";
        }
        char first = value.charAt(0);
        if (!Character.isUpperCase(first)) {
            char upperFirst = Character.toUpperCase(first);
            String rest = value.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            value = upperFirst + rest;
        }
        return value;
    }
}
