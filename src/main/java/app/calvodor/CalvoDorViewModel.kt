package app.calvodor

import androidx.lifecycle.viewModelScope
import app.solvirio.StateViewModel
import app.solvirio.state
import app.media.LicenseProvider
import app.text.TextFetcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CalvoDorViewModel(
    fetchTextUseCase: TextFetcher,
    licenseProvider: LicenseProvider,
) : StateViewModel<CalvoDorState, CalvoDorEvent>(CalvoDorState()) {

    init {
        // Read once at construction, before the coroutine starts.
        val license = licenseProvider.getLicense()
        // Any failure of fetchText goes to handleError, and state keeps its initial default.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleError(throwable) }) {
            state =
                CalvoDorState(fetchTextUseCase.fetchText(license).value)
        }
    }
}
