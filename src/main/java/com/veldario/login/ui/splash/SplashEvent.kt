/*
 * Navigation targets emitted at splash; onboarding may carry an error message, and email
 * verification carries a bundle.
 */
package com.veldario.login.ui.splash

import com.veldario.navigation.login.VerificationFragmentBundle

sealed class SplashEvent {
    data class NavigateToOnBoarding(val errorMessage: String?) : SplashEvent()
    data class NavigateToEMailVerification(val verificationBundle: VerificationFragmentBundle) : SplashEvent()
    object NavigateToHome : SplashEvent()
    object NavigateToLogin : SplashEvent()
}
