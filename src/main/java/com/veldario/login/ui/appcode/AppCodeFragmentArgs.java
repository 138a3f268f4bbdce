/*
 * Carries the AppCodeBundle argument of the app-code screen. fromBundle is the checked way in: it
 * rejects a missing key and a null value, so an instance built there always holds a bundle.
 * Equality, hashing and the text form all depend on that one field.
 */
package com.veldario.login.ui.appcode;

import com.veldario.navigation.login.AppCodeBundle;

import kotlin.jvm.internal.Intrinsics;

public final class AppCodeFragmentArgs {
    public final AppCodeBundle appCodeBundle;

    public AppCodeFragmentArgs(AppCodeBundle appCodeBundle) {
        this.appCodeBundle = appCodeBundle;
    }

    /** Reads the screen's argument "app_code_bundle", which the verification screen's direction puts. */
    public static AppCodeFragmentArgs fromBundle(android.os.Bundle bundle) {
        // Set before reading, so getParcelable can load the AppCodeBundle class when it unmarshals
        // the value.
        bundle.setClassLoader(AppCodeFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null each fail with their own IllegalArgumentException.
        if (!bundle.containsKey("app_code_bundle")) {
            throw new IllegalArgumentException("Required argument \"app_code_bundle\" is missing and does not have an android:defaultValue");
        }
        AppCodeBundle value = bundle.getParcelable("app_code_bundle");
        if (value == null) {
            throw new IllegalArgumentException("Argument \"app_code_bundle\" is marked as non-null but was passed a null value.");
        }
        return new AppCodeFragmentArgs(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppCodeFragmentArgs)) {
            return false;
        }
        AppCodeFragmentArgs appCodeFragmentArgs = (AppCodeFragmentArgs) obj;
        AppCodeBundle appCodeBundle = this.appCodeBundle;
        AppCodeBundle otherBundle = appCodeFragmentArgs.appCodeBundle;
        // The comparison is null-safe, so two instances that both hold null bundles still compare
        // equal.
        return Intrinsics.areEqual(appCodeBundle, otherBundle);
    }

    @Override
    public int hashCode() {
        AppCodeBundle appCodeBundle = this.appCodeBundle;
        // Requires a non-null bundle; fromBundle ensures one, but the public constructor does not
        // check.
        return appCodeBundle.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("VeldarioAppCodeFragmentArgs(appCodeBundle=");
        builder.append(this.appCodeBundle);
        builder.append(')');
        return builder.toString();
    }
}
