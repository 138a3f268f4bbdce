/*
 * Holds the main screen state and, on creation, schedules a unique periodic analytics sync and
 * starts watching a flow that triggers a metadata refresh. navigateToContest loads a contest, maps
 * it to a list item and stores it as a one-shot value, either at once or after two seconds. Every
 * state update copies the current value rather than building a new one, and failures go to
 * handleException.
 */
package app.main.state

import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.coaching.LastSeenRecorder
import contest3.RequestOrFetchContestUseCase
import app.data2.OneShotValue
import app.feed2.ContestListItemMapper
import app.media2.DeleteAllDownloadsFlowUseCase
import app.media2.DownloadsCleanupTask
import app.solvirio.StateViewModel
import app.solvirio.value
import app.refresh.RefreshUseCase.RefreshParams
import app.refresh2.MarkTutorialSeenUseCase
import app.worker2.AppContextHolder
import analytics.usecase.SessionTrackingUseCase
import analytics.usecase.TrackAppStartAction
import com.veldario.veldario.androidui.core.worker.analytics.AnalyticsSyncWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import marker.Tag

class MainViewModel(
    private val requestContestDetailsUseCase: RequestOrFetchContestUseCase,
    private val newsItemFactory: ContestListItemMapper,
    val trackAppStartIfNecessaryUseCase: SessionTrackingUseCase,
    private val observeMediaRefreshRequiredUseCase: DeleteAllDownloadsFlowUseCase,
    val traceUseCase: TrackAppStartAction,
    private val refreshAllMetaDataUseCase: DownloadsCleanupTask,
    private val analyticsWorkManager: AppContextHolder,
    val requestFeedItemUseCase: MarkTutorialSeenUseCase,
    val setCoachingEnabledUseCase: LastSeenRecorder,
) : StateViewModel<MainActivityState, Any>(MainActivityState()) {

    init {
        // Runs on each construction; the unique work name keeps repeated view models from stacking
        // syncs.
        startBackgroundWork()
    }

    fun startBackgroundWork() {
        // Periodic analytics sync, only while connected; an already scheduled one is kept
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // Fifteen minutes is WorkManager's minimum periodic interval.
        val request = PeriodicWorkRequest.Builder(AnalyticsSyncWorker::class.java, 15L, TimeUnit.MINUTES)
            .addTag("Analytics_Sync_Sanitize_Work")
            .setConstraints(constraints)
            .build()
        WorkManager.getInstance(analyticsWorkManager.context)
            .enqueueUniquePeriodicWork("Analytics_Sync_Sanitize_Work", ExistingPeriodicWorkPolicy.KEEP, request)

        // The collector lives in viewModelScope and stops when the view model is cleared; after
        // catch handles an error, the flow completes and no further refreshes are observed.
        viewModelScope.launch {
            observeMediaRefreshRequiredUseCase(null)
                .catch { handleException(it) }
                .collect { isRefreshRequired ->
                    if (isRefreshRequired == true)
                        // Only an emitted true starts a refresh; false and null are ignored.
                        invokeWithViewState(
                            refreshAllMetaDataUseCase,
                            RefreshParams(Tag.Second, null)
                        )
                }
        }
    }

    fun navigateToContest(contestId: String, shouldDelay: Boolean) {
        // Receives failures from the contest request or the mapping inside the coroutine launched
        // below.
        val deepLinkExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            handleException(throwable)
        }
        viewModelScope.launch(deepLinkExceptionHandler) {
            val articleNavigationItem = requestContestDetailsUseCase(contestId)
            if (shouldDelay) {
                // Launched as a separate coroutine, so the outer one finishes without waiting for
                // the delay.
                viewModelScope.launch {
                    delay(2000L)
                    // The mapping and the state read both happen after the delay, so updates made
                    // during those two seconds are kept.
                    val new = MainActivityState.copy(this@MainViewModel.value, false, null, null,
                        OneShotValue(newsItemFactory.toListItem(articleNavigationItem)), null, null, 55
                    )
                    this@MainViewModel.value = new
                }
            } else
                this@MainViewModel.value = MainActivityState.copy(this@MainViewModel.value, false, null, null,
                    OneShotValue(newsItemFactory.toListItem(articleNavigationItem)), null, null, 55
                )
        }
    }
}
