package com.veldario.services.ui.detail;

import util.EqualityChecks;

import text.ToStringHelper;

/**
 * Holds the service id passed to the detail screen. Equality and hash depend only on serviceId.
 */
public final class ServiceDetailFragmentArgs {
    public final String serviceId;

    public ServiceDetailFragmentArgs(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ServiceDetailFragmentArgs)) {
            return false;
        }
        ServiceDetailFragmentArgs other = (ServiceDetailFragmentArgs)object;
        // Two instances are equal exactly when their serviceId values compare equal through
        // EqualityChecks.
        if (!EqualityChecks.areEqual(this.serviceId, other.serviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal instances give equal hashes.
        return this.serviceId.hashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.build(new StringBuilder("ServiceDetailFragmentArgs(serviceId="), this.serviceId, ')');
    }
}
