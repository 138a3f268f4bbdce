package app.questionnaire.dao;

import java.util.List;

import app.cache4.CachedQuestionAnswer;

/**
 * Both lookups complete through the continuation with a list of CachedQuestionAnswer.
 */
public abstract class ConditionDao2 {
    public abstract Object loadConditionsForGroup(String groupId, kotlin.coroutines.Continuation<? super List<CachedQuestionAnswer>> continuation);

    public abstract Object loadConditionsForKey(String key, kotlin.coroutines.Continuation<? super List<CachedQuestionAnswer>> continuation);
}
