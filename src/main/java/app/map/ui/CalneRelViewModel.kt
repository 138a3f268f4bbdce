/*
 * Drives a contest map screen. loadContestData starts three coroutines in viewModelScope: one
 * feeds route and marker data through RouteAndMarkerObserver, one writes the last-sync text into
 * CalneRelState, and one records the contest's tracker connection id in selectedContestId.
 * syncActivity sets a busy flag in the state, runs the step sync use case and then clears the
 * flag, sending failures through ContestExceptionHandler. The activation methods pass tokens for
 * the stored connection id to the repository, so a contest must have loaded first. The extra
 * properties and one-line functions expose the same members under other names.
 */
package app.map.ui

import androidx.lifecycle.viewModelScope
import app.contest.ContestRepository
import app.contest.maps.CalneRelUseCase
import app.contest.maps.RequestRouteDataUseCase as RouteDataUseCase
import app.contest.sync.SyncStepsAndUpdateGroupsAndParticipants
import app.contest2.GetContestUseCase
import app.error.ExceptionHandler
import app.solvirio.StateViewModel
import app.solvirio.emitEvent
import app.solvirio.getValue
import app.solvirio.setValue
import app.network.NetworkException
import app.state.CalneRelState
import app.contest.model.ContestListItem
import app.contest.model3.UserParticipation
import app.state.Outcome
import app.util3.AppUtils
import app.usecase.UseCase
import com.veldario.core.ui.challenge.ChallengeContestValidation
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import contest2.ObserveContestUseCase
import java.text.NumberFormat
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import oauth.OAuthNotAuthenticatedException
import oauth.OAuthToken

class CalneRelViewModel(
    private val observerCalneRelDataUseCase : CalneRelUseCase,
    private val observeContestParticipationUseCase : GetContestUseCase,
    private val observeContestInformationUseCase: ObserveContestUseCase,
    private val requestRouteDataUseCase: RouteDataUseCase,
    private val updateAllTimestampsWithActiveParticipantUseCase : SyncStepsAndUpdateGroupsAndParticipants,
    private val numberFormatterInstance: NumberFormat,
    private val challengeContestValidation: ChallengeContestValidation,
    private val activityRepository: ContestRepository,
    private val errorTracker: ExceptionHandler,
) : StateViewModel<CalneRelState, Outcome>(CalneRelState()) {

    /**
     * Written only by the contest-information collector in loadContestData and null until that
     * flow emits; both activation methods read it with !!, so they must run after it is set.
     */
    private var selectedContestId: String? = null

    /**
     * Exception handler for syncActivity's coroutine. It holds the view model so it can report the
     * error, emit an outcome and reset the busy flag in the state.
     */
    private class ContestExceptionHandler(key: CoroutineExceptionHandler.Key,
                                              val viewModel: CalneRelViewModel
    ) : AbstractCoroutineContextElement(
        key
    ), CoroutineExceptionHandler{
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Error reporting runs in its own coroutine, so the branching below does not wait for
            // it.
            viewModel.viewModelScope.launch { viewModel.errorTracker.handle(exception) }
            // The root cause decides the branch, not the outer exception: a NetworkException
            // wrapped inside another exception still emits Idle, and anything neither
            // unauthenticated nor network-related goes to the view model's handleException.
            val cause = AppUtils.getRootCause(exception)
            // Exceptions carrying the OAuth failure only in their message count as unauthenticated too
            if (cause !is OAuthNotAuthenticatedException
                && exception.message != "com.veldario.veldario.domain.core.model.OAuthNotAuthenticatedException: OAuthNotAuthenticatedException") {

                if (cause is NetworkException) {
                    viewModel.emitEvent(Outcome.Idle)
                } else {
                    viewModel.handleException(exception)
                }
            } else {
                viewModel.emitEvent(Outcome.Busy)
            }
            // Runs on every branch and writes false into the same slot that syncActivity sets to
            // true, so the busy state is cleared after any failure.
            viewModel.setValue(CalneRelState.copy(viewModel.getValue(), null, null, null, null, false, null, 47))
        }
    }

    fun loadContestData(contestId: String) {
        // Route and marker observation has its own handler, so a failure there goes to
        // handleException; because viewModelScope uses a supervisor job, the two sibling
        // coroutines keep running.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleException(throwable) }) {
            RouteAndMarkerObserver(requestRouteDataUseCase, contestId, this@CalneRelViewModel,
                contestId
            ).observe()
        }
        viewModelScope.launch {
            // Each emission is cast to UserParticipation; if lastSyncedText returns null, the
            // never-synced string resource is shown instead.
            observeContestParticipationUseCase(params = contestId)
                .catch {throwable -> handleException(throwable) }
                .collect { contest ->
                    setValue(CalneRelState.copy(getValue(), null, null, null,
                        challengeContestValidation.lastSyncedText((contest as UserParticipation).lastSyncedUtc) ?: StringOrResource(R.string.contest_never_synced), false, null, 55)
                    )
                }
        }
        viewModelScope.launch {
            // Only the trackerConnectionId of each emitted ContestListItem is kept, and a later
            // emission overwrites an earlier one.
            observeContestInformationUseCase.invoke(params = ObserveContestUseCase
                .Params(contestId)
            )
                .catch {throwable -> handleException(throwable) }
                .collect { contest ->
                    selectedContestId = (contest as ContestListItem).trackerConnectionId
                }
        }
    }

    fun syncActivity(contestId: String) {
        // The busy flag is set synchronously, before the coroutine starts, so the screen shows it
        // even while the sync is still waiting to run.
        setValue(CalneRelState.copy(getValue(), null, null, null, null, true, null, 47))
        val params = SyncStepsAndUpdateGroupsAndParticipants.Params(contestId)
        // The busy flag is cleared inside this coroutine only when the sync succeeds; on failure,
        // ContestExceptionHandler clears it.
        viewModelScope.launch(ContestExceptionHandler(CoroutineExceptionHandler, this@CalneRelViewModel)) {
            updateAllTimestampsWithActiveParticipantUseCase(params)
            setValue(CalneRelState.copy(getValue(), null, null, null, null, false, null, 47))
        }
    }

    fun activateFitbitAndSync(oAuthToken: OAuthToken) {
        viewModelScope.launch {
            // Sends the access and refresh tokens together with the connection id recorded by
            // loadContestData.
            activityRepository.updateMessage(selectedContestId!!, oAuthToken.accessToken, oAuthToken.refreshToken)
        }

    }

    /** The route observer's names of the number formatter and the marker use case (typed as its stream is). */
    val numberFormatter: NumberFormat get() = numberFormatterInstance

    /**
     * The cast only changes the static type; its type arguments are erased and never checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    val observeCalneRelDataUseCase: UseCase<CalneRelUseCase.Params, CalneRelUseCase.CalneRelDataBundle>
        get() = observerCalneRelDataUseCase as UseCase<CalneRelUseCase.Params, CalneRelUseCase.CalneRelDataBundle>

    /** The tracker connection of the loaded contest, null until it has loaded (the map's name). */
    val currentContest: String? get() = selectedContestId

    /** The map screen's names of [syncActivity] and the tracker activations. */
    fun syncContestData(contestId: String) = syncActivity(contestId)

    fun activateFitbit(oAuthToken: OAuthToken) = activateFitbitAndSync(oAuthToken)

    fun activateGoogleFit() = activateGoogleFitAndSync()

    /**
     * Makes the same repository call as activateFitbitAndSync, but with both token values null.
     */
    fun activateGoogleFitAndSync() {
        viewModelScope.launch {
            activityRepository.updateMessage(selectedContestId!!, null, null)
        }

    }
}
