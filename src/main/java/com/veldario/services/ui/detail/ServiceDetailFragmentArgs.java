/*
 * Carries one required, non-null String argument, serviceId, to the service detail screen.
 * fromBundle reads it and throws IllegalArgumentException when the key is absent or holds null.
 * Instances cannot change, and they compare, hash and print by serviceId alone.
 */
package com.veldario.services.ui.detail;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import text.ToStringHelper;

public final class ServiceDetailFragmentArgs {
    public final String serviceId;

    public ServiceDetailFragmentArgs(String serviceId) {
        this.serviceId = serviceId;
    }

    /** Reads the "serviceId" argument that the navigation actions put; it is required. */
    public static ServiceDetailFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ServiceDetailFragmentArgs.class.getClassLoader());
        // Checking the key first separates an absent argument from one present with a null value,
        // so each case gets its own message.
        if (!bundle.containsKey("serviceId")) {
            throw new IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue");
        }
        String serviceId = bundle.getString("serviceId");
        if (serviceId == null) {
            throw new IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.");
        }
        return new ServiceDetailFragmentArgs(serviceId);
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
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.serviceId, other.serviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing serviceId alone matches equals, which compares only serviceId.
        return this.serviceId.hashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.build(new StringBuilder("ServiceDetailFragmentArgs(serviceId="), this.serviceId, ')');
    }
}
