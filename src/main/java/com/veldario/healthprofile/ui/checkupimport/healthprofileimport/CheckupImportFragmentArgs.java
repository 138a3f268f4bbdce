/*
 * Holds the checkup id passed as navigation arguments to the checkup import screen, with value
 * equality on that id.
 */
package com.veldario.healthprofile.ui.checkupimport.healthprofileimport;

import kotlin.jvm.internal.Intrinsics;

import text.ToStringHelper;

public final class CheckupImportFragmentArgs {
    /**
     * Mutable and may be null; equals, hashCode and toString all read it at call time, so changing
     * it while the object sits in a hash set changes its hash.
     */
    public String checkupId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckupImportFragmentArgs)) {
            return false;
        }
        CheckupImportFragmentArgs checkupImportFragmentArgs = (CheckupImportFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.checkupId, checkupImportFragmentArgs.checkupId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String id = this.checkupId;
        if (id == null) {
            return 0;
        }
        return id.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CheckupImportFragmentArgs(checkupId=");
        return ToStringHelper.finish(builder, this.checkupId, ')');
    }
}
