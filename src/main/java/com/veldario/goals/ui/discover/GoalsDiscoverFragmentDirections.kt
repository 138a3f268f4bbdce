/*
 * Builds the navigation action from goal discovery to adding a goal, carrying an AddGoalBundle.
 * Callers go through the companion factory because the constructor is private.
 */
package com.veldario.goals.ui.discover

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.navigation.goals.AddGoalBundle
import java.io.Serializable

public class GoalsDiscoverFragmentDirections private constructor() {
  public companion object {
    public fun actionGoalDiscoveryToAddGoal(addGoalBundle: AddGoalBundle):
        NavDirections = ActionGoalDiscoveryToAddGoal(addGoalBundle)
  }

  private data class ActionGoalDiscoveryToAddGoal(
    val addGoalBundle: AddGoalBundle
  ) : NavDirections {
    override val actionId: Int = com.veldario.veldario.androidui.R.id.action_goal_discovery_to_add_goal

    /**
     * Recomputed on each read: the bundle is stored under add_goal_bundle as a Parcelable if its
     * class implements Parcelable, otherwise as a Serializable, and an
     * UnsupportedOperationException is thrown if it is neither.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddGoalBundle::class.java)) {
          result.putParcelable("add_goal_bundle", this.addGoalBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddGoalBundle::class.java)) {
          result.putSerializable("add_goal_bundle", this.addGoalBundle as Serializable)
        } else {
          throw UnsupportedOperationException(AddGoalBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
