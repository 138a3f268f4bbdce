/*
 * Builds the NavDirections for two navigation actions leaving the email login screen, each
 * wrapping a single argument. Reading arguments creates a Bundle and stores the argument under a
 * fixed key. It chooses putParcelable or putSerializable by checking at runtime whether the
 * declared argument type implements Parcelable or Serializable. Equality and hash codes depend
 * only on the wrapped argument, so two directions with equal arguments compare equal.
 */
package com.veldario.login.ui.login.email

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.login.AppCodeBundle
import com.veldario.navigation.login.VerificationFragmentBundle
import java.io.Serializable

object LoginEmailFragmentDirections {

    /**
     * LoginEmailFragment calls this on Success. Unlike the registration action, its bundle
     * argument is required.
     */
    fun actionLoginToVerification(
        userRegistrationRequest: VerificationFragmentBundle,
    ): NavDirections = ActionLoginToVerification(userRegistrationRequest)

    fun actionLoginToRegistration(
        appCodeBundle: AppCodeBundle? = null,
    ): NavDirections = ActionLoginToRegistration(appCodeBundle)

    private class ActionLoginToVerification(
        val userRegistrationRequest: VerificationFragmentBundle,
    ) :
        NavDirections {

        override val actionId = R.id.action_login_to_verification

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, so changing a returned Bundle has no
                // effect on later reads.
                val result = Bundle()
                // The declared class is checked, not the instance, and Parcelable wins when the
                // type implements both. The destination must read the same key to get the value
                // back.
                if (Parcelable::class.java.isAssignableFrom(VerificationFragmentBundle::class.java)) {
                    result.putParcelable("user_registration_request",
                        this.userRegistrationRequest as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VerificationFragmentBundle::class.java)) {
                    result.putSerializable("user_registration_request",
                        this.userRegistrationRequest as Serializable)
                } else {
                    // This is thrown only when arguments is read, not when the direction is built.
                    throw UnsupportedOperationException(VerificationFragmentBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false

            other as ActionLoginToVerification

            if (userRegistrationRequest != other.userRegistrationRequest) return false

            return true
        }

        override fun hashCode(): Int {
            return userRegistrationRequest.hashCode()
        }

        override fun toString(): String {
            return "ActionLoginToVerification(userRegistrationRequest=$userRegistrationRequest)"
        }
    }

    private class ActionLoginToRegistration(
        val appCodeBundle: AppCodeBundle? = null,
    ) :
        NavDirections {

        override val actionId = 0

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AppCodeBundle::class.java)) {
                    // A null appCodeBundle, the default from actionLoginToRegistration, is still
                    // stored as a null value, so the key is always present in the Bundle.
                    result.putParcelable("app_code_bundle", this.appCodeBundle as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AppCodeBundle::class.java)) {
                    result.putSerializable("app_code_bundle", this.appCodeBundle as Serializable?)
                } else {
                    throw UnsupportedOperationException(AppCodeBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false

            other as ActionLoginToRegistration

            if (appCodeBundle != other.appCodeBundle) return false

            return true
        }

        override fun hashCode(): Int {
            // A null bundle hashes to 0, in line with the null-safe comparison in equals.
            return appCodeBundle?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionLoginToRegistration(appCodeBundle=$appCodeBundle)"
        }
    }
}
