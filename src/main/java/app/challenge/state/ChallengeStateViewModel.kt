/*
 * Keeps a ChallengeStateData for the challenge screen current, fed by a reward task stream, a sync
 * request and values the fragment's collectors pass in. The init block watches the reward task
 * with id 5 and emits a progress event only when its done count changes after the first value.
 * sync sets a syncing flag, runs the sync use case and, on failure, maps the root cause to a
 * Fitbit or Google Fit authentication request or to general error handling. Each path clears the
 * flag. The two load callbacks copy a new value into state only when it differs, and otherwise
 * return the same state.
 */
package app.challenge.state

import achievements.ObserveRewardTasksUseCase
import app.challenge.usecase.ChallengeLookupUseCase
import app.challenge2.Challenge
import app.challenge5.SyncChallengeActivityAndUpdateParticipants
import app.data2.OneShotValue
import app.error.ExceptionHandler
import app.solvirio.StateViewModel
import app.solvirio.emitEvent
import app.solvirio.setValue
import app.util3.rootCause
import challenge2.ParticipantStatsUseCase
import androidx.lifecycle.viewModelScope
import com.veldario.core.ui.challenge.ChallengeContestValidation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import oauth.OAuthNotAuthenticatedException
import validation.ContestValidationException

class ChallengeStateViewModel(
    val observeChallengeUseCase: ChallengeLookupUseCase,
    val observeChallengeParticipantDetailsUseCase: ParticipantStatsUseCase,
    private val syncActivityForChallengeUseCase: SyncChallengeActivityAndUpdateParticipants,
    private val errorTracker: ExceptionHandler,
    val challengeContestValidation: ChallengeContestValidation,
    observeRewardTasksUseCase: ObserveRewardTasksUseCase
) : StateViewModel<ChallengeStateData, ChallengeState2>(ChallengeStateData()) {

    /**
     * -1 means no done count has been seen yet, so the first value only seeds the level and fires
     * no event.
     */
    private var currentLevel: Int = -1

    init {
        // The flow is collected in viewModelScope, and any upstream error goes to handleException,
        // which ends the collection.
        viewModelScope.launch {
            observeRewardTasksUseCase(null)
                .catch { handleException(it) }
                .collect { bundle ->
                    bundle?.tasks?.find { taskState -> taskState.task.id == 5 }?.let {
                        val task = it.task
                        // Example: a first emission with doneCount 1 stores 1 silently, a later 2
                        // stores 2 and emits progress 2 of 3, and a repeated 2 emits nothing.
                        if (currentLevel == -1) {
                            currentLevel = it.doneCount
                            return@collect
                        }

                        if (currentLevel != it.doneCount) {
                            currentLevel = it.doneCount
                            // totalCount is fixed at 3 and does not come from the task data.
                            emitEvent(
                                ChallengeState2.DisplayRewardTaskProgress(
                                    text = task.text,
                                    imageUrl = task.imageMediaItem?.imageUrl,
                                    achievedCount = it.doneCount,
                                    totalCount = 3,
                                )
                            )
                        }
                    }
                }
        }
    }

    fun sync(activityId: String, participantId: String) {
        setValue { copy(syncing = true) }

        // Runs only when the launched sync throws, and every branch sets syncing back to false.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                // The handler itself cannot suspend, so error tracking runs in its own coroutine.
                errorTracker.handle(throwable)
            }

            // Matches either the root cause type or this exact message text, so a wrapped failure
            // whose message carries the class name still requests Fitbit authentication.
            if (throwable.rootCause is OAuthNotAuthenticatedException
                || throwable.message == "com.veldario.veldario.domain.core.model.OAuthNotAuthenticatedException: OAuthNotAuthenticatedException"
            ) {
                setValue { copy(authenticateFitbit = OneShotValue(Unit), syncing = false) }
            } else {
                if (throwable.rootCause is ContestValidationException) {
                    setValue {
                        copy(
                            authenticateGoogleFit = OneShotValue(Unit),
                            syncing = false,
                        )
                    }
                } else {
                    handleException(throwable)
                    setValue { copy(syncing = false) }
                }
            }
        }
        val params = SyncChallengeActivityAndUpdateParticipants.Params(
            challengeId = activityId,
            participationId = participantId
        )
        viewModelScope.launch(coroutineExceptionHandler) {

            syncActivityForChallengeUseCase(params)

            // Reached only when the sync returns without throwing.
            setValue { copy(syncing = false) }
        }
    }

    /** The screen's challenge as the fragment's collector hands it over (ChallengeStateObserver). */
    fun onChallengeLoaded(item: Challenge) {
        setValue { if (challenge != item) copy(challenge = item) else this }
    }

    /** The participant's stats as the fragment's collector hands them over (RewardProgressObserver). */
    fun onParticipantDetailsLoaded(details: Any?) {
        // The cast throws if details is null or is not a StreakBundle.
        val item = details as ParticipantStatsUseCase.StreakBundle
        // lastSync is recomputed only when the participant changes.
        setValue {
            if (participantFull != item.participant) {
                // lastSync is formatted from the participant's lastSyncUtc by the contest
                // validation helper.
                copy(participantFull = item.participant, lastSync = challengeContestValidation.lastSyncedText(item.participant.lastSyncUtc))
            } else this
        }
    }
}
