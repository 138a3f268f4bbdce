package com.veldario.veldario.dalnero.ui.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle
import com.veldario.navigation.login.DataProcessingAgreementBundle
import com.veldario.navigation.tracker.AddTrackerBundle
import java.io.Serializable

/**
 * Navigation directions from the account screen. Each class pairs an action id with arguments
 * stored under the keys the destination reads.
 */
class AccountFragmentDirections {
  public data class ActionAccountToHealthProfile(
    public val healthProfileOverviewPageBundle: HealthProfileOverviewPageBundle,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_account_to_health_profile

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Bundle type is chosen at runtime, with Parcelable tried before Serializable. A type
        // that is neither throws when the arguments are read, not when the direction is built.
        if (Parcelable::class.java.isAssignableFrom(HealthProfileOverviewPageBundle::class.java)) {
          result.putParcelable("health_profile_overview_page_bundle", this.healthProfileOverviewPageBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HealthProfileOverviewPageBundle::class.java)) {
          result.putSerializable("health_profile_overview_page_bundle", this.healthProfileOverviewPageBundle as Serializable)
        } else {
          throw UnsupportedOperationException(HealthProfileOverviewPageBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * ActionAccountFragmentToTrackerFragment(addTrackerBundle=null)
   */
  public class ActionAccountFragmentToTrackerFragment : NavDirections {
    public override val actionId: Int
      get() = 0

    public override val arguments: Bundle
     @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // The tracker argument is always null. The key is still written, so it is present in the
        // Bundle with a null value.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddTrackerBundle::class.java)) {
          result.putParcelable("addTrackerBundle", null as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddTrackerBundle::class.java)) {
          result.putSerializable("addTrackerBundle", null as Serializable?)
        } else {
          throw UnsupportedOperationException(AddTrackerBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAccountFragmentToTrackerFragment) return false

      return true
    }

    override fun hashCode(): Int {
      throw NullPointerException()
    }

    override fun toString(): String {
      return "ActionAccountFragmentToTrackerFragment(" +
        "addTrackerBundle=${null})"
    }
  }

  /**
   * checkupId may be null. putString then stores null under the key.
   */
  public data class ActionAccountToCheckupImport(
    public val checkupId: String?,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_account_to_checkup_import

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "checkupId" must match the argument name the checkup import destination reads.
        result.putString("checkupId", this.checkupId)
        return result
      }
  }

  public data class ActionAccountFragmentToPrivacyPolicy(
    public val dataProcessingBundle: DataProcessingAgreementBundle,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_accountFragment_to_privacy_policy

    public override val arguments: Bundle
     @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DataProcessingAgreementBundle::class.java)) {
          result.putParcelable("data_processing_bundle", this.dataProcessingBundle as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DataProcessingAgreementBundle::class.java)) {
          result.putSerializable("data_processing_bundle", this.dataProcessingBundle as Serializable
              )
        } else {
          throw UnsupportedOperationException(DataProcessingAgreementBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Factories exist only for the health profile and checkup import directions. The other
   * directions are built through their constructors.
   */
  public companion object {
    public fun actionAccountToHealthProfile(healthProfileOverviewPageBundle:
        HealthProfileOverviewPageBundle): NavDirections =
        ActionAccountToHealthProfile(healthProfileOverviewPageBundle)

    @JvmStatic
    public fun actionAccountToCheckupImport(checkupId: String?): NavDirections =
        ActionAccountToCheckupImport(checkupId)
  }
}
