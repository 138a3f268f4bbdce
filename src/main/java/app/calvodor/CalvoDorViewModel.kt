/*
 * Builds the state for a text screen: on construction it reads the terms link key, fetches the
 * text for that key in viewModelScope, and replaces the initial default state with the fetched
 * value.
 */
package app.calvodor

import androidx.lifecycle.viewModelScope
import app.solvirio.StateViewModel
import app.solvirio.viewState
import app.media.LicenseProvider
import app.text.TextFetcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import termsofusagedata.CalvoDorEvent
import termsofusagedata.CalvoDorViewState

class CalvoDorViewModel(
    fetchTextUseCase: TextFetcher,
    licenseProvider: LicenseProvider,
) : StateViewModel<CalvoDorViewState, CalvoDorEvent>(CalvoDorViewState()) {

    init {
        // The key is read once, synchronously, before the coroutine starts.
        val license = licenseProvider.termsLinkKey
        // Any failure of the fetch goes to handleException, and state keeps its initial default.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleException(throwable) }) {
            viewState =
                CalvoDorViewState(fetchTextUseCase(license).value)
        }
    }
}
