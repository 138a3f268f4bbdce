/*
 * Runs the question-groups use case for input, passes any upstream flow failure to errorHandler,
 * and for each emitted bundle updates viewModel's question state at the position taken from
 * requestParams rather than from input.
 */
package com.veldario.questionnaire.ui.questionnaire

import kotlinx.coroutines.flow.catch
import questions.QuestionGroupsResult.QuestionGroupsBundle
import questions.QuestionGroupsUseCase.QuestionGroupsRequest
import app.solvirio.StateViewModel
import usecase.UseCase2

internal suspend fun retrieveQuestionGroupsCoroutine2(
    dataSource: UseCase2<QuestionGroupsRequest, QuestionGroupsBundle>,
    input: QuestionGroupsRequest,
    errorHandler: StateViewModel,
    viewModel: QuestionnaireViewModel,
    requestParams: QuestionGroupsRequest
) {
    dataSource.execute(input).catch {
        errorHandler.handleException(it)
    }.collect {
        QuestionnaireViewModel.updateQuestionState(viewModel,it.questionGroups,requestParams.position)

    }
}
