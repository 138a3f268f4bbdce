package com.veldario.questionnaire.ui.questionnaire

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loading.LoadingType
import usecase.GetAnswerSetUseCase
import app.questionnaire2.GetQuestionGroupWithActiveQuestionsUseCase
import viewstate.ViewState

// Loads either the whole answer set or a single question group
internal fun QuestionnaireViewModel.retrieveQuestionGroups(
    questionGroupId: String?,
    answerSetId: String,
) {
    // Without a group id, the full answer set is shown. Groups are loaded once, then re-rendered
    // at the answer set's currentGroupIndex each time it emits.
    if (questionGroupId == null) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleException(throwable) }
        // The handler only covers the one-off group load. Failures in the answer set flow go
        // through catch.
        viewModelScope.launch(exceptionHandler) {
            val questionGroups = questionGroupsWithActiveQuestionsUseCase(answerSetId)
            viewModelScope.launch {
                getAnswerSetUseCase(GetAnswerSetUseCase.Params(answerSetId))
                    .catch { handleException(it) }
                    .collectLatest { answerSet ->
                        updateQuestionState(questionGroups.questionGroups, answerSet.currentGroupIndex)
                    }
            }
        }
    } else {
        // Only the single-group path posts a loading state first.
        execute(viewStateUseCase, ViewState.Loading(LoadingType.Default, null))
        viewModelScope.launch {
            getQuestionGroupWithActiveQuestionsUseCase(
                GetQuestionGroupWithActiveQuestionsUseCase.Params(questionGroupId, answerSetId)
            )
                .catch { handleException(it) }
                .collectLatest { questionnaire ->
                    updateQuestionState(listOf(questionnaire.questionGroup), 0)
                }
        }
    }
}
