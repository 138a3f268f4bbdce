/*
 * Builds the navigation action to the tracker help screen, passing the trackerId as a string
 * argument.
 */
package com.veldario.tracking.ui.trackerinformation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R

internal data class ActionTrackerInformationFragmentToTrackerItemHelpFragment(
    val trackerId: String
  ) : NavDirections {
  override val actionId: Int = R.id.action_trackerInformationFragment_to_trackerItemHelpFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Each read of arguments builds a new Bundle holding only this key.
      result.putString("trackerId", this.trackerId)
      return result
    }
}
