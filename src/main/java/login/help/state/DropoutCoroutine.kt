package login.help.state

import app.solvirio.emitEvent
import app.usecase.CompletableUseCase
import app.verification.VerificationHelpEvent

class DropoutCoroutine<P>(
  private val useCase: CompletableUseCase<P>,
  private val params: P?,
  private val viewModel: HelpViewModel
) {
  /**
   * NavigateToLogin is emitted only after the use case returns; if it throws, no event is sent.
   */
  suspend operator fun invoke() {
    useCase(params)
    viewModel.emitEvent(VerificationHelpEvent.NavigateToLogin)
  }
}
