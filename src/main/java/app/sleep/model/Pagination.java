/*
 * Immutable record of paging parameters: a before-date, a limit and offset, next and previous
 * markers and a sort key. All four strings must be non-null, checked in the constructor, which
 * lets hashCode dereference them without guards. equals and hashCode cover all six fields in
 * declaration order.
 */
package app.sleep.model;

import kotlin.jvm.internal.Intrinsics;

public final class Pagination {

    public final String beforeDate;
    public final int limit;
    public final String next;
    public final int offset;
    public final String previous;
    public final String sort;

    /**
     * Any null string throws before a field is assigned, so an instance never holds a null
     * reference.
     */
    public Pagination(String beforeDate, int limit, String next, int offset, String previous, String sort) {
        // null checks for the string parameters
        Intrinsics.checkNotNullParameter(beforeDate, "beforeDate");
        Intrinsics.checkNotNullParameter(next, "next");
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.beforeDate = beforeDate;
        this.limit = limit;
        this.next = next;
        this.offset = offset;
        this.previous = previous;
        this.sort = sort;
    }

    /**
     * Field-by-field comparison; strings by value, the two ints by ==.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pagination)) return false;
        Pagination that = (Pagination) other;

        if (!Intrinsics.areEqual(beforeDate, that.beforeDate)) return false;
        if (limit != that.limit) return false;
        if (!Intrinsics.areEqual(next, that.next)) return false;
        if (offset != that.offset) return false;
        if (!Intrinsics.areEqual(previous, that.previous)) return false;
        if (!Intrinsics.areEqual(sort, that.sort)) return false;
        return true;
    }

    /**
     * Folds the fields in order as ((((b*31+limit)*31+n)*31+offset)*31+p)*31+s, where b, n, p and
     * s are the string hashes; overflow wraps.
     */
    public int hashCode() {
        int result = beforeDate.hashCode();
        result = 31 * result + limit;
        result = 31 * result + next.hashCode();
        result = 31 * result + offset;
        result = 31 * result + previous.hashCode();
        result = 31 * result + sort.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Pagination(beforeDate=" + beforeDate + ", limit=" + limit + ", next=" + next + ", offset=" + offset + ", previous=" + previous + ", sort=" + sort + ')';
    }
}
