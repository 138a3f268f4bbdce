/*
 * View model for the questionnaire end screen. It starts from a default QuestionnaireEndViewState
 * and keeps the answer push use case and the event tracker as public final fields. The state and
 * event types fix what this model can hold and emit.
 */
package com.veldario.questionnaire.ui.end;

import analytics.usecase.TrackEventAction;

import questionnaireend.QuestionnaireEndEvent;
import questionnaireend.QuestionnaireEndViewState;

import app.questionnaire2.PushQuestionnaireAnswersUseCase;

import app.solvirio.StateViewModel;

public final class QuestionnaireEndViewModel extends StateViewModel<QuestionnaireEndViewState, QuestionnaireEndEvent> {
    /**
     * The constructor only stores these two fields. No method in this class calls them.
     */
    public final PushQuestionnaireAnswersUseCase pushQuestionnaireAnswersUseCase;
    public final TrackEventAction trackUseCase;

    public QuestionnaireEndViewModel(PushQuestionnaireAnswersUseCase pushQuestionnaireAnswersUseCase,
            TrackEventAction trackUseCase) {
        // Initial state with every property left at its default
        super(new QuestionnaireEndViewState());
        this.pushQuestionnaireAnswersUseCase = pushQuestionnaireAnswersUseCase;
        this.trackUseCase = trackUseCase;
    }
}
