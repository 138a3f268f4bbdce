/*
 * Navigation directions out of the verification screen: each action pairs a navigation-graph
 * action id with a Bundle that is rebuilt every time its arguments are read. The destination
 * screens must read the fixed keys used here.
 */
package com.veldario.login.ui.verification.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.login.AppCodeBundle
import com.veldario.navigation.login.PersonalDataBundle
import java.io.Serializable

/**
 * The private constructor prevents instances; only the nested action classes are used.
 */
class VeldarioVerificationFragmentDirections private constructor() {

    internal data class ActionVerificationToAppCode(val appCodeBundle: AppCodeBundle) : NavDirections {
        override val actionId: Int = R.id.action_verification_to_app_code
        override val arguments: Bundle
            get() = Bundle().apply {
                // The type test runs at runtime on the class itself. Parcelable wins when both
                // interfaces apply, and a type with neither throws only when the arguments are
                // first read.
                when {
                    Parcelable::class.java.isAssignableFrom(AppCodeBundle::class.java) ->
                        putParcelable("app_code_bundle", appCodeBundle as Parcelable)
                    Serializable::class.java.isAssignableFrom(AppCodeBundle::class.java) ->
                        putSerializable("app_code_bundle", appCodeBundle as Serializable)
                    else -> throw UnsupportedOperationException(
                        AppCodeBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Same pattern as above, storing the personal data under its own key.
     */
    internal data class ActionVerificationToPersonalData(val personalData: PersonalDataBundle) : NavDirections {
        override val actionId: Int = R.id.action_verification_to_personal_data
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(PersonalDataBundle::class.java) ->
                        putParcelable("personal_data", personalData as Parcelable)
                    Serializable::class.java.isAssignableFrom(PersonalDataBundle::class.java) ->
                        putSerializable("personal_data", personalData as Serializable)
                    else -> throw UnsupportedOperationException(
                        PersonalDataBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }
}
