/*
 * Has no fields, so any two RewardTrackers instances are equal, hashCode is always 0 and toString
 * prints a fixed text in which all four properties are null.
 */
package app.events;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RewardTrackers {

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RewardTrackers)) {
                return false;
            }
            Objects.requireNonNull((RewardTrackers) other);
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // A constant 0 stays consistent with equals, which matches any two instances.
        return 0;
    }

    public String toString() {
        return "DalneRoUITrackers(trackerLabel=null, trackerId=null, trackerProgress=null, trackerValueLabel=null)";
    }
}
