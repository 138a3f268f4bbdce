/*
 * Immutable screen state for the contest group view: a list of UI items that may be null, with
 * equality and hash based on that list and a toString that labels it contestGroupItems.
 */
package com.veldario.contest.ui.detail.group;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import text.ToStringHelper;

public final class ContestGroupState {
    public final List<ContestGroupUIItem> items;

    public ContestGroupState() {
        this.items = null;
    }

    public ContestGroupState(List<? extends ContestGroupUIItem> list) {
        this.items = (List) list;
    }

    /**
     * Both arguments are ignored and the state starts with no items. ContestGroupViewModel uses
     * this form for its initial state.
     */
    public ContestGroupState(List list, int i) {
        this.items = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContestGroupState)) {
            return false;
        }
        ContestGroupState other = (ContestGroupState) obj;
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<ContestGroupUIItem> list = this.items;
        // A null list hashes to 0, which agrees with equals treating two null lists as equal.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ContestGroupState(contestGroupItems=");
        return ToStringHelper.appendAndBuild(builder, this.items, ')');
    }
}
