/*
 * Keeps the challenge in the shared view state in step with a stream observed for one contest id.
 * Each emitted challenge that differs from the stored one is put in through a copy of the state,
 * and stream errors go to handleException.
 */
package app.challenge.state

import app.challenge2.Challenge
import app.solvirio.StateViewModel
import app.solvirio.viewState
import app.usecase.UseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal class ChallengeStateObserver(
    val observeChallenge: UseCase<String, Challenge>,
    val contestId: String,
    val stateViewModel: StateViewModel<ChallengeStateData, ChallengeState2>
) {
  suspend fun observe() {
    observeChallenge(
        contestId
    ).catch { stateViewModel.handleException(it) }.collectLatest { item ->
      val challengeState = stateViewModel.viewState
      stateViewModel.viewState =
          if (challengeState.challenge != item) challengeState.copy(challenge = item) else challengeState
    }
  }
}
