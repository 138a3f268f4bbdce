/*
 * Describes the navigation action from the app code screen to personal data and packs its
 * PersonalDataBundle into the argument Bundle under the personal_data key.
 */
package com.veldario.login.ui.appcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.login.PersonalDataBundle
import java.io.Serializable

object VeldarioAppCodeFragmentDirections {

    data class ActionAppCodeToPersonalData(val personalData: PersonalDataBundle) : NavDirections {

        override val actionId: Int = R.id.action_app_code_to_personal_data

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // Parcelable is tested first, so a type that implements both interfaces is
                // parcelled, and a type that implements neither makes reading arguments throw.
                if (Parcelable::class.java.isAssignableFrom(PersonalDataBundle::class.java)) {
                    bundle.putParcelable("personal_data", personalData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PersonalDataBundle::class.java)) {
                    bundle.putSerializable("personal_data", personalData as Serializable)
                } else {
                    throw UnsupportedOperationException(PersonalDataBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
    }
}
