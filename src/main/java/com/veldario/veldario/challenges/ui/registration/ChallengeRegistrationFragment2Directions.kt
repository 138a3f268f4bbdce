/*
 * Builds the navigation directions for three actions that leave the challenge registration screen,
 * each pairing an action id with a Bundle holding one argument. The companion's factory functions
 * are the only way to create the private action classes, and they return them as plain
 * NavDirections. Each read of arguments builds a new Bundle and stores the argument as Parcelable
 * if its class implements Parcelable, otherwise as Serializable. If the class implements neither,
 * reading arguments throws an exception. The two challenge-state actions share one key, and the
 * tracker action uses its own.
 */
package com.veldario.veldario.challenges.ui.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.challenges.model.ChallengeContainerBundle
import com.veldario.navigation.tracker.AddTrackerBundle
import java.io.Serializable

/**
 * The private constructor stops the outer class from being instantiated, so callers use only the
 * companion functions.
 */
public class ChallengeRegistrationFragment2Directions private constructor() {
  public companion object {
    public fun actionChallengeRegistrationToTrackerConnection(addTrackerBundle: AddTrackerBundle): NavDirections =
        ActionChallengeRegistrationToTrackerConnection(addTrackerBundle)

    public fun actionChallengeRegistrationToChallengeState(challengeStateContainerData: ChallengeContainerBundle): NavDirections =
        ActionChallengeRegistrationToChallengeState(challengeStateContainerData)

    public fun actionChallengeLoginToChallengeState(challengeStateContainerData: ChallengeContainerBundle): NavDirections =
        ActionChallengeLoginToChallengeState(challengeStateContainerData)
  }

  /**
   * As a data class, two instances with equal bundles are equal, which makes the directions
   * compare by their argument.
   */
  private data class ActionChallengeRegistrationToTrackerConnection(
    public val addTrackerBundle: AddTrackerBundle,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_challenge_registration_to_tracker_connection

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class rather than the instance, so every value takes the
        // same branch. A type implementing both interfaces is stored as Parcelable, because that
        // branch comes first.
        if (Parcelable::class.java.isAssignableFrom(AddTrackerBundle::class.java)) {
          result.putParcelable("addTrackerBundle", this.addTrackerBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddTrackerBundle::class.java)) {
          result.putSerializable("addTrackerBundle", this.addTrackerBundle as Serializable)
        } else {
          // This fails when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(AddTrackerBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionChallengeRegistrationToChallengeState(
    public val challengeStateContainerData: ChallengeContainerBundle,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_challenge_registration_to_challenge_state

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeContainerBundle::class.java)) {
          // Both challenge-state actions write under this same key, so a reader of the Bundle
          // finds the container at one key whichever action was taken.
          result.putParcelable("challenge_state_container_data", this.challengeStateContainerData as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeContainerBundle::class.java)) {
          result.putSerializable("challenge_state_container_data", this.challengeStateContainerData
              as Serializable)
        } else {
          throw UnsupportedOperationException(ChallengeContainerBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * It carries the same argument as the registration-to-state action but has its own action id.
   */
  private data class ActionChallengeLoginToChallengeState(
    public val challengeStateContainerData: ChallengeContainerBundle,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_challenge_login_to_challenge_state

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeContainerBundle::class.java)) {
          result.putParcelable("challenge_state_container_data", this.challengeStateContainerData as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeContainerBundle::class.java)) {
          result.putSerializable("challenge_state_container_data", this.challengeStateContainerData
              as Serializable)
        } else {
          throw UnsupportedOperationException(ChallengeContainerBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
