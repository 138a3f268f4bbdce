/*
 * Builds the navigation request from the nickname and image screen to the weekly points overview,
 * carrying a DalneRoWeeklyPointsOverviewBundle argument. The action class is private, so callers
 * get it only as a NavDirections through the companion factory.
 */
package com.veldario.veldario.androidui.features.nicknameimage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.dalnero.DalneRoWeeklyPointsOverviewBundle
import java.io.Serializable

class NicknameAndImageSettingsFragmentDirections private constructor() {
  private data class ActionDalneRoTodoFragmentToDalneRoWeeklyPointsOverviewFragment(
    public val dalneRoWeeklyPointsOverviewFragmentBundle: DalneRoWeeklyPointsOverviewBundle
  ) : NavDirections {
    /**
     * The navigation graph maps this action ID to the overview destination.
     */
    public override val actionId: Int =
        R.id.action_reward_system_todo_fragment_to_dalneRoWeeklyPointsOverviewFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The type check picks how the bundle is stored: as a Parcelable if its class implements
        // that interface, otherwise as a Serializable. The check depends only on the class, so
        // every call takes the same branch. The key must match the argument name the destination
        // reads.
        if (Parcelable::class.java.isAssignableFrom(DalneRoWeeklyPointsOverviewBundle::class.java)) {
          result.putParcelable("reward_system_weekly_points_overview_fragment_bundle",
              this.dalneRoWeeklyPointsOverviewFragmentBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DalneRoWeeklyPointsOverviewBundle::class.java)) {
          result.putSerializable("reward_system_weekly_points_overview_fragment_bundle",
              this.dalneRoWeeklyPointsOverviewFragmentBundle as Serializable)
        } else {
          // When neither interface is implemented, reading arguments, as navigate does, fails with
          // this exception.
          throw UnsupportedOperationException(DalneRoWeeklyPointsOverviewBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionDalneRoTodoFragmentToDalneRoWeeklyPointsOverviewFragment(
      dalneRoWeeklyPointsOverviewFragmentBundle: DalneRoWeeklyPointsOverviewBundle
    ): NavDirections =
        ActionDalneRoTodoFragmentToDalneRoWeeklyPointsOverviewFragment(dalneRoWeeklyPointsOverviewFragmentBundle)
  }
}
