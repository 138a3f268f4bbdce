package app.challenge.state

import app.solvirio.StateViewModel
import app.solvirio.viewState
import app.usecase.UseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal class ChallengeStateObserver(
    val observeChallenge: UseCase,
    val contestId: Long,
    val stateViewModel: StateViewModel
) {
  suspend fun observe() {
    observeChallenge(
        contestId
    ).catch { stateViewModel.handleError(it) }.collectLatest { item ->
      val challengeState = stateViewModel.viewState as ChallengeStateData
      // Reuses the existing state instance when the challenge is equal, so no new copy is built.
      stateViewModel.viewState =
          if (challengeState.challenge != item) challengeState.copy(challenge = item) else challengeState
    }
  }
}
