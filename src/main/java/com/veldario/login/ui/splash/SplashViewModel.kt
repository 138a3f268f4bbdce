/*
 * On creation, checks the login state once, starts a data refresh when the state is Dismissed, and
 * maps the state to one SplashEvent. The view state stays the initial SplashPlaceholder, so the
 * splash screen acts on the event.
 */
package com.veldario.login.ui.splash

import androidx.lifecycle.viewModelScope

import app.domain.usecase.LoginVerificationUseCase

import app.solvirio.StateViewModel
import app.solvirio.emitEvent

import app.account.events.AccountEvent

import app.refresh2.RefreshAllDataUseCase

import com.veldario.navigation.login.VerificationFragmentBundle

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SplashViewModel(
    isLoggedInUseCase: LoginVerificationUseCase,
    appRefreshUseCase: RefreshAllDataUseCase
) : StateViewModel<SplashPlaceholder, SplashEvent>(SplashPlaceholder()) {

    init {
        // Failures in the check, the refresh launch or the mapping go to handleException, and then
        // no event is emitted.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleException(throwable) }
        viewModelScope.launch(exceptionHandler) {
            val (loginState, errorMessage) = isLoggedInUseCase(null)

            if (loginState is AccountEvent.Dismissed) {
                // The refresh is started before NavigateToHome is emitted.
                launchMain(appRefreshUseCase, null)
            }

            // For example, EMailVerification becomes a verification bundle with phoneNumber null,
            // and any state not listed leads to onboarding with the error message.
            val event = when (loginState) {
                is AccountEvent.Dismissed -> SplashEvent.NavigateToHome
                is AccountEvent.AppPrivacyChanges -> SplashEvent.NavigateToLogin
                is AccountEvent.EMailVerification -> SplashEvent.NavigateToEMailVerification(
                    VerificationFragmentBundle(
                        email = loginState.mail,
                        phoneNumber = null,
                        tempAccessCode = loginState.tempAccessCode,
                        mailSentAtUtc = loginState.mailSentAtUtc,
                        forceVerification = loginState.forceVerification
                    )
                )
                else -> SplashEvent.NavigateToOnBoarding(errorMessage)
            }

            // Emitted once per view model, because init runs once.
            emitEvent(event)
        }
    }
}
