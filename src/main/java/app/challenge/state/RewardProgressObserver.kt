/*
 * Merges participant progress from a stream into the shared challenge view state. Each emission is
 * compared with the stored participant. When it differs, the state is copied with the new
 * participant and a last-sync text built from its UTC sync time by the challenge view model's
 * validation helper. Stream errors go to handleException.
 */
package app.challenge.state

import app.solvirio.StateViewModel
import challenge2.ParticipantStatsUseCase
import app.solvirio.viewState
import app.usecase.UseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal class RewardProgressObserver(
    val observeRewardProgress: UseCase<ParticipantStatsUseCase.Params, ParticipantStatsUseCase.StreakBundle>,
    val contestId: ParticipantStatsUseCase.Params,
    val stateViewModel: StateViewModel<ChallengeStateData, ChallengeState2>,
    val challengeStateViewModel: ChallengeStateViewModel
) {
  suspend fun observe() {
    observeRewardProgress(
        contestId
    ).catch { stateViewModel.handleException(it) }.collectLatest { item ->
      var challengeState = stateViewModel.viewState
      if (challengeState.participantFull != item.participant) {
        challengeState = challengeState.copy(
            participantFull = item.participant,
            lastSync = challengeStateViewModel.challengeContestValidation.lastSyncedText(
                item.participant.lastSyncUtc
            )
        )
      }
      // The state is written back even when it is unchanged.
      stateViewModel.viewState = challengeState
    }
  }
}
