/*
 * Describes one navigation step from contest registration to tracker connection that carries an
 * AddTrackerBundle. The navigation component reads actionId to pick the graph action and arguments
 * to get the Bundle for the destination. Equality uses only the carried bundle.
 */
package com.veldario.contest.ui.register

import android.os.Bundle
import android.os.Parcelable
import com.veldario.veldario.androidui.R
import com.veldario.navigation.tracker.AddTrackerBundle
import java.io.Serializable

internal class ActionContestRegistrationToTrackerConnection(
        val addTrackerBundle: AddTrackerBundle
) : androidx.navigation.NavDirections {
    /**
     * This is a fixed graph action id, so it is the same for every instance and is left out of
     * equals.
     */
    override val actionId: Int = R.id.action_contest_registration_to_tracker_connection

    /**
     * Builds a new Bundle on each read. The type checks run on the declared class, so the same
     * branch is taken every time and the value is stored under the key "addTrackerBundle".
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddTrackerBundle::class.java)) {
            result.putParcelable("addTrackerBundle", this.addTrackerBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddTrackerBundle::class.java)) {
            result.putSerializable("addTrackerBundle", this.addTrackerBundle as Serializable)
        } else {
            throw UnsupportedOperationException(AddTrackerBundle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Two directions are equal when their bundles are equal, and hashCode matches this by hashing
     * only the bundle.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionContestRegistrationToTrackerConnection) return false

        if (addTrackerBundle != other.addTrackerBundle) return false

        return true
    }

    override fun hashCode(): Int {
        return addTrackerBundle.hashCode()
    }

    override fun toString(): String {
        return "ActionContestRegistrationToTrackerConnection(addTrackerBundle=$addTrackerBundle)"
    }
}
