package com.veldario.login.ui.dataprocessing;

import com.veldario.navigation.login.DataProcessingAgreementBundle;

import kotlin.jvm.internal.Intrinsics;

public final class DataProcessingAgreementFragmentArgs {
    /**
     * No constructor sets this field, so it stays null until assigned. Until then hashCode throws
     * NullPointerException.
     */
    public DataProcessingAgreementBundle dataProcessingBundle;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataProcessingAgreementFragmentArgs)) {
            return false;
        }
        // Equality depends only on the bundle.
        return Intrinsics.areEqual(this.dataProcessingBundle, ((DataProcessingAgreementFragmentArgs) obj).dataProcessingBundle);
    }

    @Override
    public int hashCode() {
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
