/*
 * Holds the overview screen's state: in init it collects the questionnaire stream into title,
 * subtitle and a started flag, and starts a sync. selectedItemId links it to the fragment: it is
 * set from each stream emission and read by the start button and by resetAnswers. refresh reruns
 * the same sync and republishes the state. resetAnswers deletes the selected answer set and then
 * puts a one-shot event with a fresh UUID into the state.
 */
package com.veldario.questionnaire.ui.overview

import androidx.appcompat.widget.k_2
import androidx.lifecycle.viewModelScope
import app.solvirio.StateViewModel as CoroutinesSolviRio2
import app.solvirio.viewState
import java.util.UUID
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.data2.OneShotValue
import app.questionnaire2.DeleteQuestionnaireUseCase
import app.questionnaire2.HourlyQuestionnaireSync
import app.questionnaire2.QuestionnaireStreamUseCase as QuestionnaireUseCase
import app.refresh.RefreshUseCase
import marker.Tag
import viewstate.QuestionnaireOverviewEvent
import viewstate.QuestionnaireOverviewViewState

class QuestionnaireOverviewViewModel(
    getQuestionnaireUseCase: QuestionnaireUseCase,
    private val deleteAnswerSetUseCase: DeleteQuestionnaireUseCase,
    private val refreshQuestionnaireUseCase: HourlyQuestionnaireSync
) : CoroutinesSolviRio2<QuestionnaireOverviewViewState, QuestionnaireOverviewEvent>(QuestionnaireOverviewViewState()) {

    /**
     * Null when no answer set has a position above zero; it is replaced on every emission.
     */
    var selectedItemId: String? = null

    init {
        viewModelScope.launch {
            // Errors from the stream go to handleError, after which collection ends and no further
            // emissions update the state.
            getQuestionnaireUseCase.invoke(null)
                .catch { handleError(it) }
                .collectLatest {
                    val state = viewState
                    // the first answer set that has already been answered past its start
                    val question = it.answerSets.firstOrNull { it.currentPosition?.let { it > 0 } == true }
                    // Example: positions null, 0 and 3 select the third set, so selectedItemId is
                    // its id and isAnyQuestionnaireStarted is true. Positions that are all null or
                    // 0 give null and false.
                    selectedItemId = question?.id
                    viewState = state.copy(
                        title = it.title,
                        subtitle = k_2.m(it.subtitle),
                        isAnyQuestionnaireStarted = selectedItemId != null
                    )
                }
        }

        // Runs one sync at creation with the same params that refresh() uses.
        invokeWithViewState(refreshQuestionnaireUseCase, RefreshUseCase.RefreshParams(Tag.Second, null))
    }

    fun refresh() {
        viewModelScope.launch {
            refreshQuestionnaireUseCase.invoke(RefreshUseCase.RefreshParams(Tag.Second, null))
            // publishes the current state again once the refresh has completed
            viewState = viewState
        }
    }

    fun resetAnswers() {
        viewModelScope.launch {
            // May be called with null when nothing is started. The event below is set only after
            // this call, since both run in order in one coroutine.
            deleteAnswerSetUseCase.invoke(selectedItemId)
            viewState = viewState.copy(eventResetAnswers = OneShotValue(UUID.randomUUID().toString()))
        }
    }
}
