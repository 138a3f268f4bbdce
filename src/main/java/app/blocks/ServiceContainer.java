/*
 * Immutable value that pairs a version number with an optional ServiceData. Equality, hash and
 * text form are built from both fields, so equal containers hash alike.
 */
package app.blocks;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceContainer {

    public final int latestVersionNumber;
    public final ServiceData serviceData;

    public ServiceContainer(int latestVersionNumber, ServiceData serviceData) {
        this.latestVersionNumber = latestVersionNumber;
        this.serviceData = serviceData;
    }

    /**
     * Two containers are equal only when the versions match and serviceData is equal or null in
     * both, checked through Intrinsics.areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceContainer)) {
            return false;
        }
        ServiceContainer outletContainer = (ServiceContainer) obj;
        if (this.latestVersionNumber != outletContainer.latestVersionNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceData, outletContainer.serviceData)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier combine in which a null serviceData counts as 0, so version 2 with no
     * data hashes to 62.
     */
    public int hashCode() {
        int i = this.latestVersionNumber * 31;
        ServiceData outletData = this.serviceData;
        return i + (outletData == null ? 0 : outletData.hashCode());
    }

    public String toString() {
        return "ServiceContainer(latestVersionNumber=" + this.latestVersionNumber + ", serviceData=" + this.serviceData + ')';
    }
}
