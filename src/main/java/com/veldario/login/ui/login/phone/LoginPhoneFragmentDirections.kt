/*
 * Navigation directions out of the phone login screen. Each action puts its one argument into a
 * Bundle under a fixed key. It uses putParcelable if the argument's declared type is Parcelable,
 * otherwise putSerializable if it is Serializable, and otherwise it throws.
 */
package com.veldario.login.ui.login.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.login.AppCodeBundle
import com.veldario.navigation.login.VerificationFragmentBundle
import java.io.Serializable

object LoginPhoneFragmentDirections {
    /**
     * Moves to the registration screen with the provided appCode
     */
    internal data class ActionLoginToRegistration(
        val appCodeBundle: AppCodeBundle
    ) : NavDirections {

        override val actionId: Int
            get() = 0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not on the instance, so the branch is
                // the same for every call. Parcelable is tested first and wins if the type
                // implements both.
                if (Parcelable::class.java.isAssignableFrom(AppCodeBundle::class.java)) {
                    result.putParcelable("app_code_bundle", this.appCodeBundle)
                } else if (Serializable::class.java.isAssignableFrom(AppCodeBundle::class.java)) {
                    result.putSerializable("app_code_bundle", this.appCodeBundle as Serializable)
                } else {
                    // Thrown only when arguments is read, at navigation time, not when the
                    // direction is built.
                    throw UnsupportedOperationException(AppCodeBundle::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * Moves to the verification screen with the provided [VerificationFragmentBundle]
     */
    internal data class ActionLoginToVerification(val userRegistrationRequest: VerificationFragmentBundle) :
        NavDirections {
        /**
         * Resource id of the navigation action to the verification screen, which the navigator
         * uses to pick the destination.
         */
        override val actionId: Int = R.id.action_login_to_verification

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(VerificationFragmentBundle::class.java)) {
                    // If VerificationFragmentBundle is Parcelable, the result holds exactly one
                    // entry, "user_registration_request", with this bundle.
                    result.putParcelable("user_registration_request", this.userRegistrationRequest)
                } else if (Serializable::class.java.isAssignableFrom(VerificationFragmentBundle::class.java)) {
                    result.putSerializable(
                        "user_registration_request",
                        this.userRegistrationRequest as Serializable
                    )
                } else {
                    // Reached only if the bundle type is neither Parcelable nor Serializable, in
                    // which case navigate fails when it reads the arguments.
                    throw UnsupportedOperationException(VerificationFragmentBundle::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }
}
