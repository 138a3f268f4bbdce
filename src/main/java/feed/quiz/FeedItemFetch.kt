/*
 * Collects the feed item stream for one id and turns each emitted item into a new quiz state on
 * the given state holder, sending stream errors to its exception handler. For each item it also
 * writes the item's id and subtitle into the quiz view model and, at most once per view model,
 * sends the info block open event. It must run in a coroutine and suspends while the stream is
 * collected.
 */
package feed.quiz

import analytics2.AnalyticsEvent2
import app.feed.FeedItem
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.refresh2.ObserveFeedItemUseCase
import app.usecase.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class FeedItemFetch(
    private val dataSource: UseCase<ObserveFeedItemUseCase.Params, FeedItem>,
    private val feedItemId: ObserveFeedItemUseCase.Params?,
    private val viewStateHandler: StateViewModel<QuizState, RewardProgressState>,
    private val quizViewModel: QuizViewModel
) {

    suspend operator fun invoke() {
        dataSource(feedItemId)
            .catch { viewStateHandler.handleException(it) }
            .collect {
                // The state is read before the new one is set so that the answered flag carries
                // over; without it a later emission would reset a quiz already answered.
                val currentQuizState = viewStateHandler.getValue()

                quizViewModel.itemId = it.id
                quizViewModel.itemSubtitle = it.titleFeed

                // Tracking waits for an emission that has a title, and once trackedOnce is set it
                // never repeats for this view model instance.
                if (!quizViewModel.trackedOnce && it.titleFeed != null) {
                    quizViewModel.invokeWithViewState(
                        quizViewModel.trackUseCase,
                        AnalyticsEvent2.HomeInfoBlockOpenEvent(it.id, it.titleFeed, 12)
                    )
                    quizViewModel.lastTrackedTime = System.currentTimeMillis()
                    quizViewModel.trackedOnce = true
                }

                // Missing description and answer lists become empty lists, so the state never
                // holds null for them.
                viewStateHandler.setValue(
                    QuizState(
                        it.imageMainMediaItem,
                        it.imageQuizOkMediaItem,
                        it.imageQuizNotOkMediaItem,
                        it.feedDescriptions ?: emptyList(),
                        it.classification,
                        it.feedQuizAnswers ?: emptyList(),
                        it.title,
                        it.text,
                        currentQuizState.quizAnswered
                    )
                )
            }
    }
}
