/*
 * Runs the answer push use case, then writes its result into the view model's state so that the
 * end screen can navigate.
 */
package com.veldario.questionnaire.ui.end

import questionnaireend.QuestionnaireEndViewState as ViewState
import questionnaireend.QuestionnaireEndEvent
import app.solvirio.StateViewModel
import app.solvirio.value
import app.questionnaire2.PushQuestionnaireAnswersUseCase
import app.data2.OneShotValue

/** Pushes the answers and stores the created post id, flagging navigation to the dashboard. */
suspend fun pushAnswers(
    useCase: PushQuestionnaireAnswersUseCase,
    input: PushQuestionnaireAnswersUseCase.PushQuestionnaireAnswersParams,
    viewStateHolder: StateViewModel<ViewState, QuestionnaireEndEvent>
) {
    // Suspends until the push returns. If it throws, the state is left unchanged and the exception
    // reaches the launching coroutine's handler.
    val result = useCase(input)

    // The post id and the navigation flag are set in one copy. renderState needs both at once,
    // because it reads the id as soon as it sees the flag.
    viewStateHolder.value =
        viewStateHolder.value.copy(
            createdPostId = result,
            navigateToDashboard = OneShotValue(true)
        )
}
