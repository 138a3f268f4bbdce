/*
 * Builds the navigation actions from the login selection screen to the email, phone and personal
 * data screens. Each private data class pairs an action id with one argument and packs that
 * argument into a Bundle whenever arguments is read. The companion functions are the only way to
 * create these actions and return them as NavDirections.
 */
package com.veldario.login.ui.logintypes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.login.EmailVerificationBundle
import com.veldario.navigation.login.PersonalDataBundle
import com.veldario.navigation.login.SmsVerificationBundle
import java.io.Serializable

@Suppress("UNCHECKED_CAST", "ClassName")
class LoginTypesFragmentDirections private constructor() {
  /**
   * The email bundle may be null and is stored under the key email_bundle.
   */
  private data class ActionLoginSelectionToEmail(
    public val emailBundle: EmailVerificationBundle?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_login_selection_to_email

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        // The argument type is checked at runtime, and Parcelable wins over Serializable. A type
        // that is neither makes reading arguments throw; constructing the action does not.
        if (Parcelable::class.java.isAssignableFrom(EmailVerificationBundle::class.java)) {
          result.putParcelable("email_bundle", this.emailBundle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EmailVerificationBundle::class.java)) {
          result.putSerializable("email_bundle", this.emailBundle as Serializable?)
        } else {
          throw UnsupportedOperationException(EmailVerificationBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same packing as the email action, nullable, under the key sms_bundle.
   */
  private data class ActionLoginSelectionToPhone(
    public val smsBundle: SmsVerificationBundle?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_login_selection_to_phone

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SmsVerificationBundle::class.java)) {
          result.putParcelable("sms_bundle", this.smsBundle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SmsVerificationBundle::class.java)) {
          result.putSerializable("sms_bundle", this.smsBundle as Serializable?)
        } else {
          throw UnsupportedOperationException(SmsVerificationBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike the other two actions, this argument is non-null, so the casts below are to
   * non-nullable types.
   */
  private data class ActionLoginSelectionToPersonalData(
    public val personalData: PersonalDataBundle,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_login_selection_to_personal_data

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PersonalDataBundle::class.java)) {
          result.putParcelable("personal_data", this.personalData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonalDataBundle::class.java)) {
          result.putSerializable("personal_data", this.personalData as Serializable)
        } else {
          throw UnsupportedOperationException(PersonalDataBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Factories hide the private classes; because those are data classes, two actions with equal
     * arguments compare equal.
     */
    public fun actionLoginSelectionToEmail(emailBundle: EmailVerificationBundle?): NavDirections =
        ActionLoginSelectionToEmail(emailBundle)

    public fun actionLoginSelectionToPhone(smsBundle: SmsVerificationBundle?): NavDirections =
        ActionLoginSelectionToPhone(smsBundle)

    public fun actionLoginSelectionToPersonalData(personalData: PersonalDataBundle): NavDirections =
        ActionLoginSelectionToPersonalData(personalData)
  }
}
