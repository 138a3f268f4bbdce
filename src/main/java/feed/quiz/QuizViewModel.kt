/*
 * Holds the quiz screen's state and wires it to three sources: the feed item stream started by
 * observeFeedItemById through FeedItemFetch, answer saving, and the reward task stream watched
 * from creation. FeedItemFetch reads and writes this model's public fields, so those fields are
 * mutable state shared between the two classes. Progress on the reward task with id 6 is sent
 * through emitEvent each time its done count rises while it is below 3.
 */
package feed.quiz

import achievements.ObserveRewardTasksUseCase
import analytics.usecase.TrackEventAction
import androidx.lifecycle.viewModelScope
import app.solvirio.StateViewModel
import app.solvirio.emitEvent
import app.solvirio.setValue
import app.refresh2.FeedCacheFreshness
import app.feed.FeedQuizAnswer
import app.refresh2.HideFeedItemUseCase
import app.refresh2.ObserveFeedItemUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class QuizViewModel(
    private val getNewsItemUseCase: ObserveFeedItemUseCase,
    val refreshNewsItemUseCase: FeedCacheFreshness,
    private val setQuizAnsweredUseCase: HideFeedItemUseCase,
    val trackUseCase: TrackEventAction,
    observeRewardTasks: ObserveRewardTasksUseCase
) : StateViewModel<QuizState, RewardProgressState>(QuizState()) {

    var answerRecorded = false
    var trackedOnce = false
    var itemId: String? = null
    var itemSubtitle: String? = null
    var lastTrackedTime = -1L
    /**
     * A value of -1 means no reward emission has been seen yet. A value of 0 means the task was
     * missing or its done count was above 2.
     */
    var highestTier = -1

    /** Set once the quiz's close event is sent (on the screen's resume after it was opened). */
    var closeStatSent = false

    /**
     * Records the picked answer: the state as answered (the feed item's later emissions keep it)
     * and the quiz's feed item as answered in the cache.
     */
    fun saveAnswer(answer: FeedQuizAnswer) {
        // Without an item id from the feed item stream, the answer is dropped and nothing is
        // marked.
        val id = itemId ?: return
        answerRecorded = true
        // The lambda's receiver is the current state, so every field is copied unchanged except
        // the answered flag, which becomes true.
        setValue { QuizState(questionMediaItem, questionOkMediaItem, questionNotOkMediaItem, answerDescription, classification, quizAnswers, title, text, true) }
        launchIo(setQuizAnsweredUseCase, HideFeedItemUseCase.Params(id))
    }

    /** Observes the quiz's feed item into the state (the screen calls it with its feed_id). */
    fun observeFeedItemById(feedId: String) {
        viewModelScope.launch {
            // This view model is passed both as the state holder and as the quiz model whose
            // fields the fetch updates. The collection lives in viewModelScope.
            FeedItemFetch(getNewsItemUseCase, ObserveFeedItemUseCase.Params(feedId), this@QuizViewModel, this@QuizViewModel)()
        }
    }

    init {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (observeRewardTasks(null) as Flow<ObserveRewardTasksUseCase.RewardTasksBundle?>)
                .catch { handleException(it) }
                .collect { rewardTask ->
                    val registerUseCaseDependencyTask =
                        (rewardTask as ObserveRewardTasksUseCase.RewardTasksBundle?)?.tasks?.find { it.task.id == 6 }
                    // A missing task, or a done count above 2, sets the tier to 0 and sends
                    // nothing.
                    if (registerUseCaseDependencyTask == null || registerUseCaseDependencyTask.doneCount > 2) {
                        highestTier = 0
                    } else {
                        // The first count seen becomes the baseline, so progress made before the
                        // screen opened sends no event.
                        if (highestTier == -1) {
                            highestTier = registerUseCaseDependencyTask.doneCount
                        }
                        // For example, with a baseline of 1, an emission with done count 2 raises
                        // the tier to 2 and sends progress 2 of 2. A repeated count of 2 sends
                        // nothing.
                        if (highestTier < registerUseCaseDependencyTask.doneCount && registerUseCaseDependencyTask.doneCount < 3) {
                            highestTier = registerUseCaseDependencyTask.doneCount
                            val task = registerUseCaseDependencyTask.task
                            emitEvent(
                                RewardProgressState.Progress(
                                    text = task.text,
                                    imageUrl = task.imageMediaItem?.imageUrl,
                                    achievedCount = registerUseCaseDependencyTask.doneCount,
                                    totalCount = 2
                                )
                            )
                        }
                    }
                }
        }
    }
}
