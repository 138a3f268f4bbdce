/*
 * Posts one message through the given use case and, only if that call returns, reloads the
 * contest's messages through the view model.
 */
package chat.contest

import app.usecase.CompletableUseCase

class PushContestMessageAction(
    private val pushUseCase: CompletableUseCase<Any?>,
    private val message: Any?,
    private val viewModel: ContestMessagesViewModel,
    private val contestId: String,
    private val userParticipationId:String
) {
    suspend operator fun invoke() {
        pushUseCase(message)
        viewModel.getContestMessages(contestId,userParticipationId)
    }

}
