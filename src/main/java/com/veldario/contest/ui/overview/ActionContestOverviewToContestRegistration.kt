/*
 * Navigation directions from the contest overview to contest registration. They carry one
 * ContestRegistrationBundle under the key "contestRegistrationBundle". Equality, hashing and
 * toString depend only on that bundle.
 */
package com.veldario.contest.ui.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.navigation.contest.ContestRegistrationBundle
import java.io.Serializable

internal class ActionContestOverviewToContestRegistration(
  val contestRegistrationBundle: ContestRegistrationBundle
) : NavDirections {
  override val actionId: Int =
      com.veldario.veldario.androidui.R.id.action_contest_overview_to_contest_registration

  /**
   * A new Bundle is built on every read. Parcelable is checked first, so a type implementing both
   * interfaces is stored as Parcelable. A type implementing neither makes the read throw.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ContestRegistrationBundle::class.java)) {
      result.putParcelable("contestRegistrationBundle",
          this.contestRegistrationBundle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ContestRegistrationBundle::class.java)) {
      result.putSerializable("contestRegistrationBundle",
          this.contestRegistrationBundle as Serializable)
    } else {
      throw UnsupportedOperationException(ContestRegistrationBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Two instances with equal bundles compare equal. This matches hashCode, which hashes only the
   * bundle.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionContestOverviewToContestRegistration

    if (contestRegistrationBundle != other.contestRegistrationBundle) return false

    return true
  }

  override fun hashCode(): Int {
    return contestRegistrationBundle.hashCode()
  }

  override fun toString(): String {
    return "ActionContestOverviewToContestRegistration(contestRegistrationBundle=$contestRegistrationBundle)"
  }
}
