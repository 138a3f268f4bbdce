package ui.challenge.history

import androidx.lifecycle.viewModelScope
import app.challenge.history.ChallengeContestDependencies
import app.challenge2.ChallengeListItem
import app.challenge5.ChallengeObserveUseCase
import app.challenge5.RefreshChallengeHistoryUseCase
import app.refresh.RefreshUseCase
import app.solvirio.StateViewModel
import app.solvirio.viewState
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import marker.Tag

/**
 * Past challenges screen: refreshes the challenge list once, then shows the finished challenges
 * that the user joined. The state's items stay null until the first list arrives (loading).
 */
class ChallengeHistoryViewModel(
    private val observeChallengeHistoryUseCase: ChallengeObserveUseCase,
    private val refreshChallengeHistoryUseCase: RefreshChallengeHistoryUseCase,
    private val dependencies: ChallengeContestDependencies,
) : StateViewModel<ChallengeHistoryState, ChallengeHistoryEvent>(ChallengeHistoryState()) {

    init {
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> handleException(error) }) {
            refreshChallengeHistoryUseCase(RefreshUseCase.RefreshParams(Tag.Second, null))
        }
        viewModelScope.launch {
            observeChallengeHistoryUseCase(null)
                .catch { handleException(it) }
                .collect { challenges ->
                    viewState = ChallengeHistoryState(challenges.map { it.toHistoryItem() })
                }
        }
    }

    /** A finished challenge opens its detail (navigation type 20) with the user's participant id. */
    private fun ChallengeListItem.toHistoryItem() = ChallengeHistoryUIItem(
        id,
        userJoinedWithParticipantId,
        StringOrResource(name),
        dependencies.challengeContestValidation.dateHeader(startDateUtc),
        StringOrResource(R.string.challenge_history_button_results),
        FINISHED_CHALLENGE_TYPE,
        FINISHED_CHALLENGE_TYPE,
        chatBadgeCount,
        image,
    )

    private companion object {
        const val FINISHED_CHALLENGE_TYPE = 20
    }
}
