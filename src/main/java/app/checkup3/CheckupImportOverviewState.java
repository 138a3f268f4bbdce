/*
 * Value holder with one final string, dummy, which is initialized to null and never reassigned, so
 * any two instances are equal, each hashes to 0, and toString always reports dummy as null.
 */
package app.checkup3;

import kotlin.jvm.internal.Intrinsics;

import text.ToStringHelper;

public final class CheckupImportOverviewState {

    public final String dummy = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CheckupImportOverviewState)) {
            return false;
        }

        final CheckupImportOverviewState checkupImportOverviewState = (CheckupImportOverviewState) o;

        // Intrinsics.areEqual treats two nulls as equal, which is the only case the final null
        // field can reach.
        if (!Intrinsics.areEqual(this.dummy, checkupImportOverviewState.dummy)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final String dummy = this.dummy;

        return dummy == null ? 0 : dummy.hashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.finish(new StringBuilder("CheckupImportOverviewState(dummy="), this.dummy, ')');
    }
}
