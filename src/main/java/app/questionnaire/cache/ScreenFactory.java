package app.questionnaire.cache;

import app.db.DatabaseTransactionRunner;
import app.media.MediaUrlResolver;
import app.questionnaire.dao.AnswerSetDao;
import app.questionnaire.dao.ConditionDao2;
import app.questionnaire.dao.GroupSync;
import app.questionnaire.dao.OfferSync;
import app.questionnaire.dao.ParticipantDiffer;
import app.questionnaire.dao.ParticipantSource;
import app.questionnaire.dao.ResultDao;

/**
 * Builds a new QuestionnaireCacheImpl on every get(), taking each of the nine dependencies from
 * its provider at that moment.
 */
public final class ScreenFactory implements it.c_2 {

    public final mt.a_2<GroupSync> filterProvider;
    public final mt.a_2<ParticipantDiffer> metaProvider;
    public final mt.a_2<ParticipantSource> configProvider;
    public final mt.a_2<OfferSync> summaryProvider;
    public final mt.a_2<AnswerSetDao> actionProvider;
    public final mt.a_2<MediaUrlResolver> detailsProvider;
    public final mt.a_2<DatabaseTransactionRunner> analyticsProvider;
    public final mt.a_2<ResultDao> rewardPointProvider;
    public final mt.a_2<ConditionDao2> listProvider;

    /**
     * Each field's generic type, not its name, says what it provides. For example, filterProvider
     * holds GroupSync, and the generics keep each slot type-checked at compile time.
     */
    public ScreenFactory(mt.a_2<OfferSync> dependencyProvider,
                         mt.a_2<ResultDao> dependencyProvider2,
                         mt.a_2<GroupSync> dependencyProvider3,
                         mt.a_2<ParticipantDiffer> dependencyProvider4,
                         mt.a_2<ParticipantSource> dependencyProvider5,
                         mt.a_2<AnswerSetDao> dependencyProvider6,
                         mt.a_2<ConditionDao2> dependencyProvider7,
                         mt.a_2<MediaUrlResolver> dependencyProvider8,
                         mt.a_2<DatabaseTransactionRunner> dependencyProvider9
    ) {
        summaryProvider = dependencyProvider;
        rewardPointProvider = dependencyProvider2;
        filterProvider = dependencyProvider3;
        metaProvider = dependencyProvider4;
        configProvider = dependencyProvider5;
        actionProvider = dependencyProvider6;
        listProvider = dependencyProvider7;
        detailsProvider = dependencyProvider8;
        analyticsProvider = dependencyProvider9;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor's parameter order, which differs from the order the
        // fields are declared in.
        return new QuestionnaireCacheImpl(
            summaryProvider.get(),
            rewardPointProvider.get(),
            filterProvider.get(),
            metaProvider.get(),
            configProvider.get(),
            actionProvider.get(),
            listProvider.get(),
            detailsProvider.get(),
            analyticsProvider.get()
        );
    }
}
