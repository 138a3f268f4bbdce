/*
 * Defines the navigation action from the contest group screen to the participant screen. The
 * action holds one ContestParticipantBundle, reports a fixed action id and builds a new Bundle
 * from that value each time its arguments are read. The type test looks at the declared class, not
 * the instance, so every call takes the same branch.
 */
package com.veldario.contest.ui.detail.group

import android.os.Bundle
import android.os.Parcelable
import com.veldario.contest.ui.detail.container.ClassNameUtils
import com.veldario.navigation.contest.ContestParticipantBundle
import java.io.Serializable
import androidx.navigation.NavDirections

/** The group screen's navigation actions. */
class ContestGroupFragmentDirections {
    /**
     * Navigation action to the participant screen, carrying its bundle.
     */
    internal data class ActionContestGroupToParticipant(val contestParticipantBundle: ContestParticipantBundle) :
        NavDirections {

        /**
         * The id is declared in the class body, not the constructor, so the data class's equals
         * and hashCode compare only the bundle.
         */
        override val actionId: Int = com.veldario.veldario.androidui.R.id.action_contest_group_to_participant

        /**
         * Parcelable is checked before Serializable. The "contest_participant_bundle" key must match
         * what the destination reads, and any other type throws.
         */
        override val arguments: Bundle get() {
            // A new Bundle is built on each read, so changing one returned Bundle does not affect
            // later reads.
            val __outBundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ContestParticipantBundle::class.java)) {
                __outBundle.putParcelable(
                    "contest_participant_bundle",
                    contestParticipantBundle
                )
            } else if (Serializable::class.java.isAssignableFrom(ContestParticipantBundle::class.java)) {
                // The cast cannot fail here, because this branch runs only when the class
                // implements Serializable.
                __outBundle.putSerializable(
                    "contest_participant_bundle",
                    Serializable::class.java.cast(contestParticipantBundle)
                )
            } else {
                throw java.lang.UnsupportedOperationException(
                    ClassNameUtils.appendClassName(
                        ContestParticipantBundle::class.java, StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."
                    )
                )
            }
            return __outBundle
        }
    }
}
