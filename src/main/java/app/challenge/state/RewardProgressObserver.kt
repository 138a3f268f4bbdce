package app.challenge.state

import app.solvirio.StateViewModel
import app.solvirio.viewState
import app.usecase.UseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal class RewardProgressObserver(
    val observeRewardProgress: UseCase,
    val contestId: Long,
    val stateViewModel: StateViewModel,
    val challengeStateViewModel: ChallengeStateViewModel
) {
  suspend fun observe() {
    observeRewardProgress(
        contestId
    ).catch { stateViewModel.handleError(it) }.collectLatest { item ->
      var challengeState = stateViewModel.viewState as ChallengeStateData
      // lastSync is recomputed only when the participant changes, keeping the previous value
      // otherwise.
      if (challengeState.participantFull != item.participant) {
        challengeState = challengeState.copy(
            participantFull = item.participant,
            lastSync = challengeStateViewModel.challengeContestValidation.lastSyncFrom(
                item.participant.lastSyncUtc
            )
        )
      }
      // Assigned on every emission, even when nothing changed.
      stateViewModel.viewState = challengeState
    }
  }
}
