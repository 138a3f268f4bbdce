/*
 * Builds the navigation directions that leave the health profile overview page. Each action class
 * pairs a fixed navigation action id with an argument Bundle that is built when read.
 * toPageFragment wraps a detail page bundle in the page-fragment action, while the checkup import
 * action is constructed directly with an optional checkup id. Equality, hashing and toString
 * depend only on the carried argument, so two actions holding equal arguments compare equal.
 */
package com.veldario.healthprofile.ui.overviewpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.healthprofile.HealthProfileDetailPageBundle
import java.io.Serializable

object HealthProfileOverviewPageFragmentDirections {
  @JvmStatic
  fun toPageFragment(healthProfileDetailPageBundle: HealthProfileDetailPageBundle):
      NavDirections = ActionHealthProfileFragmentToPageFragment(healthProfileDetailPageBundle)

  class ActionHealthProfileFragmentToPageFragment(
    public val healthProfilePageBundle: HealthProfileDetailPageBundle
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_health_profile_fragment_to_page_fragment

    // A new Bundle is built on every read. The Parcelable or Serializable choice tests the
    // declared bundle class, not the runtime object, so the same branch runs on every call.
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(HealthProfileDetailPageBundle::class.java)) {
        result.putParcelable("health_profile_page_bundle",
            this.healthProfilePageBundle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HealthProfileDetailPageBundle::class.java)
          ) {
        result.putSerializable("health_profile_page_bundle",
            this.healthProfilePageBundle as Serializable)
      } else {
        // Reached only if the declared class implements neither interface, and then on each read
        // of arguments, not when the action is constructed.
        throw UnsupportedOperationException(HealthProfileDetailPageBundle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    public override fun hashCode(): Int = healthProfilePageBundle.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionHealthProfileFragmentToPageFragment) return false
      if (healthProfilePageBundle != other.healthProfilePageBundle) return false
      return true
    }

    public override fun toString(): String =
        "ActionHealthProfileFragmentToPageFragment(healthProfilePageBundle=$healthProfilePageBundle)"
  }

  class ActionHealthProfileToCheckupImport(
    public val checkupId: String?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_health_profile_to_checkup_import

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null checkupId is still written under the checkupId key, as a null string value, rather
      // than left out.
      result.putString("checkupId", this.checkupId)
      return result
    }

    /**
     * A null checkupId hashes to 0 through Kotlin's nullable hashCode, which agrees with equals
     * treating two null ids as equal.
     */
    public override fun hashCode(): Int = checkupId.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionHealthProfileToCheckupImport) return false
      if (checkupId != other.checkupId) return false
      return true
    }

    public override fun toString(): String = "ActionHealthProfileToCheckupImport(checkupId=$checkupId)"
  }
}
