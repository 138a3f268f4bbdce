/*
 * Adds retrieveQuestionGroups to QuestionnaireViewModel; it collects a question-group flow in
 * viewModelScope and passes each emission to updateQuestionState with the position to start at.
 */
package com.veldario.questionnaire.ui.questionnaire

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.questionnaire2.GetQuestionGroupWithActiveQuestionsUseCase
import app.questionnaire2.GetQuestionGroupsWithActiveQuestionsUseCase.GetQuestionGroupsParams

// Loads either the whole answer set or a single question group
internal fun QuestionnaireViewModel.retrieveQuestionGroups(
    questionGroupId: String?,
    answerSetId: String,
) {
    if (questionGroupId == null) {
        // catch only covers the upstream flow, so failures inside the collector, such as the
        // current-position lookup, reach handleException through this handler.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleException(throwable) }
        // collectLatest cancels a pending position lookup when newer groups arrive, so only the
        // latest list is pushed into the state.
        viewModelScope.launch(exceptionHandler) {
            getQuestionGroupsUseCase(GetQuestionGroupsParams(answerSetId))
                .catch { handleException(it) }
                .collectLatest { questionGroups ->
                    val answerSet = requestAnswerSetCurrentPositionUseCase(answerSetId)
                    QuestionnaireViewModel.`access$updateQuestionState`(this@retrieveQuestionGroups, questionGroups, answerSet.currentPosition)
                }
        }
    } else {
        viewModelScope.launch {
            getQuestionGroupUseCase(
                GetQuestionGroupWithActiveQuestionsUseCase.Params(questionGroupId, answerSetId)
            )
                .catch { handleException(it) }
                .collectLatest { questionnaire ->
                    questionnaire as GetQuestionGroupWithActiveQuestionsUseCase.Bundle
                    // A single group is wrapped in a one-element list and always starts at
                    // position 0.
                    QuestionnaireViewModel.`access$updateQuestionState`(this@retrieveQuestionGroups, listOf(questionnaire.questionGroup), 0)
                }
        }
    }
}
