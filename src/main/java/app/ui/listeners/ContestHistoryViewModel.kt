package app.ui.listeners

import androidx.lifecycle.viewModelScope
import app.challenge.history.ChallengeContestDependencies
import app.contest.model.ContestListItem
import app.solvirio.StateViewModel
import app.solvirio.viewState
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import app.refresh.RefreshUseCase
import contest2.ContestStatusUseCase
import contest2.HourlyContestRefreshTask
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import marker.Tag

/**
 * Past contests screen: loads the contest history from the backend (at most hourly), then shows
 * the finished contests that the user joined (ContestStatusUseCase's history, newest first) as
 * history rows. The state's items stay null until the first list arrives (loading). Written from
 * ContestHistoryFragment, its state, ContestHistoryUiItem and the provider that builds it
 * (app.ui.listeners.ProviderFactory, with the history's refresh task).
 */
class ContestHistoryViewModel(
    private val observeContestHistoryUseCase: ContestStatusUseCase,
    private val refreshContestHistoryUseCase: HourlyContestRefreshTask,
    private val dependencies: ChallengeContestDependencies,
) : StateViewModel<ContestHistoryState, ContestHistoryEvent>(ContestHistoryState()) {

    init {
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> handleException(error) }) {
            refreshContestHistoryUseCase(RefreshUseCase.RefreshParams(Tag.Second, null))
        }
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
