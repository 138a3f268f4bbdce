/*
 * Builds the two navigation actions that leave the active trackers screen: one to tracker
 * information and one to adding a tracker. Each action is a private data class that carries its
 * bundle and is reached only through the companion's factory functions. The navigator reads each
 * action's actionId and arguments. The arguments Bundle is built anew on every read and stores the
 * bundle under a key named after the argument.
 */
package com.veldario.tracking.ui.activetrackers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.tracker.AddTrackerBundle
import com.veldario.navigation.tracker.TrackerInformationBundle
import java.io.Serializable

class ActiveTrackersFragmentDirections private constructor() {
  private data class ActionActiveTrackersFragmentToTrackerInformationFragment(
    public val trackerInformationBundle: TrackerInformationBundle
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_activeTrackersFragment_to_trackerInformationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class that is both Parcelable and Serializable is
        // stored as Parcelable; the check runs at runtime, which is why the cast warning is
        // suppressed.
        if (Parcelable::class.java.isAssignableFrom(TrackerInformationBundle::class.java)) {
          result.putParcelable("trackerInformationBundle", this.trackerInformationBundle as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackerInformationBundle::class.java))
            {
          result.putSerializable("trackerInformationBundle", this.trackerInformationBundle as
              Serializable)
        } else {
          // Reached only if TrackerInformationBundle is neither Parcelable nor Serializable, so
          // reading the arguments fails instead of navigating without them.
          throw UnsupportedOperationException(TrackerInformationBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionActiveTrackersFragmentToAddTrackerFragment(
    public val addTrackerBundle: AddTrackerBundle
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activeTrackersFragment_to_addTrackerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same rule as above under the key addTrackerBundle; the fragment's add button passes
        // AddTrackerBundle(null, false) through here.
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
  }

  public companion object {
    public fun actionActiveTrackersFragmentToTrackerInformationFragment(trackerInformationBundle: TrackerInformationBundle): NavDirections = ActionActiveTrackersFragmentToTrackerInformationFragment(trackerInformationBundle)

    public fun actionActiveTrackersFragmentToAddTrackerFragment(addTrackerBundle: AddTrackerBundle): NavDirections = ActionActiveTrackersFragmentToAddTrackerFragment(addTrackerBundle)
  }
}
