/*
 * Updates the nickname through the data source, then runs the log use case; null or empty input
 * skips both calls.
 */
package app.participant

import app.coroutines.AppCoroutineDispatchers
import app.usecase.CompletableUseCase
import profile.ProfileDataSource

class UpdateNicknameUseCase(
    private val participantRepository: ProfileDataSource,
    private val refreshParticipantUseCase: ParticipantLogUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<String?>(appCoroutineDispatchers) {

    override suspend fun execute(
        params: String?
    ) =
        params.takeUnless { it.isNullOrEmpty() }?.let { nickname ->
            participantRepository.updateNickname(
                nickname = nickname
            )
            // Invoked only after the nickname update returns, with null as its argument.
            refreshParticipantUseCase(null)
        }
            ?: Unit
}
