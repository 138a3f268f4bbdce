/*
 * Builds the navigation action from the participant screen to settings, carrying one
 * ContestRegistrationBundle argument. The factory returns the private data class as plain
 * NavDirections. The argument bundle is rebuilt each time arguments is read.
 */
package com.veldario.contest.ui.detail.participant

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.contest.ContestRegistrationBundle
import java.io.Serializable

internal class ContestParticipantFragmentDirections {
    private data class ActionContestParticipantToSettings(
        val contestRegistrationBundle: ContestRegistrationBundle
    ) : NavDirections {
        override val actionId: Int = R.id.action_contest_participant_to_settings

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Chooses the put method by a runtime type check. Parcelable wins if the class
                // implements both.
                if (Parcelable::class.java.isAssignableFrom(ContestRegistrationBundle::class.java)) {
                    result.putParcelable("contestRegistrationBundle",
                            this.contestRegistrationBundle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ContestRegistrationBundle::class.java)) {
                    result.putSerializable("contestRegistrationBundle",
                            this.contestRegistrationBundle as Serializable)
                } else {
                    // Reached only when the bundle class is neither type. In that case reading
                    // arguments fails at navigation time rather than when the action is
                    // constructed.
                    throw UnsupportedOperationException(ContestRegistrationBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionContestParticipantToSettings(bundle: ContestRegistrationBundle):
                NavDirections = ActionContestParticipantToSettings(bundle)
    }
}
