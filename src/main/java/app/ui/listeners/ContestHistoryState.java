/*
 * Holds the list of rows for the contest history screen as an immutable value. equals, hashCode
 * and toString are all based on that one list.
 */
package app.ui.listeners;

import java.util.List;

import text.ToStringHelper;

public final class ContestHistoryState {
    /**
     * May be null. hashCode maps null to 0, and equals treats two states with null lists as equal.
     */
    public final List<Object> items;

    public ContestHistoryState() {
        this((List) null);
    }

    public ContestHistoryState(List<? extends Object> list) {
        this.items = (List<Object>) list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContestHistoryState)) {
            return false;
        }
        ContestHistoryState contestHistoryState = (ContestHistoryState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.items, contestHistoryState.items);
    }

    public final int hashCode() {
        List<Object> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("ContestHistoryState(items="), this.items, ')');
    }

    /**
     * Ignores both arguments and leaves items null, so it gives the same state as the no-argument
     * constructor.
     */
    public /* synthetic */ ContestHistoryState(List list, int i) {
        this.items = null;
    }
}
