/*
 * Declares the operations a caller uses to read and change questionnaire-backed data. One-shot
 * loads, saves and deletes are Kotlin suspend functions seen from Java, and the observe methods
 * return Flow streams for collection.
 */
package app.api;

import app.questionnaire.Condition;
import app.questionnaire.QuestionGroup;
import app.questionnaire.Questionnaire;
import app.questionnaire.QuestionnaireAnswer;
import app.questionnaire.QuestionnaireAnswerSet;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ActivityApi {
    /**
     * Each method with a trailing Continuation is a suspend function. It returns either its result
     * or the coroutine-suspended marker, and in the second case the result or exception arrives
     * later through the continuation.
     */
    public Object deleteItem(String id, Continuation<? super Unit> continuation);

    public Object fetchSummaries(String id, Continuation<? super List<QuestionnaireAnswer>> continuation);

    public Object loadDetail(String id, Continuation<? super QuestionnaireAnswerSet> continuation);

    public Object loadList(String id, Continuation<? super List<QuestionGroup>> continuation);

    /**
     * count is a boxed Integer and may be null, while value is a primitive float and is always
     * present.
     */
    public Object logActivity(String id, float value, String label, Integer count, Continuation<? super Unit> continuation);

    public Flow<List<Condition>> observeHistory();

    public Flow<QuestionGroup> observeItem(String listId, String itemId);

    public Flow<List<QuestionGroup>> observeList(String id);

    public Flow<Questionnaire> observeProfile();

    public Object saveProfile(Questionnaire questionnaire, Continuation<? super Unit> continuation);

    public Object submitEntry(String id, String entry, Continuation<? super Unit> continuation);

    public Object updateDetail(String id, QuestionnaireAnswerSet answerSet, Continuation<? super Unit> continuation);

    public Object updateGoal(String id, Integer goal, Continuation<? super Unit> continuation);
}
