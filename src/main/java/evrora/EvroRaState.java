/*
 * Immutable screen state built around a selected date plus an optional name, icon, update text,
 * capability ids and a list of UIEvroRaItem rows. New states come from the static copy method,
 * which takes a bit mask telling which current fields to keep. The masked constructor gives a
 * start state dated today with nothing else set. equals and hashCode cover all six fields in the
 * same order, so states compare by content.
 */
package evrora;

import java.time.LocalDate;

import java.util.List;

import text.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;


public final class EvroRaState {

    public final List<Integer> capabilities;

    public final String icon;

    public final String latestUpdate;

    public final String name;

    public final LocalDate selectedDate;

    public final List<UIEvroRaItem> evroRaItems;

    public EvroRaState() {
        // Passes mask 63 (all six bits), but the masked constructor reads only bit 1, so the
        // result is today's date with every other field null.
        this(null, null, null, null, null, null, 63);
    }

    /**
     * Stores the arguments as given without null checks; hashCode dereferences selectedDate, so
     * callers of this constructor must pass a non-null date.
     */
    public EvroRaState(LocalDate selectedDate, String name, String icon, String latestUpdate, List<Integer> capabilities, List<UIEvroRaItem> evroRaItems) {
        this.selectedDate = selectedDate;
        this.name = name;
        this.icon = icon;
        this.latestUpdate = latestUpdate;
        this.capabilities = capabilities;
        this.evroRaItems = evroRaItems;
    }

    // Copies a state; each set bit in mask keeps the current value instead of the given one
    public static EvroRaState copy(EvroRaState state, LocalDate selectedDate, String name, String icon, String latestUpdate, List capabilities, List evroRaItems, int mask) {
        // Bits: 1 selectedDate, 2 name, 4 icon, 8 latestUpdate, 0x10 capabilities, 0x20
        // evroRaItems. Example: mask 0x3E keeps every current value except
        // selectedDate, so only the date is replaced.
        LocalDate newSelectedDate = (mask & 1) != 0 ? state.selectedDate : selectedDate;
        String newName = (mask & 2) != 0 ? state.name : name;
        String newIcon = (mask & 4) != 0 ? state.icon : icon;
        String newLatestUpdate = (mask & 8) != 0 ? state.latestUpdate : latestUpdate;
        List newCapabilities = (mask & 0x10) != 0 ? state.capabilities : capabilities;
        List newEvroRaItems = (mask & 0x20) != 0 ? state.evroRaItems : evroRaItems;
        // The check runs on the resolved date, so a null date argument is accepted when bit 1
        // keeps the state's own date; e.g. mask 1 with a null date returns the old date with the
        // new values for the other fields.
        Intrinsics.checkNotNullParameter(newSelectedDate, "selectedDate");
        return new EvroRaState(newSelectedDate, newName, newIcon, newLatestUpdate, newCapabilities, newEvroRaItems);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvroRaState)) {
            return false;
        }
        EvroRaState evroRaState = (EvroRaState) obj;
        // areEqual treats two nulls as equal and otherwise calls equals, so the two lists compare
        // element by element through List.equals.
        if (!Intrinsics.areEqual(this.selectedDate, evroRaState.selectedDate) || !Intrinsics.areEqual(this.name, evroRaState.name) || !Intrinsics.areEqual(this.icon, evroRaState.icon) || !Intrinsics.areEqual(this.latestUpdate, evroRaState.latestUpdate) || !Intrinsics.areEqual(this.capabilities, evroRaState.capabilities) || !Intrinsics.areEqual(this.evroRaItems, evroRaState.evroRaItems)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // selectedDate is read without a null test and relies on being set; each nullable field
        // after it adds 0 when null before the running total is multiplied by 31.
        int hashCode = this.selectedDate.hashCode() * 31;
        String name = this.name;
        int itemsHash = 0;
        int nameHash = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String icon = this.icon;
        int iconHash = (nameHash + (icon == null ? 0 : icon.hashCode())) * 31;
        String latestUpdate = this.latestUpdate;
        int latestUpdateHash = (iconHash + (latestUpdate == null ? 0 : latestUpdate.hashCode())) * 31;
        List<Integer> list = this.capabilities;
        int capabilitiesHash = (latestUpdateHash + (list == null ? 0 : list.hashCode())) * 31;
        List<UIEvroRaItem> items = this.evroRaItems;
        if (items != null) {
            itemsHash = items.hashCode();
        }
        return capabilitiesHash + itemsHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EvroRaState(selectedDate=");
        sb.append(this.selectedDate);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", latestUpdate=");
        sb.append(this.latestUpdate);
        sb.append(", capabilities=");
        sb.append(this.capabilities);
        sb.append(", evroRaItems=");
        return ToStringHelper.finish(sb, this.evroRaItems, ')');
    }

    // Default-arguments constructor; only the date is filled in (today), the rest stays null
    public EvroRaState(LocalDate selectedDate, String name, String icon, String latestUpdate, List capabilities, List evroRaItems, int mask) {
        LocalDate date;
        // Only bit 1 matters here: when it is set the date becomes LocalDate.now(); when it is
        // clear the date stays null and checkNotNullParameter then throws, so callers must set bit
        // 1.
        if ((mask & 1) != 0) {
            date = LocalDate.now();
            Intrinsics.checkNotNullExpressionValue(date, "now()");
        } else {
            date = null;
        }
        Intrinsics.checkNotNullParameter(date, "selectedDate");
        this.selectedDate = date;
        this.name = null;
        this.icon = null;
        this.latestUpdate = null;
        this.capabilities = null;
        this.evroRaItems = null;
    }
}
