/*
 * Carries the DataProcessingAgreementBundle argument of the data-processing agreement screen.
 * fromBundle reads it from an android Bundle, rejects a missing key or a null value, and stores it
 * in the one field that equality, hashing and the text form all use.
 */
package com.veldario.login.ui.dataprocessing;

import com.veldario.navigation.login.DataProcessingAgreementBundle;

import kotlin.jvm.internal.Intrinsics;

public final class DataProcessingAgreementFragmentArgs {
    /**
     * Not final and not set at construction; it stays null until fromBundle assigns it.
     */
    public DataProcessingAgreementBundle dataProcessingBundle;

    /** Reads the screen's argument "data_processing_bundle", which the splash and onboarding directions put. */
    public static DataProcessingAgreementFragmentArgs fromBundle(android.os.Bundle bundle) {
        // Lets getParcelable load the DataProcessingAgreementBundle class while it unmarshals the
        // value.
        bundle.setClassLoader(DataProcessingAgreementFragmentArgs.class.getClassLoader());
        // A missing key and a null value each throw their own IllegalArgumentException.
        if (!bundle.containsKey("data_processing_bundle")) {
            throw new IllegalArgumentException("Required argument \"data_processing_bundle\" is missing and does not have an android:defaultValue");
        }
        DataProcessingAgreementBundle value = bundle.getParcelable("data_processing_bundle");
        if (value == null) {
            throw new IllegalArgumentException("Argument \"data_processing_bundle\" is marked as non-null but was passed a null value.");
        }
        // The field is assigned after construction; this is the only place in the class that sets
        // it.
        DataProcessingAgreementFragmentArgs args = new DataProcessingAgreementFragmentArgs();
        args.dataProcessingBundle = value;
        return args;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataProcessingAgreementFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.dataProcessingBundle, ((DataProcessingAgreementFragmentArgs) obj).dataProcessingBundle);
    }

    @Override
    public int hashCode() {
        // Needs a non-null field, so an instance not made by fromBundle throws
        // NullPointerException here.
        return this.dataProcessingBundle.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DataProcessingAgreementFragmentArgs(dataProcessingBundle=");
        builder.append(this.dataProcessingBundle);
        builder.append(')');
        return builder.toString();
    }
}
