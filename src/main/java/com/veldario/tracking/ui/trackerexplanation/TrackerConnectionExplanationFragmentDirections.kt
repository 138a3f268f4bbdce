/*
 * Describes the two navigation actions that leave the connection explanation screen. One goes to
 * the tracker information screen and carries a TrackerInformationBundle. The other goes to the
 * connection-failed screen and carries a trackerId string. Each exposes its action id and builds a
 * fresh argument Bundle every time arguments is read.
 */
package com.veldario.tracking.ui.trackerexplanation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.tracker.TrackerInformationBundle
import java.io.Serializable

/**
 * The private constructor keeps this as a holder for the nested direction classes.
 */
class TrackerConnectionExplanationFragmentDirections private constructor() {
  internal data class ActionTrackerConnectionExplanationFragmentToTrackerInformationFragment(
    val trackerInformationBundle: TrackerInformationBundle
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_trackerConnectionExplanationFragment_to_trackerInformationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Stores the bundle as Parcelable if its class implements it, else as Serializable, else
      // throws; the check repeats on each read.
      if (Parcelable::class.java.isAssignableFrom(TrackerInformationBundle::class.java)) {
        result.putParcelable("trackerInformationBundle", this.trackerInformationBundle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TrackerInformationBundle::class.java)) {
        result.putSerializable("trackerInformationBundle", this.trackerInformationBundle as Serializable)
      } else {
        throw UnsupportedOperationException(TrackerInformationBundle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The fields are mutable so callers can fill them after construction, as the fragment does
   * inside apply.
   */
  internal class ActionTrackerConnectionExplanationFragmentToTrackerItemConnectionFailedFragment : NavDirections {
    var trackerId: String? = null

    var action: Int = 0

    init {
      action = R.id.action_trackerConnectionExplanationFragment_to_trackerItemConnectionFailedFragment
    }

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null trackerId is stored as a null string under the key.
      result.putString("trackerId", this.trackerId)
      return result
    }

    /**
     * Whatever was assigned to action; 0 until set.
     * The init block sets it to the connection-failed action, so a new direction navigates there.
     */
    override val actionId: Int get() = action

    /**
     * Equality compares trackerId only, so two directions with the same id but different action
     * values count as equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionTrackerConnectionExplanationFragmentToTrackerItemConnectionFailedFragment) {
        return false
      }
      return trackerId == other.trackerId
    }

    /**
     * Hashes trackerId alone, matching equals.
     */
    override fun hashCode(): Int = trackerId!!.hashCode()

    override fun toString(): String =
      "ActionTrackerConnectionExplanationFragmentToTrackerItemConnectionFailedFragment(trackerId=" + trackerId + ')'
  }
}
