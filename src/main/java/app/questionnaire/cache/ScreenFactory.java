/*
 * Builds a questionnaire cache object from nine typed providers. The constructor stores each
 * provider, and every get() call pulls one value from each and passes all nine to the
 * QuestionnaireCacheImpl constructor.
 */
package app.questionnaire.cache;

import database.DatabaseTransactionRunner;
import app.media.MediaUrlResolver;
import app.questionnaire.dao.AnswerSetDao;
import app.questionnaire.dao.ConditionDao2;
import app.questionnaire.dao.GroupSync;
import app.questionnaire.dao.OfferSync;
import app.questionnaire.dao.ParticipantDiffer;
import app.questionnaire.dao.ParticipantSource;
import app.questionnaire.dao.ResultDao;

public final class ScreenFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<GroupSync> filterProvider;
    public final javax.inject.Provider<ParticipantDiffer> metaProvider;
    public final javax.inject.Provider<ParticipantSource> configProvider;
    public final javax.inject.Provider<OfferSync> summaryProvider;
    public final javax.inject.Provider<AnswerSetDao> actionProvider;
    public final javax.inject.Provider<MediaUrlResolver> detailsProvider;
    public final javax.inject.Provider<DatabaseTransactionRunner> analyticsProvider;
    public final javax.inject.Provider<ResultDao> rewardPointProvider;
    public final javax.inject.Provider<ConditionDao2> listProvider;

    /**
     * The constructor takes OfferSync, ResultDao, GroupSync and ParticipantDiffer first, then the
     * rest. When rewiring, match each provider by its generic type, not by its field name.
     */
    public ScreenFactory(javax.inject.Provider<OfferSync> dependencyProvider,
                         javax.inject.Provider<ResultDao> dependencyProvider2,
                         javax.inject.Provider<GroupSync> dependencyProvider3,
                         javax.inject.Provider<ParticipantDiffer> dependencyProvider4,
                         javax.inject.Provider<ParticipantSource> dependencyProvider5,
                         javax.inject.Provider<AnswerSetDao> dependencyProvider6,
                         javax.inject.Provider<ConditionDao2> dependencyProvider7,
                         javax.inject.Provider<MediaUrlResolver> dependencyProvider8,
                         javax.inject.Provider<DatabaseTransactionRunner> dependencyProvider9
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
        // The argument order here differs from the constructor: ResultDao comes before OfferSync,
        // and ParticipantDiffer comes before GroupSync, while the last five keep their constructor
        // order. Each provider is called once per get(), in this order.
        return new QuestionnaireCacheImpl(
            rewardPointProvider.get(),
            summaryProvider.get(),
            metaProvider.get(),
            filterProvider.get(),
            configProvider.get(),
            actionProvider.get(),
            listProvider.get(),
            detailsProvider.get(),
            analyticsProvider.get()
        );
    }
}
