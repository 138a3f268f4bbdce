/*
 * Describes the two navigation actions out of the challenge container screen, each pairing an
 * action id from the navigation resources with a Bundle holding one argument. arguments is a
 * getter, so each read builds a new Bundle. The argument type is checked at run time: Parcelable
 * is preferred, Serializable is the fallback, and a type that is neither throws when arguments is
 * read, not when the action is constructed.
 */
package com.veldario.veldario.challenges.ui.container

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.challenges.model.ChallengeParticipantBundle
import com.veldario.navigation.challenges.model.ChallengeRegistrationBundle
import java.io.Serializable

object ChallengeContainerFragmentDirections {
    /**
     * Only the participant action has a factory function; the fragment constructs the settings
     * action directly.
     */
    fun actionChallengeStateContainerToChallengeParticipant(challengeParticipantData: ChallengeParticipantBundle): NavDirections = ActionChallengeStateContainerToChallengeParticipant(challengeParticipantData)

    data class ActionChallengeStateContainerToChallengeParticipant(val challengeParticipantData: ChallengeParticipantBundle) : NavDirections {
        override val actionId: Int = R.id.action_challenge_state_container_to_challenge_participant

        @Suppress("CAST_NEVER_SUCCEEDS") override val arguments: Bundle get() = Bundle().apply {
            when {
                // The key must match the argument name the destination reads, or it will not find
                // the data.
                Parcelable::class.java.isAssignableFrom(ChallengeParticipantBundle::class.java) -> putParcelable("challenge_participant_data", challengeParticipantData as Parcelable)
                Serializable::class.java.isAssignableFrom(ChallengeParticipantBundle::class.java) -> putSerializable("challenge_participant_data", challengeParticipantData as Serializable)
                else -> throw UnsupportedOperationException(ChallengeParticipantBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    data class ActionChallengeStateContainerToOwnSettings(val challengeRegistrationData: ChallengeRegistrationBundle) : NavDirections {
        /**
         * This id must name an action from the container destination, or the navigator cannot
         * resolve it.
         */
        override val actionId: Int = R.id.action_challenge_state_container_to_own_settings

        @Suppress("CAST_NEVER_SUCCEEDS") override val arguments: Bundle get() = Bundle().apply {
            when {
                // If the bundle class is both Parcelable and Serializable, the first branch wins
                // and it is stored as a Parcelable.
                Parcelable::class.java.isAssignableFrom(ChallengeRegistrationBundle::class.java) -> putParcelable("challenge_registration_data", challengeRegistrationData as Parcelable)
                Serializable::class.java.isAssignableFrom(ChallengeRegistrationBundle::class.java) -> putSerializable("challenge_registration_data", challengeRegistrationData as Serializable)
                else -> throw UnsupportedOperationException(ChallengeRegistrationBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
