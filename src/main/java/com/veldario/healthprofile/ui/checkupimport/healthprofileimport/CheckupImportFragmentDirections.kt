/*
 * Builds the navigation action from the checkup import screen to the health profile overview. The
 * action's arguments bundle holds a single HealthProfileOverviewPageBundle under a fixed key.
 * Callers get the action only through the companion factory, as a plain NavDirections.
 */
package com.veldario.healthprofile.ui.checkupimport.healthprofileimport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle
import java.io.Serializable

class CheckupImportFragmentDirections private constructor() {
    /**
     * Equality, hash and string form depend only on the wrapped bundle, so two actions carrying
     * equal bundles are equal.
     */
    private class ActionCheckupImportToHealthProfile(
        public val healthProfileOverviewPageBundle: HealthProfileOverviewPageBundle
    ) : NavDirections {
        override public val actionId: Int = R.id.action_checkup_import_to_health_profile

        /**
         * A new Bundle is built on every read of this property.
         */
        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // as Parcelable. A type implementing neither makes every read of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(HealthProfileOverviewPageBundle::class.java)) {
                    result.putParcelable("health_profile_overview_page_bundle", this.healthProfileOverviewPageBundle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HealthProfileOverviewPageBundle::class.java)) {
                    result.putSerializable("health_profile_overview_page_bundle", this.healthProfileOverviewPageBundle as Serializable)
                } else {
                    throw UnsupportedOperationException(HealthProfileOverviewPageBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionCheckupImportToHealthProfile

            if (healthProfileOverviewPageBundle != other.healthProfileOverviewPageBundle) return false

            return true
        }

        override fun hashCode(): Int {
            return healthProfileOverviewPageBundle.hashCode()
        }

        override fun toString(): String {
            return "ActionCheckupImportToHealthProfile(healthProfileOverviewPageBundle=$healthProfileOverviewPageBundle)"
        }
    }

    public companion object {
        /**
         * The concrete class is private, so this is the only way to create the action.
         */
        public fun actionCheckupImportToHealthProfile(healthProfileOverviewPageBundle:
                HealthProfileOverviewPageBundle): NavDirections =
                ActionCheckupImportToHealthProfile(healthProfileOverviewPageBundle)
    }
}
