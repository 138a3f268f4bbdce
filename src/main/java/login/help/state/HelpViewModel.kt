/*
 * Holds state for the verification help screen. On creation it launches a coroutine that fetches
 * text for licenseProvider's key and publishes it as a new VerificationHelpState. onDeleteClicked
 * runs the registration-clearing use case through DropoutCoroutine. Both coroutines run in
 * viewModelScope with a HelpExceptionHandler that passes uncaught exceptions to the view model's
 * handleException.
 */
package login.help.state

import androidx.lifecycle.viewModelScope
import app.domain.usecase.ClearRegistrationUseCase
import app.media.LicenseProvider
import app.solvirio.StateViewModel
import app.solvirio.setValue
import app.text.TextFetcher
import app.verification.VerificationHelpEvent
import app.verification.VerificationHelpState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class HelpViewModel(
  fetchTextUseCase: TextFetcher,
  licenseProvider: LicenseProvider,
  private val dropoutUseCase: ClearRegistrationUseCase
) : StateViewModel<
  VerificationHelpState,
  VerificationHelpEvent
  >(VerificationHelpState()) {

  // Passed CoroutineExceptionHandler.Key so that the coroutine context finds this element as its
  // exception handler.
  class HelpExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: StateViewModel<
      VerificationHelpState, VerificationHelpEvent
      >
  ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      viewModel.handleException(exception)
    }
  }

  init {
    val language = licenseProvider.helpIntrospectionKey
    viewModelScope.launch(
      HelpExceptionHandler(CoroutineExceptionHandler.Key, this)
    ) {
      // Replaces the whole state with one built from the fetched text's value.
      setValue(VerificationHelpState(fetchTextUseCase(language).value))
    }
  }

  /** Drops the registration, then sends the user back to login (see [DropoutCoroutine]). */
  fun onDeleteClicked() {
    viewModelScope.launch(HelpExceptionHandler(CoroutineExceptionHandler.Key, this)) {
      DropoutCoroutine(dropoutUseCase, null, this@HelpViewModel)()
    }
  }
}
