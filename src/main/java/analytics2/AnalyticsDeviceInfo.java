/*
 * Immutable value holder for eight descriptive strings about a device, its operating system, the
 * app build and the carrier. Equality, hashing and the text form all use the same eight fields in
 * declaration order, so two instances that are equal always hash alike. equals tolerates null
 * fields. hashCode calls each field's own hashCode directly, so it needs all eight to be non-null.
 */
package analytics2;


import kotlin.jvm.internal.Intrinsics;

import text.ToStringHelper;

public final class AnalyticsDeviceInfo {
    public final String id;
    public final String manufacturer;
    public final String model;
    public final String os;
    public final String osVersion;
    public final String appVersionNumber;
    public final String appBuildNumber;
    public final String carrier;

    public AnalyticsDeviceInfo(String id, String manufacturer, String model, String os, String osVersion,
            String appVersionNumber, String appBuildNumber, String carrier) {
        this.id = id;
        this.manufacturer = manufacturer;
        this.model = model;
        this.os = os;
        this.osVersion = osVersion;
        this.appVersionNumber = appVersionNumber;
        this.appBuildNumber = appBuildNumber;
        this.carrier = carrier;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnalyticsDeviceInfo)) {
            return false;
        }
        AnalyticsDeviceInfo other = (AnalyticsDeviceInfo) o;
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual counts two nulls as equal, so a null field only matches another
        // null.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(manufacturer, other.manufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(os, other.os)) {
            return false;
        }
        if (!Intrinsics.areEqual(osVersion, other.osVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(appVersionNumber, other.appVersionNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(appBuildNumber, other.appBuildNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(carrier, other.carrier)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard multiplier-31 fold: hash = ((...((id*31 + manufacturer)*31 + model)...)*31 +
        // appBuildNumber)*31 + carrier, with int overflow simply wrapping.
        int i = id.hashCode() * 31;
        int withManufacturer = ((i) + this.manufacturer.hashCode()) * 31;
        int withModel = ((withManufacturer) + model.hashCode()) * 31;
        int withOs = ((withModel) + os.hashCode()) * 31;
        int withOsVersion = ((withOs) + osVersion.hashCode()) * 31;
        int withAppVersion = ((withOsVersion) + appVersionNumber.hashCode()) * 31;
        int withAppBuild = ((withAppVersion) + appBuildNumber.hashCode()) * 31;
        // carrier is added last without a further multiplication by 31, which closes the fold.
        return carrier.hashCode() + withAppBuild;
    }

    @Override
    public String toString() {
        // The builder is passed to ToStringHelper.appendAndClose with the prefix up to "carrier="
        // already written, along with the carrier value and the closing parenthesis.
        return ToStringHelper.appendAndClose(new StringBuilder("AnalyticsDeviceInfo(id=").append(id)
                .append(", manufacturer=").append(manufacturer).append(", model=").append(model).append(", os=")
                .append(os).append(", osVersion=").append(osVersion).append(", appVersionNumber=")
                .append(appVersionNumber).append(", appBuildNumber=").append(appBuildNumber).append(", carrier="),
                carrier, ')');
    }
}
