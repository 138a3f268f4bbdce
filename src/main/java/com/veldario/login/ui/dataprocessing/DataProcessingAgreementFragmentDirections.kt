/*
 * Defines two private navigation actions, one carrying a personal data bundle and one carrying an
 * app code bundle, each reporting action id 0. Every read of `arguments` builds a new Bundle
 * holding a single null value under the action's key. The bundle class's interfaces decide whether
 * that value goes through putParcelable or putSerializable. The shown code creates no instance of
 * either class.
 */
package com.veldario.login.ui.dataprocessing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.navigation.login.AppCodeBundle
import com.veldario.navigation.login.PersonalDataBundle
import java.io.Serializable

class DataProcessingAgreementFragmentDirections private constructor() {

    private class ActionDataProcessingToPersonalData : NavDirections {
        public override val actionId: Int = 0

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Parcelable check runs first, so a class implementing both interfaces is
                // stored with putParcelable. The value under "personal_data" is null on either
                // branch.
                if (Parcelable::class.java.isAssignableFrom(PersonalDataBundle::class.java)) {
                    result.putParcelable(
                        "personal_data", null
                    )
                } else if (Serializable::class.java.isAssignableFrom(PersonalDataBundle::class.java)
                    ) {
                    result.putSerializable(
                        "personal_data", null
                    )
                } else {
                    // Reached only when PersonalDataBundle implements neither interface. The
                    // getter runs the check again on every read, so every read would throw.
                    throw UnsupportedOperationException(
                        PersonalDataBundle::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // With no fields to compare, any two instances of this class count as equal.
            if (other !is ActionDataProcessingToPersonalData) return false

            return true
        }

        public override fun hashCode(): Int {
            throw NullPointerException()
        }

        public override fun toString(): String =
            "ActionDataProcessingToPersonalData(personalData=null)"
    }

    private class ActionDataProcessingFragmentToRegistration : NavDirections {
        public override val actionId: Int = 0

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same branching as the personal data action, but keyed "app_code_bundle" and
                // checked against AppCodeBundle, again storing null.
                if (Parcelable::class.java.isAssignableFrom(AppCodeBundle::class.java)) {
                    result.putParcelable(
                        "app_code_bundle", null
                    )
                } else if (Serializable::class.java.isAssignableFrom(AppCodeBundle::class.java)
                    ) {
                    result.putSerializable(
                        "app_code_bundle", null
                    )
                } else {
                    throw UnsupportedOperationException(
                        AppCodeBundle::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality depends only on the class, since the action holds no state.
            if (other !is ActionDataProcessingFragmentToRegistration) return false

            return true
        }

        public override fun hashCode(): Int {
            throw NullPointerException()
        }

        public override fun toString(): String =
            "ActionDataProcessingFragmentToRegistration(appCodeBundle=null)"
    }
}
