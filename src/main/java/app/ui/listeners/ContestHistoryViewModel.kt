package app.ui.listeners

import androidx.lifecycle.viewModelScope
import app.challenge.history.ChallengeContestDependencies
import app.contest.model.ContestListItem
import app.solvirio.StateViewModel
import app.solvirio.viewState
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import contest2.ContestStatusUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Past contests screen: shows the finished contests that the user joined (ContestStatusUseCase's
 * history, newest first) as history rows. The state's items stay null until the first list arrives
 * (loading). Written from ContestHistoryFragment, its state and ContestHistoryUiItem.
 */
class ContestHistoryViewModel(
    private val observeContestHistoryUseCase: ContestStatusUseCase,
    private val dependencies: ChallengeContestDependencies,
) : StateViewModel<ContestHistoryState, ContestHistoryEvent>(ContestHistoryState()) {

    init {
        viewModelScope.launch {
            observeContestHistoryUseCase(null)
                .catch { handleException(it) }
                .collect { contests ->
                    viewState = ContestHistoryState((contests as List<*>).map { (it as ContestListItem).toHistoryItem() })
                }
        }
    }

    /** A finished contest opens its detail (navigation type 6) with the user's participant id. */
    private fun ContestListItem.toHistoryItem() = ContestHistoryUiItem(
        contestId,
        userJoinedWithParticipantId,
        StringOrResource(contestName),
        dependencies.challengeContestValidation.dateHeader(startDateUtc),
        StringOrResource(R.string.contest_history_button_results),
        FINISHED_CONTEST_TYPE,
        FINISHED_CONTEST_TYPE,
        contestTypeId,
        chatBadgeCount,
        (mediaBundle ?: feedMediaBundle)?.imageUrl,
    )

    private companion object {
        const val FINISHED_CONTEST_TYPE = 6
    }
}
