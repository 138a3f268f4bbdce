/*
 * Gathers a cached questionnaire header with its group bundles and condition bundles in one
 * mutable holder.
 */
package app.services.cache2;

import java.util.List;

public final class CachedQuestionnaireBundle {
    public List<CachedConditionBundle> conditions;
    public List<CachedGroupBundle> groups;
    public CachedQuestionnaire questionnaire;

    /**
     * Only questionnaire is set explicitly; groups and conditions keep the default null, unlike
     * the other bundles' empty lists.
     */
    public CachedQuestionnaireBundle() {
        this.questionnaire = null;
    }

    public CachedQuestionnaireBundle(final CachedQuestionnaire questionnaire, final List<CachedGroupBundle> groups, final List<CachedConditionBundle> conditions) {
        this.questionnaire = questionnaire;
        this.groups = groups;
        this.conditions = conditions;
    }
}
