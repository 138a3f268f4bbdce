/*
 * Describes the navigation action from the participant screen to the own-settings destination,
 * pairing its action id with a ChallengeRegistrationBundle packed into the argument Bundle.
 */
package com.veldario.veldario.challenges.ui.participant

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.veldario.veldario.androidui.R
import com.veldario.navigation.challenges.model.ChallengeRegistrationBundle

import java.io.Serializable

/**
 * The private constructor leaves only the nested action type usable.
 */
public class ChallengeParticipantFragmentDirections private constructor() {
  internal data class ActionChallengeParticipantToOwnSettings(
    val challengeRegistrationData: ChallengeRegistrationBundle
  ) : NavDirections {
    public override val actionId: Int = R.id.action_challenge_participant_to_own_settings

    /**
     * Built anew on each read under challenge_registration_data, as a Parcelable if the type
     * implements it, else as a Serializable; if it implements neither, reading arguments throws
     * UnsupportedOperationException.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeRegistrationBundle::class.java)) {
          result.putParcelable("challenge_registration_data", this.challengeRegistrationData as
              Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(ChallengeRegistrationBundle::class.java))
            {
          result.putSerializable("challenge_registration_data", this.challengeRegistrationData as
              Serializable)
        } else {
          throw UnsupportedOperationException(ChallengeRegistrationBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
