/*
 * Declares a one-shot read of CachedQuestionnaireBundle lists, a Flow of CachedQuestionnaire
 * lists, and insert and update of one CachedQuestionnaire. Methods that take a Continuation are
 * suspend-style calls.
 */
package app.questionnaire.dao;

import java.util.List;

import app.services.cache2.CachedQuestionnaire;
import app.services.cache2.CachedQuestionnaireBundle;

public abstract class ResultDao {
    public abstract Object getResultItems(kotlin.coroutines.Continuation<? super List<CachedQuestionnaireBundle>> continuation);

    public abstract kotlinx.coroutines.flow.Flow<List<CachedQuestionnaire>> observeResults();

    public abstract Object insertQuestionnaire(CachedQuestionnaire questionnaire, kotlin.coroutines.Continuation<? super Long> continuation);

    public abstract Object updateQuestionnaire(CachedQuestionnaire questionnaire, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
