/*
 * Describes the navigation from extended personal settings to verification as a NavDirections
 * value. The action id comes from resources, and the arguments Bundle is built on each read and
 * holds the VerificationFragmentBundle under the key "user_registration_request".
 */
package com.veldario.login.ui.personaldata.extended

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.login.VerificationFragmentBundle
import java.io.Serializable

class PersonalDataExtendedFragmentDirections {
    internal data class ActionExtendedPersonalSettingsToVerification(
        val userRegistrationRequest: VerificationFragmentBundle
    ) : NavDirections {
        override val actionId: Int = R.id.action_extended_personal_settings_to_verification

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, then Serializable. A type with neither makes reading
                // arguments throw UnsupportedOperationException rather than failing when the
                // object is built.
                if (Parcelable::class.java.isAssignableFrom(VerificationFragmentBundle::class.java)) {
                    result.putParcelable("user_registration_request", this.userRegistrationRequest)
                } else if (Serializable::class.java.isAssignableFrom(VerificationFragmentBundle::class.java)) {
                    result.putSerializable("user_registration_request", this.userRegistrationRequest as Serializable)
                } else {
                    throw UnsupportedOperationException(VerificationFragmentBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
