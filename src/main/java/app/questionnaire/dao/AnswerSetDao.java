/*
 * Declares the storage operations for questionnaire answer sets: delete and look up by id, insert,
 * update, and a Flow over every set. Methods that take a Continuation are Kotlin suspend-style
 * calls as seen from Java.
 */
package app.questionnaire.dao;

import java.util.List;

import app.cache4.CachedQuestionnaireAnswerSet;

public abstract class AnswerSetDao {
    public abstract Object deleteById(String id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract Object findById(String id, kotlin.coroutines.Continuation<? super List<CachedQuestionnaireAnswerSet>> continuation);

    public abstract kotlinx.coroutines.flow.Flow<List<CachedQuestionnaireAnswerSet>> observeAll();

    public abstract Object insert(CachedQuestionnaireAnswerSet answerSet, kotlin.coroutines.Continuation<? super Long> continuation);

    public abstract Object update(CachedQuestionnaireAnswerSet answerSet, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
