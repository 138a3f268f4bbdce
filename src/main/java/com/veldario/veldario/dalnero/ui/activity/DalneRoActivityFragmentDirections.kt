/*
 * Defines typed navigation actions leaving the activity screen, each pairing one destination
 * action id with a single argument object. Reading arguments on any action builds a fresh Bundle
 * and stores that object under a fixed key: as Parcelable if its declared class implements
 * Parcelable, otherwise as Serializable, otherwise it throws. The outer class cannot be
 * instantiated and only groups the actions. Its companion offers factory functions for two of the
 * eight actions, while the rest are built through their constructors.
 */
package com.veldario.veldario.dalnero.ui.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.challenges.model.ChallengeContainerBundle
import com.veldario.navigation.challenges.model.ChallengeInvitationBundle
import com.veldario.navigation.challenges.model.ChallengeRegistrationBundle
import com.veldario.navigation.contest.ContestDetailBundle
import com.veldario.navigation.contest.ContestInvitationBundle
import com.veldario.navigation.contest.ContestRegistrationBundle
import com.veldario.navigation.dalnero.ActivitiesStatisticsBundle
import com.veldario.navigation.tracker.AddTrackerBundle
import java.io.Serializable

class DalneRoActivityFragmentDirections private constructor() {
  /**
   * Action to the add-tracker screen; as a data class, two instances with equal bundles compare
   * equal.
   */
  data class ActionDalneRoActivityFragmentToAddTrackerFragment(
    public val addTrackerBundle: AddTrackerBundle
  ) : NavDirections {
    /**
     * actionId is fixed per class and names the navigation-graph action to follow.
     */
    public override val actionId: Int =
        R.id.action_dalneRoActivityFragment_to_addTrackerFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read of arguments, so changes to a returned Bundle do not
        // carry over to the next read.
        val result = Bundle()
        // The test uses the declared class, not the runtime value, so the same branch is taken for
        // every instance; Parcelable is tried first, so a class implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AddTrackerBundle::class.java)) {
          // The key "addTrackerBundle" must match the name the destination reads its argument
          // under.
          result.putParcelable("addTrackerBundle", this.addTrackerBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddTrackerBundle::class.java)) {
          result.putSerializable("addTrackerBundle", this.addTrackerBundle as Serializable)
        } else {
          // Reached only when the declared class implements neither interface, and then on every
          // read of arguments rather than at construction.
          throw UnsupportedOperationException(AddTrackerBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Action to the contest overview; actionActivitiesToContestOverview in the companion returns
   * this type as plain NavDirections.
   */
  data class ActionActivitiesToContestOverview(
    public val contestInvitationBundle: ContestInvitationBundle
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activities_to_contest_overview

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ContestInvitationBundle::class.java)) {
          // For example, reading arguments on an instance holding bundle b yields a Bundle with b
          // under "contest_invitation_bundle", provided its class is Parcelable or Serializable.
          result.putParcelable("contest_invitation_bundle", this.contestInvitationBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContestInvitationBundle::class.java)) {
          result.putSerializable("contest_invitation_bundle", this.contestInvitationBundle as Serializable)
        } else {
          throw UnsupportedOperationException(ContestInvitationBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Action to contest details; the argument property is contestBundle but its Bundle key is
   * "contest_bundle".
   */
  data class ActionActivitiesToContestDetails(
    public val contestBundle: ContestDetailBundle
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activities_to_contest_details

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ContestDetailBundle::class.java)) {
          result.putParcelable("contest_bundle", this.contestBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContestDetailBundle::class.java)) {
          result.putSerializable("contest_bundle", this.contestBundle as Serializable)
        } else {
          throw UnsupportedOperationException(ContestDetailBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Action to contest registration, the one contest action keyed in camelCase rather than snake
   * case.
   */
  data class ActionActivitiesToContestRegistration(
    public val contestRegistrationBundle: ContestRegistrationBundle
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activities_to_contest_registration

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ContestRegistrationBundle::class.java)) {
          result.putParcelable("contestRegistrationBundle", this.contestRegistrationBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContestRegistrationBundle::class.java))
            {
          result.putSerializable("contestRegistrationBundle", this.contestRegistrationBundle as Serializable)
        } else {
          throw UnsupportedOperationException(ContestRegistrationBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Action to activity statistics; the companion's
   * actionDalneRoActivityFragmentToActivityStatistics builds it.
   */
  data class ActionDalneRoActivityFragmentToActivityStatistics(
    public val activitiesStatisticsBundle: ActivitiesStatisticsBundle
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_dalneRoActivityFragment_to_activity_statistics

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ActivitiesStatisticsBundle::class.java)) {
          // Like every action here, the getter throws instead of returning an empty Bundle when
          // the class fits neither interface.
          result.putParcelable("activities_statistics_bundle", this.activitiesStatisticsBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActivitiesStatisticsBundle::class.java))
            {
          result.putSerializable("activities_statistics_bundle", this.activitiesStatisticsBundle as Serializable)
        } else {
          throw UnsupportedOperationException(ActivitiesStatisticsBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Action to a challenge invitation; the property challengeInvitationData is written under
   * "challenge_invitation_data".
   */
  data class ActionDalneRoActivityFragmentToChallengeInvitation(
    public val challengeInvitationData: ChallengeInvitationBundle
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dalneRoActivityFragment_to_challenge_invitation

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeInvitationBundle::class.java)) {
          result.putParcelable("challenge_invitation_data", this.challengeInvitationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeInvitationBundle::class.java))
            {
          result.putSerializable("challenge_invitation_data", this.challengeInvitationData as Serializable)
        } else {
          throw UnsupportedOperationException(ChallengeInvitationBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Action to challenge registration, carrying a ChallengeRegistrationBundle under
   * "challenge_registration_data".
   */
  data class ActionDalneRoActivityFragmentToChallengeRegistration(
    public val challengeRegistrationData: ChallengeRegistrationBundle
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_dalneRoActivityFragment_to_challenge_registration

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeRegistrationBundle::class.java)) {
          result.putParcelable("challenge_registration_data", this.challengeRegistrationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeRegistrationBundle::class.java)
            ) {
          result.putSerializable("challenge_registration_data", this.challengeRegistrationData as Serializable)
        } else {
          throw UnsupportedOperationException(ChallengeRegistrationBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Action to challenge details; the argument's property name, key and type name all differ, so
   * the key "challenge_state_container_data" is the one the destination must use.
   */
  data class ActionDalneRoActivityFragmentToChallengeDetails(
    public val challengeStateContainerData: ChallengeContainerBundle
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dalneRoActivityFragment_to_challenge_details

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeContainerBundle::class.java)) {
          result.putParcelable("challenge_state_container_data", this.challengeStateContainerData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeContainerBundle::class.java)
            ) {
          result.putSerializable("challenge_state_container_data", this.challengeStateContainerData as Serializable)
        } else {
          throw UnsupportedOperationException(ChallengeContainerBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Factory functions return the general NavDirections type, so callers cannot reach the argument
   * property without a cast.
   */
  public companion object {
    /**
     * JvmStatic lets Java code call this as a static method on DalneRoActivityFragmentDirections
     * instead of through the Companion.
     */
    @JvmStatic
    public fun actionActivitiesToContestOverview(bundle: ContestInvitationBundle): NavDirections =
        ActionActivitiesToContestOverview(bundle)

    /**
     * Same pattern as above; the bundle parameter is passed unchanged into the action.
     */
    @JvmStatic
    public fun actionDalneRoActivityFragmentToActivityStatistics(bundle:
        ActivitiesStatisticsBundle): NavDirections =
        ActionDalneRoActivityFragmentToActivityStatistics(bundle)
  }
}
