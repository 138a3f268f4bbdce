/*
 * Holds the single required navigation argument of the add-goal screen and rebuilds it from a
 * fragment's argument Bundle; equality, hash and string form all go through the wrapped
 * AddGoalBundle.
 */
package app.goals.add;

import android.os.Bundle;

import com.veldario.navigation.goals.AddGoalBundle;

import kotlin.jvm.internal.Intrinsics;

public final class AddGoalFragmentArgs {
    public final AddGoalBundle addGoalBundle;

    public AddGoalFragmentArgs(AddGoalBundle addGoalBundle) {
        this.addGoalBundle = addGoalBundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddGoalFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.addGoalBundle, ((AddGoalFragmentArgs) obj).addGoalBundle);
    }

    public final int hashCode() {
        return this.addGoalBundle.hashCode();
    }

    /** Reads the screen's argument from the fragment's arguments, as the navigation graph declares it. */
    public static AddGoalFragmentArgs fromBundle(Bundle bundle) {
        // The parcelable is read with this class's loader set on the bundle, so AddGoalBundle can
        // be resolved when it is unparcelled.
        bundle.setClassLoader(AddGoalFragmentArgs.class.getClassLoader());
        AddGoalBundle addGoalBundle = bundle.getParcelable("add_goal_bundle");
        // A missing key and a stored null are treated alike and rejected, so an instance built
        // here never holds a null bundle.
        if (addGoalBundle == null) {
            throw new IllegalArgumentException("Argument \"add_goal_bundle\" is missing or null.");
        }
        return new AddGoalFragmentArgs(addGoalBundle);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AddGoalFragmentArgs(addGoalBundle=");
        builder.append(this.addGoalBundle);
        builder.append(')');
        return builder.toString();
    }
}
