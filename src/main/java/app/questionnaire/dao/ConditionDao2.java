/*
 * Declares the contract for storing and reading CachedQuestionAnswer entries: loading lists by
 * group id or by key, inserting one entry with a Long result, inserting a list, and deleting by
 * key. Each method takes a Kotlin Continuation, the shape Kotlin uses to call suspend functions
 * from Java.
 */
package app.questionnaire.dao;

import java.util.List;

import app.cache4.CachedQuestionAnswer;

public abstract class ConditionDao2 {
    public abstract Object loadConditionsForGroup(String groupId, kotlin.coroutines.Continuation<? super List<CachedQuestionAnswer>> continuation);

    public abstract Object loadConditionsForKey(String key, kotlin.coroutines.Continuation<? super List<CachedQuestionAnswer>> continuation);

    public abstract Object insert(CachedQuestionAnswer answer, kotlin.coroutines.Continuation<? super Long> continuation);

    public abstract Object deleteForKey(String key, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract Object insertAll(List<? extends CachedQuestionAnswer> answers, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
