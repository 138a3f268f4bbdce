/*
 * Builds the navigation directions from the splash screen to the data protection screen. The
 * agreement bundle is passed as its only argument.
 */
package com.veldario.login.ui.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.login.DataProcessingAgreementBundle
import java.io.Serializable

/**
 * The private constructor means the class is never created; only its nested direction is used.
 */
class SplashFragmentDirections private constructor() {
    internal data class ActionSplashToDataProtection(val dataProcessingBundle: DataProcessingAgreementBundle) :
        NavDirections {
        override val actionId: Int = R.id.action_splash_to_data_protection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a class that implements both interfaces is
                // stored as Parcelable under the key data_processing_bundle.
                if (Parcelable::class.java.isAssignableFrom(DataProcessingAgreementBundle::class.java)) {
                    result.putParcelable("data_processing_bundle", this.dataProcessingBundle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DataProcessingAgreementBundle::class.java)) {
                    result.putSerializable("data_processing_bundle", this.dataProcessingBundle as Serializable)
                } else {
                    // Thrown each time arguments is read if the bundle class implements neither
                    // interface.
                    throw UnsupportedOperationException(
                        DataProcessingAgreementBundle::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }
}
