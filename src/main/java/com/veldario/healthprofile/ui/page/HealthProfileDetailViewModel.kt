/*
 * Drives a health profile detail page by keeping a HealthProfileDetailPageData state, loading page
 * components for a page and checkup id, and watching one reward task so it can raise snackbar
 * events when that task's done count changes. On creation it runs the task completion save for
 * TASK_ID and starts collecting reward tasks in viewModelScope. getPage then collects page data
 * into the state and sends a page-open analytics event on the first emission. The goals tutorial
 * is handled by two separate calls: validateSetGoalTutorial may put an explanation into the state,
 * and onExplanationSeen passes that explanation to the dialog handler.
 */
package com.veldario.healthprofile.ui.page

import achievements.ObserveRewardTasksUseCase
import achievements.SaveTaskCompletionDataUseCase
import analytics.usecase.TrackEventAction
import analytics2.AnalyticsEvent2
import androidx.lifecycle.viewModelScope
import app.checkup.usecase.GetPageWithQuestionIdUseCase
import app.checkup.usecase.RequestGoalsTutorialDialogIfNeededUseCase
import app.explanations2.ExplanationEventHandler
import app.solvirio.StateViewModel
import app.solvirio.emitEvent
import app.solvirio.getValue
import app.solvirio.setValue
import checkup.explanation.CheckupExplanation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import op.HealthProfileDetailPageData
import detailpage.HealthProfileDetailPageEvent

class HealthProfileDetailViewModel(
    private val getPageUseCase: GetPageWithQuestionIdUseCase,
    private val requestProfileSetGoalUseCase: RequestGoalsTutorialDialogIfNeededUseCase,
    private val setDisplayedDialogUseCase: ExplanationEventHandler,
    saveTaskCompletionDataUseCase: SaveTaskCompletionDataUseCase,
    observeRewardTasksUseCase: ObserveRewardTasksUseCase,
    private val trackUseCase: TrackEventAction
) : StateViewModel<HealthProfileDetailPageData, HealthProfileDetailPageEvent>(
        HealthProfileDetailPageData()
) {
    /**
     * Set after the first page emission and used only to gate the ProfilePageOpenEvent tracking,
     * so that event is sent once per view model even if getPage is called again or its flow emits
     * again.
     */
    private var tutorialShown = false

    // Done count of the reward task; -1 until the first task state has been received
    private var lastStep = -1

    init {
        invokeWithViewState(saveTaskCompletionDataUseCase,
                SaveTaskCompletionDataUseCase.Params(null, null, TASK_ID, null)
        )

        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (observeRewardTasksUseCase(null) as Flow<ObserveRewardTasksUseCase.RewardTasksBundle?>).catch {
                handleException(it)
            }.collect {
                // A missing task resets lastStep to 0, and the first count seen is only recorded.
                // After that, any change raises a snackbar: counts 1 then 2 record 1 and then emit
                // with 2. After a reset to 0, a task that reappears with count 1 emits at once.
                val task = it?.tasks?.find { it.task.id == TASK_ID }

                if (task == null) {
                    lastStep = 0
                } else if(lastStep == -1){
                    lastStep = task.doneCount
                } else if (lastStep != task.doneCount){
                    emitEvent(
                            HealthProfileDetailPageEvent.ShowSnackbarEvent(
                                    task.task.text,
                                    task.task.imageMediaItem?.imageUrl,
                                    task.doneCount,
                                    3
                            )
                    )
                    lastStep = task.doneCount
                }
            }
        }
    }


     fun getPage(pageId: String, checkupId: String) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (getPageUseCase(GetPageWithQuestionIdUseCase.GetPageByIdParams(pageId, checkupId)) as Flow<GetPageWithQuestionIdUseCase.PageWithQuestionId>)
                .catch {
                    handleException(it)
                }
                .collect { v ->
                    val viewState = getValue()
                    if (!tutorialShown) {
                        invokeWithViewState(trackUseCase,
                            AnalyticsEvent2.ProfilePageOpenEvent(
                                checkupId = checkupId,
                                pageId = pageId,
                                pageTitel = v.designation ?: ""
                            )
                        )
                        tutorialShown = true
                    }
                    setValue(
                            viewState.copy(
                                    data = v.components,
                                    questionId = v.questionId
                            )
                    )
                }
        }
    }

    /** Offers the goals tutorial once a goal has been set (its explanation becomes the state's); failures go to handleException. */
    fun validateSetGoalTutorial() {
        viewModelScope.launch(DetailPageExceptionHandler(CoroutineExceptionHandler, this)) {
            validateSetGoalTutorial(requestProfileSetGoalUseCase)
        }
    }

    /** The tutorial dialog was confirmed or dismissed: it is not offered again. */
    fun onExplanationSeen(explanation: CheckupExplanation) {
        invokeWithViewState(setDisplayedDialogUseCase, explanation)
    }

    companion object {
       private const val TASK_ID = 5
    }
}
