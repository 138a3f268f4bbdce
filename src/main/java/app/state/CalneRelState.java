/*
 * Immutable holder of six fields with data-class-style copy, equals, hashCode and toString. copy
 * takes each field either from the arguments or from an existing instance according to a bit mask.
 * The masked constructor, used by the no-argument constructor, sets every reference field to null
 * and syncsActivity to false, so new CalneRelState() is the empty state. equals and hashCode both
 * cover all six fields, so equal instances hash alike.
 */
package app.state;

import com.veldario.core.ui.ui.StringOrResource;

import app.contest.maps.CalneRelUseCase;
import app.data2.OneShotValue;
import app.map.ui.MapBoundsWithRoute;

import kotlin.jvm.internal.Intrinsics;

public final class CalneRelState {

    public final OneShotValue<CalneRelUseCase.CalneRelDataBundle> contestGroupMarkerInformation;

    public final String stepsGoal;

    public final OneShotValue<MapBoundsWithRoute> boundsWithRoute;

    public final StringOrResource lastSynced;

    public final boolean syncsActivity;

    public final String style;

    /**
     * Stores every argument as given, with no null checks.
     */
    public CalneRelState(OneShotValue<CalneRelUseCase.CalneRelDataBundle> oneShotValue, String stepsGoal, OneShotValue<MapBoundsWithRoute> oneShotValue2, StringOrResource stringOrResource, boolean z, String str) {
        this.contestGroupMarkerInformation = oneShotValue;
        this.stepsGoal = stepsGoal;
        this.boundsWithRoute = oneShotValue2;
        this.lastSynced = stringOrResource;
        this.syncsActivity = z;
        this.style = str;
    }

    /**
     * Each set bit keeps the field from calneRelState instead of the passed value: 1 marker
     * info, 2 stepsGoal, 4 boundsWithRoute, 8 lastSynced, 16 syncsActivity, 32 style. Example: i =
     * 62 takes only the marker info from the arguments; 63 gives an equal copy.
     */
    public static CalneRelState copy(CalneRelState calneRelState, OneShotValue oneShotValue, String str, OneShotValue oneShotValue2, StringOrResource stringOrResource, boolean z, String str2, int i) {
        if ((i & 1) != 0) {
            oneShotValue = calneRelState.contestGroupMarkerInformation;
        }
        if ((i & 2) != 0) {
            str = calneRelState.stepsGoal;
        }
        if ((i & 4) != 0) {
            oneShotValue2 = calneRelState.boundsWithRoute;
        }
        if ((i & 8) != 0) {
            stringOrResource = calneRelState.lastSynced;
        }
        if ((i & 16) != 0) {
            z = calneRelState.syncsActivity;
        }
        if ((i & 32) != 0) {
            str2 = calneRelState.style;
        }
        // The chosen values go through the six-argument constructor, not the masked one, so
        // nothing is reset to null.
        return new CalneRelState(oneShotValue, str, oneShotValue2, stringOrResource, z, str2);
    }

    /**
     * Ignores every argument except z: all reference fields become null, and syncsActivity is z
     * only when bit 16 of i is clear, otherwise false.
     */
    public CalneRelState(OneShotValue oneShotValue, String str, OneShotValue oneShotValue2, StringOrResource stringOrResource, boolean z, String str2, int i) {
        boolean syncs = (i & 16) != 0 ? false : z;
        this.contestGroupMarkerInformation = null;
        this.stepsGoal = null;
        this.boundsWithRoute = null;
        this.lastSynced = null;
        this.syncsActivity = syncs;
        this.style = null;
    }

    public CalneRelState() {
        // Mask 63 has all six bits set, so this gives null fields and syncsActivity false.
        this(null, null, null, null, false, null, 63);
    }

    @Override
    public boolean equals(Object obj) {
        CalneRelState calneRelState;
        // The same instance is equal at once; any object that is not a CalneRelState, null
        // included, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalneRelState)) {
            return false;
        }
        calneRelState = (CalneRelState) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each field
        // comparison tolerates null.
        if (!Intrinsics.areEqual(contestGroupMarkerInformation, calneRelState.contestGroupMarkerInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(stepsGoal, calneRelState.stepsGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(boundsWithRoute, calneRelState.boundsWithRoute)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastSynced, calneRelState.lastSynced)) {
            return false;
        }
        if (syncsActivity != calneRelState.syncsActivity) {
            return false;
        }
        if (!Intrinsics.areEqual(style, calneRelState.style)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {

        // Combines the six fields in declaration order with multiplier 31, a null counting 0 and
        // syncsActivity counting 1 or 0. The empty state hashes to 0; with only syncsActivity true
        // the result is 31.
        int iHashCode = contestGroupMarkerInformation == null ? 0 : contestGroupMarkerInformation.hashCode();
        String str = stepsGoal;
        int iHashCode2 = (iHashCode * 31) + (str == null ? 0 : str.hashCode());
        OneShotValue<MapBoundsWithRoute> oneShotValue = boundsWithRoute;
        int iHashCode3 = (iHashCode2 * 31) + (oneShotValue == null ? 0 : oneShotValue.hashCode());
        StringOrResource stringOrResource = lastSynced;
        int iHashCode4 = (iHashCode3 * 31) + (stringOrResource == null ? 0 : stringOrResource.hashCode());
        int i = syncsActivity ? 1 : 0;
        return (((iHashCode4 * 31) + i) * 31) + (style == null ? 0 : style.hashCode());
    }

    @Override
    public String toString() {

        // Builds CalneRelState(contestGroupMarkerInformation=..., stepsGoal=...,
        // boundsWithRoute=..., lastSynced=..., syncsActivity=..., style=...) from each value's
        // toString, printing null fields as null.
        StringBuilder sb = new StringBuilder("CalneRelState(contestGroupMarkerInformation=");

        sb.append(contestGroupMarkerInformation);
        sb.append(", stepsGoal=");
        sb.append(stepsGoal);
        sb.append(", boundsWithRoute=");
        sb.append(boundsWithRoute);
        sb.append(", lastSynced=");
        sb.append(lastSynced);
        sb.append(", syncsActivity=");
        sb.append(syncsActivity);
        sb.append(", style=");

        return sb.append(style).append(')').toString();
    }
}
