/*
 * Describes a navigation action from the tracker screen to the connection explanation screen,
 * carrying one TrackerConnectionBundle. The action id comes from generated resources. The argument
 * Bundle is built anew from the held value each time arguments is read.
 */
package com.veldario.tracking.ui.addtracker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.tracker.TrackerConnectionBundle
import java.io.Serializable

internal data class ActionTrackerFragmentToTrackerConnectionExplanationFragment(
    val trackerConnectionBundle: TrackerConnectionBundle
) : NavDirections {
    override val actionId = R.id.action_trackerFragment_to_trackerConnectionExplanationFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class rather than the instance, so every call takes the
            // same branch. Parcelable wins if the type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(
                    TrackerConnectionBundle::class.java
                )
            ) {
                result.putParcelable(
                    "trackerConnectionBundle",
                    this.trackerConnectionBundle as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(
                    TrackerConnectionBundle::class.java
                )
            ) {
                result.putSerializable(
                    "trackerConnectionBundle",
                    this.trackerConnectionBundle as Serializable
                )
            } else {
                // Reached only if the type is neither Parcelable nor Serializable. The exception
                // surfaces when arguments is read, not when the action is constructed.
                throw UnsupportedOperationException(
                    TrackerConnectionBundle::class.java.name +
                            " must implement Parcelable or Serializable or must"
                            + " be an Enum."
                )
            }
            return result
        }
}
