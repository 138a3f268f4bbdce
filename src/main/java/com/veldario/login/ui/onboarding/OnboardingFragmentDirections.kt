/*
 * Describes the navigation actions that lead away from the onboarding screen, each as a
 * NavDirections holding an action ID and a Bundle that is built anew on every read of arguments.
 * Each argument is written under a fixed key, as a Parcelable if its class implements Parcelable,
 * otherwise as a Serializable, and otherwise the getter throws UnsupportedOperationException. The
 * first two actions are data classes with a required bundle. The email and phone actions take an
 * optional bundle that defaults to null and define their own equals, hashCode and toString over
 * that single field. A factory function is provided for the re-verification action.
 */
package com.veldario.login.ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.login.DataProcessingAgreementBundle
import com.veldario.navigation.login.EmailVerificationBundle
import com.veldario.navigation.login.SmsVerificationBundle
import com.veldario.navigation.login.VerificationFragmentBundle
import java.io.Serializable

object OnboardingFragmentDirections {

    /**
     * As a data class, equality and hashCode come from the bundle alone, so two directions built
     * from equal bundles are equal.
     */
    public data class ActionOnboardingToDataProcessing(
        public val dataProcessingBundle: DataProcessingAgreementBundle
    ) : NavDirections {
        override val actionId: Int = R.id.action_onboarding_to_data_processing

        /**
         * The check is made against the declared class rather than the instance, so every read of
         * this getter takes the same branch.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried first, so a class that implements both interfaces is stored
                // as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(DataProcessingAgreementBundle::class.java)) {
                    result.putParcelable(
                        "data_processing_bundle", this.dataProcessingBundle as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(DataProcessingAgreementBundle::class.java)) {
                    result.putSerializable(
                        "data_processing_bundle", this.dataProcessingBundle as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        "${DataProcessingAgreementBundle::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    public data class ActionOnboardingToReVerification(
        public val userRegistrationRequest: VerificationFragmentBundle
    ) : NavDirections {
        /**
         * Unlike the data processing action, this one is also reachable through the factory
         * function at the end of the object.
         */
        override val actionId: Int = R.id.action_onboarding_to_re_verification

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same rule as above, keyed under user_registration_request.
                if (Parcelable::class.java.isAssignableFrom(VerificationFragmentBundle::class.java)) {
                    result.putParcelable(
                        "user_registration_request", this.userRegistrationRequest as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(VerificationFragmentBundle::class.java)) {
                    result.putSerializable(
                        "user_registration_request", this.userRegistrationRequest as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        "${VerificationFragmentBundle::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    public class ActionOnboardingToEmail(
        public val emailBundle: EmailVerificationBundle? = null
    ) : NavDirections {
        override val actionId: Int
            get() = 0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(EmailVerificationBundle::class.java)) {
                    // The nullable cast means a null emailBundle is stored as a null value under
                    // the key rather than being left out.
                    result.putParcelable("email_bundle", this.emailBundle as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EmailVerificationBundle::class.java)) {
                    result.putSerializable("email_bundle", this.emailBundle as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        "${EmailVerificationBundle::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        /**
         * Equality depends only on emailBundle, e.g. two instances both holding null are equal.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOnboardingToEmail) return false
            if (emailBundle != other.emailBundle) return false

            return true
        }

        /**
         * A null bundle hashes to 0, which matches equals treating all null-bundle instances as
         * equal.
         */
        public override fun hashCode(): Int = emailBundle?.hashCode() ?: 0

        public override fun toString(): String = "ActionOnboardingToEmail(emailBundle=$emailBundle)"
    }

    public class ActionOnboardingToLoginPhone(
        public val smsBundle: SmsVerificationBundle? = null
    ) : NavDirections {
        override val actionId: Int
            get() = 0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SmsVerificationBundle::class.java)) {
                    // As with the email action, a null smsBundle is stored as a null value under
                    // sms_bundle.
                    result.putParcelable("sms_bundle", this.smsBundle as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SmsVerificationBundle::class.java)) {
                    result.putSerializable("sms_bundle", this.smsBundle as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        "${SmsVerificationBundle::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        /**
         * Equality depends only on smsBundle, the same way as in the email action.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOnboardingToLoginPhone) return false
            if (smsBundle != other.smsBundle) return false

            return true
        }

        public override fun hashCode(): Int = smsBundle?.hashCode() ?: 0

        public override fun toString(): String =
            "ActionOnboardingToLoginPhone(smsBundle=$smsBundle)"
    }

    /**
     * The result is typed as NavDirections, so callers see only actionId and arguments, not the
     * bundle field.
     */
    public fun actionOnboardingToReVerification(verificationFragmentBundle: VerificationFragmentBundle):
            NavDirections =
        ActionOnboardingToReVerification(verificationFragmentBundle)
}
