/*
 * Keeps the contest registration screen's state in viewState and changes it only by copying: each
 * user action (tracker, group, photo, nickname) writes a new state with displayValuesChanged set.
 * The group, nickname and tracker-connection setters also recompute joinAble, so it ends up true
 * only when a nickname, a contest group and a tracker connection are all non-null. Saving a
 * tracker connection is the one asynchronous path. It runs the save use case in viewModelScope,
 * updates the state only after the use case returns, and sends failures to handleException.
 * contestId and contestTypeId must be set before that save is attempted.
 */
package com.veldario.contest.ui.register

import activity.ActivitySourceState
import androidx.lifecycle.viewModelScope
import app.contest.state.ContestRegistrationState
import app.contest.state.NavigationEvent
import app.contest.state.copy
import app.contest2.DeleteImageUseCase
import app.contest2.RequestContestParticipationUseCase
import app.contest4.GetContestRegistrationDataUseCase
import app.contest4.JoinContestUseCase
import app.datetime.DateFormatHelper
import app.error.ExceptionHandler
import app.explanations2.ExplanationTextHandler
import app.factory.ApiErrorMapper
import app.solvirio.StateViewModel
import app.solvirio.viewState
import app.participant.RequestParticipantUseCase
import contest.UpdatePhotoData
import contest2.SaveSelectedContestTrackerConnectionUseCase
import contest3.ContestSuspendUseCase
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * ViewModel to expose data and business-logic needed to join a contest via
 * [ContestRegistrationState].
 */
class ContestRegistrationViewModel(
    val getContestRegistrationDataUseCase: GetContestRegistrationDataUseCase,
    val refreshContestDetailsUseCase: ContestSuspendUseCase,
    val joinContestUseCase: JoinContestUseCase,
    val fetchContestParticipationUseCase: RequestContestParticipationUseCase,
    val fetchUserParticipantUseCase: RequestParticipantUseCase,
    val setDisplayedDialogUseCase: ExplanationTextHandler,
    @JvmField val deleteImageUseCase: DeleteImageUseCase,
    @JvmField val errorResponseParser: ApiErrorMapper,
    val simpleDateFormatter: DateFormatHelper,
    val errorTracker: ExceptionHandler,
    private val saveSelectedContestTrackerConnectionUseCase: SaveSelectedContestTrackerConnectionUseCase
): StateViewModel<ContestRegistrationState, NavigationEvent>(ContestRegistrationState()) {

    var isDialogDisplayed: Boolean = false
    private var retryCount: Int = 0

    private var userName: String? = null
    var isJoining: Boolean = false
    var isSubmitting: Boolean = false
    @JvmField var email: String? = null
    @JvmField var selectedImage: UpdatePhotoData? = null
    var participants: List<ActivitySourceState>? = null
    @JvmField var contestId: String? = null
    var trackers: List<ContestRegistrationGroupSelectionItemModel> = emptyList()
    /**
     * Null until contestTypeId is assigned, and while null saveTrackerConnection does nothing;
     * reading contestTypeId meanwhile yields 0.
     */
    private var trackerConnectionId: Int? = null

    /**
     * The contest's type id, as the registration data gives it: the activity type whose tracker
     * [saveTrackerConnection] saves (the view model holds it as trackerConnectionId).
     */
    var contestTypeId: Int
        get() = trackerConnectionId ?: 0
        set(value) {
            trackerConnectionId = value
        }

    /** The group the participant takes part in, as the registration data gives it. */
    var contestGroupId: String? = null

    /** The contest's type id that the navigation to the joined contest carries. */
    var currentContestTypeId: Int = 0


    /**
     * Saves the chosen tracker only when the contest type id is set and either trackerId or
     * provider differs from the state, so calling again with the same pair does nothing. In the
     * state, trackerId becomes currentTrackerConnectionId and the trackerConnectionId argument
     * becomes currentTrackerId.
     */
    fun saveTrackerConnection(
        provider: String?,
        trackerId: String?,
        updateState: Boolean,
        trackerConnectionId: String?,
    ) {
        if (this.trackerConnectionId != null &&
            (trackerId != viewState.currentTrackerConnectionId || provider != viewState.provider)) {
            val function = saveSelectedContestTrackerConnectionUseCase
            // These non-null assertions throw NullPointerException on the calling thread, before
            // anything is launched, if contestId, trackerId or the trackerConnectionId argument is
            // null.
            val contestId = contestId!!
            val param = SaveSelectedContestTrackerConnectionUseCase.Params(
                contestId,
                trackerId!!,
                trackerConnectionId!!,
                this.trackerConnectionId!!
            )
            // Runs only after the use case returns normally; if it throws, the state keeps its
            // previous tracker and provider. With updateState false the save still happens but the
            // screen state is left unchanged.
            val onComplete: suspend (Unit) -> Unit = { _ ->
                if (updateState) {
                    viewState = viewState.copy(
                        provider = provider,
                        joinAble = (viewState.contestGroupId != null && viewState.nickname != null),
                        currentTrackerId = trackerConnectionId,
                        currentTrackerConnectionId = trackerId,
                        displayValuesChanged = true
                    )
                }
            }
            // Exceptions thrown inside the launched coroutine, from the use case or from
            // onComplete, go to handleException.
            val coroutineHandler = CoroutineExceptionHandler { _, error -> handleException(error) }

            // The job belongs to viewModelScope, so clearing the view model cancels it and
            // onComplete then never runs.
            viewModelScope.launch(coroutineHandler) {
                function(param)
                onComplete(Unit)
            }

        }
    }

    fun selectTracker(index: Int) {
        // index must lie within trackers, else IndexOutOfBoundsException. Choosing the group that
        // is already selected returns early, so displayValuesChanged is not raised.
        if (trackers[index].groupId == viewState.contestGroupId) return
        // For example, with a nickname set and a tracker connection saved, choosing another group
        // makes joinAble true; with no nickname it stays false.
        viewState = viewState.copy(
            displayValuesChanged = true,
            group = trackers[index].groupName,
            joinAble = (viewState.nickname != null && viewState.currentTrackerConnectionId != null),
            contestGroupId = trackers[index].groupId
        )
    }

    fun setSelectedImage(
        file: File,
        updateState: Boolean
    ) {
        // The photo is stored on the view model either way; only with updateState true does the
        // state show it and mark the values as changed.
        selectedImage = UpdatePhotoData(file)
        if (updateState) viewState = viewState.copy(
            imageFile = selectedImage?.image,
            displayValuesChanged = true
        )
    }

    fun updateNote(note: String?) {
        // Setting the same nickname again is ignored. Passing null clears the nickname and forces
        // joinAble to false.
        if (note == viewState.nickname) return
        val newState = viewState.copy(
            nickname = note,
            displayValuesChanged = true,
            joinAble = (note != null && viewState.contestGroupId != null && viewState.currentTrackerConnectionId != null)
        )
        viewState = newState
    }
}
