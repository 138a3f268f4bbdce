/*
 * Pairs one Pagination with the list of SleepLog entries it describes. equals is null-safe, but
 * hashCode dereferences both fields, so hashing needs both non-null.
 */
package app.sleep.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SleepResponse {

    public final Pagination pagination;
    public final List<SleepLog> sleep;

    public SleepResponse(Pagination pagination, List<SleepLog> sleep) {
        this.pagination = pagination;
        this.sleep = sleep;
    }

    /**
     * Compares the pagination and then the list, element by element in order.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SleepResponse)) return false;
        SleepResponse that = (SleepResponse) other;

        if (!Intrinsics.areEqual(pagination, that.pagination)) return false;
        if (!Intrinsics.areEqual(sleep, that.sleep)) return false;
        return true;
    }

    public int hashCode() {
        int result = pagination.hashCode();
        result = 31 * result + sleep.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The printed label differs from the class name.
        return "FitbitSleepResponse(pagination=" + pagination + ", sleep=" + sleep + ')';
    }
}
