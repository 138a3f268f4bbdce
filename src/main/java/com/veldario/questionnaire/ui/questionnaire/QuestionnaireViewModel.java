/*
 * Holds the questionnaire screen state: the constructor stores five use cases and starts from a
 * default-constructed QuestionnaireData. The static access$updateQuestionState flattens a list of
 * question groups into one list of QuestionUIModel pages plus a clamped current position and
 * replaces the view model's state with that pair. Each page carries its question's fields together
 * with its group's id, name, index and media and a per-group progress string, so all pages from
 * one group share one media item.
 */
package com.veldario.questionnaire.ui.questionnaire;

import android.text.Spanned;

import androidx.appcompat.widget.k_2;

import com.veldario.core.ui.ui.StringOrResource;

import fx.o_2;

import app.questionnaire.Question;
import app.questionnaire.QuestionGroup;
import app.questionnaire.QuestionOption;
import app.questionnaire.QuestionnaireAnswer;

import app.questionnaire2.GetQuestionGroupWithActiveQuestionsUseCase;
import app.questionnaire2.HourlyQuestionnaireSync;
import app.questionnaire2.GetQuestionGroupsWithActiveQuestionsUseCase;
import app.questionnaire2.RequestAnswerSetCurrentPositionUseCase;
import app.questionnaire2.UpdateSelectedOptionsUseCase;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import kotlin.jvm.internal.Intrinsics;

import app.solvirio.StateViewModel;
import app.solvirio.ViewModelStateExtensionsKt;

import media.MediaItem;

import question.QuestionUIModel;

import zq.QuestionnaireData;
import zq.QuestionnaireEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class QuestionnaireViewModel extends StateViewModel<QuestionnaireData, QuestionnaireEvent> {
    public final GetQuestionGroupWithActiveQuestionsUseCase getQuestionGroupUseCase;
    public final GetQuestionGroupsWithActiveQuestionsUseCase getQuestionGroupsUseCase;
    public final HourlyQuestionnaireSync refreshQuestionnaireUseCase;
    public final RequestAnswerSetCurrentPositionUseCase requestAnswerSetCurrentPositionUseCase;
    public final UpdateSelectedOptionsUseCase updateQuestionAnswerUseCase;

    public QuestionnaireViewModel(GetQuestionGroupsWithActiveQuestionsUseCase getQuestionGroupsUseCase, GetQuestionGroupWithActiveQuestionsUseCase getQuestionGroupUseCase, UpdateSelectedOptionsUseCase updateQuestionAnswerUseCase, HourlyQuestionnaireSync refreshQuestionnaireUseCase, RequestAnswerSetCurrentPositionUseCase requestAnswerSetCurrentPositionUseCase) {
        super(new QuestionnaireData());
        Intrinsics.checkNotNullParameter(getQuestionGroupsUseCase, "getQuestionGroupsUseCase");
        Intrinsics.checkNotNullParameter(getQuestionGroupUseCase, "getQuestionGroupUseCase");
        Intrinsics.checkNotNullParameter(updateQuestionAnswerUseCase, "updateQuestionAnswerUseCase");
        Intrinsics.checkNotNullParameter(refreshQuestionnaireUseCase, "refreshQuestionnaireUseCase");
        Intrinsics.checkNotNullParameter(requestAnswerSetCurrentPositionUseCase, "requestAnswerSetCurrentPositionUseCase");
        this.getQuestionGroupsUseCase = getQuestionGroupsUseCase;
        this.getQuestionGroupUseCase = getQuestionGroupUseCase;
        this.updateQuestionAnswerUseCase = updateQuestionAnswerUseCase;
        this.refreshQuestionnaireUseCase = refreshQuestionnaireUseCase;
        this.requestAnswerSetCurrentPositionUseCase = requestAnswerSetCurrentPositionUseCase;
    }

    public static final void access$updateQuestionState(QuestionnaireViewModel questionnaireViewModel, List list, Integer num) {
        Objects.requireNonNull(questionnaireViewModel);
        // A null position is read as 0.
        int intValue = num != null ? num.intValue() : 0;
        Iterator it = list.iterator();
        int totalQuestions = 0;
        while (it.hasNext()) {
            totalQuestions += ((QuestionGroup) it.next()).questions.size();
        }
        // Clamps only from above: with groups of 3 and 4 questions there are 7 pages, so a
        // position of 10 becomes 6; a negative position stays negative, and an empty list gives
        // -1.
        int min = Math.min(intValue, totalQuestions - 1);
        // Groups are walked in order and their questions appended, so a question's page index is
        // the number of questions in earlier groups plus its index within its group.
        Iterable withIndex = CollectionsKt.withIndex(list);
        ArrayList<QuestionUIModel> arrayList = new ArrayList<>();
        for (Object element : withIndex) {
            IndexedValue indexedValue = (IndexedValue) element;
            int groupIndex = indexedValue.getIndex();
            QuestionGroup questionGroup = (QuestionGroup) indexedValue.getValue();
            Iterable<Question> questions = questionGroup.questions;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(questions, 10));
            int index = 0;
            for (Question item : questions) {
                // position is the 1-based number of the question inside its group, used for the
                // progress text.
                int position = index + 1;
                if (index >= 0) {
                    Question question = item;
                    String id = question.id;
                    String id2 = questionGroup.id;
                    String name = questionGroup.name;
                    // size is the number of groups, not of questions.
                    int size = list.size();
                    // The progress resource is given two arguments, the 1-based position and the
                    // group's question count, e.g. "2" and "5" for the second of five questions.
                    StringOrResource stringOrResource = new StringOrResource(com.veldario.veldario.androidui.R.string.questionnaire_question_progress_in_group, String.valueOf(position), String.valueOf(questionGroup.questions.size()));
                    Spanned text = k_2.m(question.text);
                    boolean optional = question.optional;
                    QuestionnaireAnswer answer = question.answer;
                    // A question without an answer gets a null value.
                    Double value = answer != null ? answer.value : null;
                    List<QuestionOption> options = question.options;
                    // Media is taken from the group, not the question, which is why pages of the
                    // same group compare as one media run.
                    MediaItem mediaItem = questionGroup.mediaItem;
                    Double maxValue = question.maxValue;
                    Double minValue = question.minValue;
                    String unit = question.unit;
                    String specification = question.specification;

                    // The constructor takes minValue before maxValue, and the specification, when
                    // present, is converted the same way as the text.
                    Object questionUIModel = new QuestionUIModel(id, id2, name, groupIndex, size, stringOrResource, text, optional, value, minValue, maxValue, unit, options, mediaItem, specification != null ? k_2.m(specification) : null, question.type);
                    arrayList2.add(questionUIModel);
                    index = position;
                } else {
                    o_2.W();
                    throw null;
                }
            }
            CollectionsKt.addAll(arrayList, arrayList2);
        }
        QuestionnaireData previousState = ViewModelStateExtensionsKt.getValue(questionnaireViewModel);
        QuestionnaireData newState = new QuestionnaireData(arrayList, min);
        QuestionnaireData currentState = ViewModelStateExtensionsKt.getValue(questionnaireViewModel);
        // The state is replaced by a new object holding both the page list and the clamped
        // position, not changed in place.
        ViewModelStateExtensionsKt.setValue(questionnaireViewModel, newState);
    }
}
