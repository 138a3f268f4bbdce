/*
 * Holds the navigation actions out of the contest detail screen. Each of the three data classes
 * pairs one navigation action id with one bundle argument, and companion functions return them
 * typed only as NavDirections. Reading arguments builds a new Bundle each time. The value is
 * stored as Parcelable if its class implements that, else as Serializable, and otherwise an
 * exception is thrown. The settings action is the one ContestDetailFragment uses.
 */
package com.veldario.contest.ui.detail.container

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.contest.ContestGroupBundle
import com.veldario.navigation.contest.ContestParticipantBundle
import com.veldario.navigation.contest.ContestRegistrationBundle
import java.io.Serializable

/**
 * The private constructor means callers go through the companion functions.
 */
class ContestDetailFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal bundles compare equal.
     */
    data class ActionContestDetailToParticipant(
        val contestParticipantBundle: ContestParticipantBundle
    ) : NavDirections {
        override val actionId: Int = R.id.action_contest_detail_to_participant

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on each read of arguments. Parcelable is tested first, so a type
                // that implements both is stored as Parcelable. The receiving screen must read the
                // snake_case key used here, which differs from the camelCase keys of the other two
                // actions.
                if (Parcelable::class.java.isAssignableFrom(ContestParticipantBundle::class.java)) {
                    result.putParcelable( "contest_participant_bundle", this.contestParticipantBundle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ContestParticipantBundle::class.java)) {
                    result.putSerializable("contest_participant_bundle", this.contestParticipantBundle as Serializable)
                } else {
                    // Thrown when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(
                        ContestParticipantBundle::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    data class ActionContestDetailToGroup(
        val contestGroupBundle: ContestGroupBundle
    ) : NavDirections {
        override val actionId: Int = R.id.action_contest_detail_to_group

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ContestGroupBundle::class.java)) {
                    // The destination must read the value under the key contestGroupBundle.
                    result.putParcelable( "contestGroupBundle", this.contestGroupBundle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ContestGroupBundle::class.java)) {
                    result.putSerializable("contestGroupBundle", this.contestGroupBundle as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ContestGroupBundle::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    data class ActionContestDetailToSettings(
        val contestRegistrationBundle: ContestRegistrationBundle
    ) : NavDirections {
        override val actionId: Int = R.id.action_contest_detail_to_settings

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ContestRegistrationBundle::class.java)) {
                    // The settings destination reads the value under the key
                    // contestRegistrationBundle.
                    result.putParcelable( "contestRegistrationBundle", this.contestRegistrationBundle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ContestRegistrationBundle::class.java)) {
                    result.putSerializable("contestRegistrationBundle", this.contestRegistrationBundle as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ContestRegistrationBundle::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use these functions without going through Companion.
         */
        @JvmStatic
        fun actionToParticipant(contestParticipantBundle: ContestParticipantBundle): NavDirections =
                ActionContestDetailToParticipant(contestParticipantBundle)

        @JvmStatic
        fun actionToGroup(contestGroupBundle: ContestGroupBundle): NavDirections =
                ActionContestDetailToGroup(contestGroupBundle)

        @JvmStatic
        fun actionToSettings(contestRegistrationBundle: ContestRegistrationBundle): NavDirections =
                ActionContestDetailToSettings(contestRegistrationBundle)
    }
}
