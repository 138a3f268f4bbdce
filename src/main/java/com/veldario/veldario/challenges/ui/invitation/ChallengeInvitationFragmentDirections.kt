/*
 * Builds navigation directions out of the invitation screen, each made of an action id and an
 * arguments Bundle. Each arguments getter checks at runtime which interface the bundle class
 * implements. It stores the value with putParcelable or putSerializable to match, and throws if
 * the class implements neither. The registration direction is a data class that carries a
 * registration bundle. The state direction carries nothing and writes a null container entry.
 */
package com.veldario.veldario.challenges.ui.invitation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.contest.ui.detail.container.ClassNameUtils
import com.veldario.veldario.androidui.R
import com.veldario.navigation.challenges.model.ChallengeContainerBundle
import com.veldario.navigation.challenges.model.ChallengeRegistrationBundle
import java.io.Serializable

class ChallengeInvitationFragmentDirections {

    /**
     * As a data class, its equality, hash and text come from challengeRegistrationData, so two
     * directions with equal bundles compare equal.
     */
    internal data class ActionChallengeInvitationToChallengeRegistration(
        val challengeRegistrationData: ChallengeRegistrationBundle
    ) : NavDirections {
        override val actionId = R.id.action_challenge_invitation_to_challenge_registration

        /**
         * Silences the compiler's warning on the casts below; the isAssignableFrom check before
         * each cast decides which one runs.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of this property.
                val result = Bundle()
                // Parcelable is checked first, so a class implementing both interfaces is stored
                // as a parcelable.
                if (Parcelable::class.java.isAssignableFrom(ChallengeRegistrationBundle::class.java)) {
                    result.putParcelable("challenge_registration_data", this.challengeRegistrationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChallengeRegistrationBundle::class.java)) {
                    result.putSerializable("challenge_registration_data", this.challengeRegistrationData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ClassNameUtils.appendClassName(
                            ChallengeRegistrationBundle::class.java,
                            StringBuilder(),
                            " must implement Parcelable or Serializable or must be an Enum.",
                        ),
                    )
                }

                return result
            }
    }

    internal class ActionChallengeInvitationToChallengeState : NavDirections {
        override val actionId: Int
            get() = 0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChallengeContainerBundle::class.java)) {
                    // The key is written with a null value, so a receiver finds the key present
                    // but reads null.
                    result.putParcelable("challenge_state_container_data", null)
                } else if (Serializable::class.java.isAssignableFrom(ChallengeContainerBundle::class.java)) {
                    result.putSerializable("challenge_state_container_data", null)
                } else {
                    throw UnsupportedOperationException(
                        ClassNameUtils.appendClassName(
                            ChallengeContainerBundle::class.java,
                            StringBuilder(),
                            " must implement Parcelable or Serializable or must be an Enum.",
                        ),
                    )
                }

                return result
            }

        /**
         * The class holds no state, so every instance equals every other.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionChallengeInvitationToChallengeState) {
                return false
            }
            return true
        }

        // The container data is always null here, so hashing it throws.
        override fun hashCode(): Int = throw NullPointerException()

        /**
         * The text always reports null container data, matching what arguments writes.
         */
        override fun toString(): String =
            "ActionChallengeInvitationToChallengeState(challengeStateContainerData=null)"
    }
}
