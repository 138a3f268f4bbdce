/*
 * Describes the navigation step from registration to the maps screen, carrying a
 * ContestDetailBundle. It uses the same "contest_bundle" key as the login-to-maps step but a
 * different graph action id. Equality and hashing depend only on the bundle.
 */
package com.veldario.contest.ui.register

import android.os.Bundle
import android.os.Parcelable
import com.veldario.veldario.androidui.R
import com.veldario.navigation.contest.ContestDetailBundle
import java.io.Serializable

internal class ActionRegistrationToMaps(
        val contestBundle: ContestDetailBundle
) : androidx.navigation.NavDirections {
    override val actionId: Int = R.id.action_registration_to_maps

    /**
     * Each read returns a new Bundle. The Parcelable check comes first, so a type that is both
     * Parcelable and Serializable is stored as Parcelable.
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
     * Compares only contestBundle, and hashCode below hashes the same field, so equal objects get
     * equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionRegistrationToMaps) return false

        if (contestBundle != other.contestBundle) return false

        return true
    }

    override fun hashCode(): Int {
        return contestBundle.hashCode()
    }

    override fun toString(): String {
        return "ActionRegistrationToMaps(contestBundle=$contestBundle)"
    }
}
