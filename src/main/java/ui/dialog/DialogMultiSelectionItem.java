/*
 * Value pair of an int id and a display name used as one entry in the device dialog. Equality
 * needs both to match. The dialog shows the name and reports the name, not the id, when the entry
 * is chosen.
 */
package ui.dialog;


import kotlin.jvm.internal.Intrinsics;

import text.ToStringHelper;

public final class DialogMultiSelectionItem {
    public final int id;
    public final String name;

    public DialogMultiSelectionItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DialogMultiSelectionItem)) {
            return false;
        }
        DialogMultiSelectionItem other = (DialogMultiSelectionItem) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = id * 31;
        // Combines as id*31 + name hash, so name must be non-null; for example id 2 gives 62 plus
        // the hash of the name.
        return name.hashCode() + i;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendAndClose(
                new StringBuilder("DialogMultiSelectionItem(id=").append(id).append(", name="), name, ')');
    }
}
