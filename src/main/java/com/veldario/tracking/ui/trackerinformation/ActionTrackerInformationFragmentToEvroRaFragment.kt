/*
 * Builds the navigation action from the tracker information screen to the EvroRa screen, carrying
 * one EvroRaBundle as its only argument. Each read of arguments packs that bundle into a new
 * Bundle.
 */
package com.veldario.tracking.ui.trackerinformation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.tracker.EvroRaBundle
import java.io.Serializable

internal data class ActionTrackerInformationFragmentToEvroRaFragment(
    val evroRaBundle: EvroRaBundle
  ) : NavDirections {
  override val actionId: Int = R.id.action_trackerInformationFragment_to_evroRaFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Checks EvroRaBundle's class, not the value. Parcelable wins over Serializable, and a type
      // that is neither throws instead of building arguments. The key "evroRaBundle" must match
      // the key the target screen reads.
      if (Parcelable::class.java.isAssignableFrom(EvroRaBundle::class.java)) {
        result.putParcelable("evroRaBundle", this.evroRaBundle as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EvroRaBundle::class.java)) {
        result.putSerializable("evroRaBundle", this.evroRaBundle as
            Serializable)
      } else {
        throw UnsupportedOperationException(EvroRaBundle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
