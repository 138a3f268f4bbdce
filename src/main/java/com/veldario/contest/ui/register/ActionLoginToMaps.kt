/*
 * Describes the navigation step from login to the maps screen, carrying a ContestDetailBundle. The
 * navigation component reads actionId for the graph action and arguments for the Bundle it passes
 * on. Equality and hashing depend only on that bundle.
 */
package com.veldario.contest.ui.register

import android.os.Bundle
import android.os.Parcelable
import com.veldario.veldario.androidui.R
import com.veldario.navigation.contest.ContestDetailBundle
import java.io.Serializable

internal class ActionLoginToMaps(
        val contestBundle: ContestDetailBundle
) : androidx.navigation.NavDirections {
    override val actionId: Int = R.id.action_login_to_maps

    /**
     * Creates a new Bundle on every read and stores the bundle under "contest_bundle". The branch
     * depends only on the declared class, so every read takes the same one.
     */
    override val arguments: Bundle get() {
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

    /**
     * The constant actionId is skipped here, so any two instances with equal contestBundle values
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionLoginToMaps) return false

        if (contestBundle != other.contestBundle) return false

        return true
    }

    override fun hashCode(): Int {
        return contestBundle.hashCode()
    }

    override fun toString(): String {
        return "ActionLoginToMaps(contestBundle=$contestBundle)"
    }
}
