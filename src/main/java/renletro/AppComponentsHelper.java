/*
 * Lists this app package's content providers, broadcast receivers and services, and sets the
 * enabled state of a given list of components through the PackageManager. getOwnComponents reads
 * the package info once and merges the three arrays into one list, skipping any array that comes
 * back null. If the package lookup fails, the error is logged under the tag and an empty list is
 * returned, which setComponentsEnabled then walks without effect.
 */
package renletro;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AppComponentsHelper {
    /** The log tag (Play Core's internal logger took it; android.util.Log does the logging). */
    public static final String logger = "MissingSplitsAppComponentsHelper";
    public final Context context;
    public final PackageManager packageManager;

    /**
     * Activities are not included; the order is providers, then receivers, then services.
     */
    public final List getOwnComponents() {
        try {
            ArrayList components = new ArrayList();
            // Providers, receivers, services and disabled components of this package
            PackageInfo packageInfo = this.packageManager.getPackageInfo(this.context.getPackageName(), 526);
            ProviderInfo[] providers = packageInfo.providers;
            if (providers != null) {
                Collections.addAll(components, providers);
            }
            ActivityInfo[] receivers = packageInfo.receivers;
            if (receivers != null) {
                Collections.addAll(components, receivers);
            }
            ServiceInfo[] services = packageInfo.services;
            if (services != null) {
                Collections.addAll(components, services);
            }
            return components;
        } catch (PackageManager.NameNotFoundException e) {
            android.util.Log.e(logger, String.format("Failed to resolve own package : %s", e));
            // Collections.emptyList is immutable, so callers must not add to the result returned
            // in this failure case.
            return Collections.emptyList();
        }
    }

    /**
     * Each element must be a ComponentInfo, or the loop throws ClassCastException. enabledState
     * passes through unchanged, with the same flags value used for every component.
     */
    public final void setComponentsEnabled(List list, int enabledState) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ComponentInfo componentInfo = (ComponentInfo) it.next();
            this.packageManager.setComponentEnabledSetting(new ComponentName(componentInfo.packageName, componentInfo.name), enabledState, 1);
        }
    }

    public AppComponentsHelper(Context context, PackageManager packageManager) {
        this.context = context;
        this.packageManager = packageManager;
    }
}
