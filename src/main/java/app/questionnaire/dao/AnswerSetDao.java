package app.questionnaire.dao;

import java.util.List;

import app.cache4.CachedQuestionnaireAnswerSet;

public abstract class AnswerSetDao {
    public abstract Object deleteById(String id, rt.d_2<? super nt.r_2> continuation);

    /**
     * Returns a list even for a single id, and an unknown id gives an empty list.
     */
    public abstract Object findById(String id, rt.d_2<? super List<CachedQuestionnaireAnswerSet>> continuation);

    public abstract tw.d_2<List<CachedQuestionnaireAnswerSet>> observeAll();
}
