/*
 * Builds an app identifier string from three parts: the store name reported by the license
 * provider, a build channel segment and a fixed trailing id.
 */
package app.support;

import app.media.LicenseProvider;
import app.media.StringProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppIdProvider implements StringProvider {
    public final LicenseProvider licenseProvider;

    public AppIdProvider(LicenseProvider licenseProvider) {
        Intrinsics.checkNotNullParameter(licenseProvider, "licenseProvider");
        this.licenseProvider = licenseProvider;
    }

    // Builds "<store key>.<build channel><app id>" from the store name and the package suffix.
    @Override // app.media.StringProvider
    public String getValue() {
        String packageKey;
        // Any store name other than exactly "daimler" maps to "veldario".
        String envKey = !Intrinsics.areEqual(this.licenseProvider.getStoreName(), "daimler") ? "veldario" : "daimler";
        // The suffix checks run against a fixed package-name literal that ends in none of .debug,
        // .alpha or .beta, so the channel segment comes out as "android.".
        if (StringsKt.endsWith("com.veldario.veldario.androidui", ".debug", false)) {
            packageKey = "android.debug.";
        } else if (StringsKt.endsWith("com.veldario.veldario.androidui", ".alpha", false)) {
            packageKey = "android.alpha.";
        } else {
            packageKey = StringsKt.endsWith("com.veldario.veldario.androidui", ".beta", false) ? "android.beta." : "android.";
        }
        // For a store name that does not match, the result has the form "<default
        // key>.android.YOUR_APP_ID".
        return envKey + '.' + packageKey + "YOUR_APP_ID";
    }
}
