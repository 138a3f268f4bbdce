/*
 * Builds the navigation requests that leave the to-do screen. Each nested data class implements
 * NavDirections by pairing one argument with a navigation action resource id, so an instance can
 * be passed to NavController.navigate, which reads actionId and arguments. Every read of arguments
 * packs the value into a fresh Bundle under a fixed string key, and the receiving destination
 * looks the value up by that key. The two factory functions at the end wrap a bundle without
 * touching it, so all packing is deferred until arguments is read.
 */
package com.veldario.veldario.dalnero.ui.todo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle
import com.veldario.navigation.dalnero.RewardDetailBundle
import com.veldario.navigation.dalnero.DalneRoMyHeartsBundle
import com.veldario.navigation.dalnero.DalneRoWeeklyPointsOverviewBundle
import java.io.Serializable

/**
 * Holds no state of its own; the nested instances carry every argument value.
 */
object DalneRoTodoFragmentDirections {
  /**
   * Two instances with equal checkupId compare equal, since data class equality uses only the
   * constructor property.
   */
  public data class ActionDalneRoTodoFragmentToCheckupImport(
    public val checkupId: String?,
  ) : NavDirections {
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null checkupId is still written, so the key is present in the Bundle and a reader gets
        // null back rather than a missing entry.
        result.putString("checkupId", this.checkupId)
        return result
      }

    /**
     * This id is a getter evaluated on each read, while the sibling classes store theirs once;
     * both yield the same constant.
     */
    override val actionId: Int
      get() = R.id.action_reward_system_todo_fragment_to_checkup_import
  }

  public data class ActionDalneRoTodoFragmentToDalneRoMyHeartsFragment(
    public val dalneRoMyHeartsFragmentBundle: DalneRoMyHeartsBundle,
  ) : NavDirections {
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test checks the declared class, not the runtime object, so the branch is fixed per
        // type; a type implementing both Parcelable and Serializable goes through putParcelable
        // because that check comes first.
        if (Parcelable::class.java.isAssignableFrom(DalneRoMyHeartsBundle::class.java)) {
          result.putParcelable("reward_system_my_hearts_fragment_bundle",
              this.dalneRoMyHeartsFragmentBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DalneRoMyHeartsBundle::class.java)) {
          result.putSerializable("reward_system_my_hearts_fragment_bundle",
              this.dalneRoMyHeartsFragmentBundle as Serializable)
        } else {
          // Reached only when the type implements neither interface; the exception is thrown when
          // arguments is read, not when the direction object is constructed.
          throw UnsupportedOperationException(DalneRoMyHeartsBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Stored once at construction and identifies the action in the generated navigation resources.
     */
    override val actionId: Int =
        R.id.action_reward_system_todo_fragment_to_dalneRoMyHeartsFragment
  }

  /**
   * Uses the same packing order as the hearts action under the reward-detail key; no factory
   * function in this object creates it, so callers construct it directly.
   */
  public data class ActionDalneRoTodoFragmentToDalneRoRewardDetailFragment(
    public val dalneRoRewardDetailFragmentBundle: RewardDetailBundle,
  ) : NavDirections {
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RewardDetailBundle::class.java)) {
          result.putParcelable("reward_system_reward_detail_fragment_bundle",
              this.dalneRoRewardDetailFragmentBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardDetailBundle::class.java)) {
          result.putSerializable("reward_system_reward_detail_fragment_bundle",
              this.dalneRoRewardDetailFragmentBundle as Serializable)
        } else {
          throw UnsupportedOperationException(RewardDetailBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override val actionId: Int =
        R.id.action_reward_system_todo_fragment_to_dalneRoRewardDetailFragment
  }

  /**
   * Same Parcelable-then-Serializable packing, keyed by the weekly-points key.
   */
  public data class ActionDalneRoTodoFragmentToDalneRoWeeklyPointsOverviewFragment(
    public val dalneRoWeeklyPointsOverviewFragmentBundle: DalneRoWeeklyPointsOverviewBundle,
  ) : NavDirections {
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DalneRoWeeklyPointsOverviewBundle::class.java))
            {
          result.putParcelable("reward_system_weekly_points_overview_fragment_bundle",
              this.dalneRoWeeklyPointsOverviewFragmentBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DalneRoWeeklyPointsOverviewBundle::class.java))
            {
          result.putSerializable("reward_system_weekly_points_overview_fragment_bundle",
              this.dalneRoWeeklyPointsOverviewFragmentBundle as Serializable)
        } else {
          throw UnsupportedOperationException(DalneRoWeeklyPointsOverviewBundle::class.java.name
              +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override val actionId: Int =
        R.id.action_reward_system_todo_fragment_to_dalneRoWeeklyPointsOverviewFragment
  }

  /**
   * Its key has no reward_system prefix, unlike the keys of the other bundle-carrying actions
   * here.
   */
  public data class ActionDalneRoTodoFragmentToHealthProfile(
    public val healthProfileOverviewPageBundle: HealthProfileOverviewPageBundle,
  ) : NavDirections {
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HealthProfileOverviewPageBundle::class.java)) {
          result.putParcelable("health_profile_overview_page_bundle",
              this.healthProfileOverviewPageBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HealthProfileOverviewPageBundle::class.java))
            {
          result.putSerializable("health_profile_overview_page_bundle",
              this.healthProfileOverviewPageBundle as Serializable)
        } else {
          throw UnsupportedOperationException(HealthProfileOverviewPageBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override val actionId: Int = R.id.action_reward_system_todo_fragment_to_health_profile
  }

  @JvmStatic
  public fun actionToDalneRoMyHearts(bundle: DalneRoMyHeartsBundle): NavDirections =
      ActionDalneRoTodoFragmentToDalneRoMyHeartsFragment(bundle)

  /**
   * Wraps the bundle as given; a bundle type implementing neither interface fails only later, when
   * arguments is read.
   */
  @JvmStatic
  public fun actionToDalneRoWeeklyPointsOverview(bundle: DalneRoWeeklyPointsOverviewBundle):
      NavDirections =
      ActionDalneRoTodoFragmentToDalneRoWeeklyPointsOverviewFragment(bundle)
}
