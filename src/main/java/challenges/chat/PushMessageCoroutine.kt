package challenges.chat

import app.usecase.CompletableUseCase

internal class PushMessageCoroutine(
    private val use: CompletableUseCase<Any?>,
    private val params: Any?,
    val viewModel: ChallengeChatViewModel,
    val contestId: String,
    val participationId: String
) {

    // Runs the use case, then reloads the chat messages
    suspend fun pushMessage() {
        // The reload runs only after the use case returns; if it throws, nothing reloads.
        use.invoke(params)
        viewModel.loadMessages(contestId, participationId)
    }
}
