/*
 * Builds the login types screen state from two loads started at construction: a list of login
 * types sorted by position, and a rich text fetched for a path taken from the license provider.
 * Each load replaces the state with a new LoginTypesState that copies the other field from the
 * current state, so the loads may finish in either order without losing each other's result.
 * Failures in either load, and in persisting an OAuth response, go to handleException through a
 * dedicated exception handler. A navigation event to personal data is emitted only after a
 * response has been saved.
 */
package com.veldario.login.ui.logintypes

import app.account2.SaveSettingsUseCase
import analytics.usecase.TrackAppStartAction
import app.domain.usecase.ObserveRegistrationUseCase
import app.account.events.LoginTypeItem
import app.media.LicenseProvider
import app.solvirio.StateViewModel
import app.solvirio.emitEvent
import app.solvirio.viewState
import oauth2.OAuthResponse
import app.text.TextFetcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import analytics2.LogEvent

class LoginTypesViewModel(
    fetchLoginTypesUseCase: ObserveRegistrationUseCase,
    fetchTextUseCase: TextFetcher,
    licenseProvider: LicenseProvider,
    val persistOAuthConfirmationUseCase: SaveSettingsUseCase,
    private val traceUseCase: TrackAppStartAction
) : StateViewModel<LoginTypesState, LoginEvent>(LoginTypesState()) {

    init {
        // Expose login type list
        viewModelScope.launch(LoginTypesErrorHandler(this)) {
            // Passes null as the argument, then sorts ascending by position, e.g. positions 3, 1,
            // 2 come out as 1, 2, 3.
            val loginTypeList = fetchLoginTypesUseCase.execute(null)
                .sortedWith(LoginTypeComparator())

            // Keeps whatever text is already in the state, which is set or not depending on which
            // load finished first.
            viewState = LoginTypesState(
                loginTypeList,
                viewState.loginTypesRtfText
            )
        }

        // Expose rtf text
        val uriPath = licenseProvider.processSelectionKey
        viewModelScope.launch(LicenseTextErrorHandler(this)) {
            // Takes the value of the fetch result and places it beside the login type list
            // currently in the state.
            fetchTextUseCase.execute(uriPath).value.let {
                viewState = LoginTypesState(
                    viewState.loginTypes,
                    it
                )
            }
        }

    }

    /** Debug events of the AppAuth flow, sent by the login types screen. */
    val logEvents: Channel<LogEvent> = Channel(Channel.BUFFERED)

    /** Sends [event] to [channel] (the screen's events or the debug events) without waiting. */
    fun <T> send(channel: Channel<T>, event: T) {
        // Each event gets its own coroutine, so this returns at once even when the buffered
        // channel is full; the coroutine then suspends until there is room.
        viewModelScope.launch { channel.send(event) }
    }

    /** A failed AppAuth login goes the way of the view model's other errors. */
    fun onLoginFailed(throwable: Throwable) = handleException(throwable)

    /**
     * Saves the response first, then emits the event; if saving throws, no event is emitted and
     * the error goes to handleException.
     */
    fun persistAuthentication(confirmation: OAuthResponse) {
        viewModelScope.launch(PersistAuthenticationErrorHandler(this)) {
            persistOAuthConfirmationUseCase.execute(confirmation)
            emitEvent(LoginEvent.NavigateToPersonalData)
        }
    }


    /**
     * Orders items by ascending position; sortedWith is stable, so items with equal positions keep
     * the order the use case returned.
     */
    private class LoginTypeComparator : Comparator<LoginTypeItem> {
        override fun compare(first: LoginTypeItem, second: LoginTypeItem): Int {
            return compareValues(first.position, second.position)
        }
    }

    /**
     * Each of the three handler classes forwards any uncaught exception of its coroutine to
     * handleException; they differ only in type.
     */
    private class LoginTypesErrorHandler(private val viewModel: LoginTypesViewModel) :
        CoroutineExceptionHandler by CoroutineExceptionHandler(
            { _, throwable -> viewModel.handleException(throwable) })

    private class LicenseTextErrorHandler(private val viewModel: LoginTypesViewModel) :
        CoroutineExceptionHandler by CoroutineExceptionHandler(
            { _, throwable -> viewModel.handleException(throwable) })

    private class PersistAuthenticationErrorHandler(private val viewModel: LoginTypesViewModel) :
        CoroutineExceptionHandler by CoroutineExceptionHandler(
            { _, throwable -> viewModel.handleException(throwable) })
}
