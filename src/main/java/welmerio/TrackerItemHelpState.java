/*
 * Immutable value holding a tracker item's help text: a name, an icon reference and an information
 * string, each nullable, compared, hashed and printed field by field.
 */
package welmerio;

import text.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerItemHelpState {
    public final String information;
    public final String icon;
    public final String name;

    /**
     * Stores the arguments as given, with no null checks.
     */
    public TrackerItemHelpState(String name, String icon, String information) {
        this.name = name;
        this.icon = icon;
        this.information = information;
    }

    // Default-argument form: the arguments are ignored and every field is null.
    public TrackerItemHelpState(String name, String icon, String information, int mask) {
        this.name = null;
        this.icon = null;
        this.information = null;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackerItemHelpState)) {
            return false;
        }
        TrackerItemHelpState itemHelpState = (TrackerItemHelpState) other;
        if (!Intrinsics.areEqual(this.name, itemHelpState.name) || !Intrinsics.areEqual(this.icon, itemHelpState.icon) || !Intrinsics.areEqual(this.information, itemHelpState.information)) {
            return false;
        }
        return true;
    }

    /**
     * 31-based polynomial over name, icon and information in that order, each adding 0 when null,
     * so it agrees with equals.
     */
    public int hashCode() {
        String nameValue = this.name;
        int nameHash = (nameValue == null ? 0 : nameValue.hashCode()) * 31;
        String iconValue = this.icon;
        int iconHash = (nameHash + (iconValue == null ? 0 : iconValue.hashCode())) * 31;
        String informationValue = this.information;
        return iconHash + (informationValue != null ? informationValue.hashCode() : 0);
    }

    public String toString() {
        // Gives the form TrackerItemHelpState(name=..., icon=..., information=...), with fields in
        // the order equals compares them.
        StringBuilder sb = new StringBuilder("TrackerItemHelpState(name=");
        sb.append(this.name);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", information=");
        return ToStringHelper.appendLast(sb, this.information, ')');
    }

    public TrackerItemHelpState() {
        // Mask 7 sets all three bits, and the four-argument constructor leaves every field null,
        // so this instance equals new TrackerItemHelpState(null, null, null).
        this(null, null, null, 7);
    }
}
