/*
 * Supplies PushQuestionnaireAnswersUseCase instances to dependency injection as a Dagger Factory.
 * It keeps twelve providers, one per constructor argument, and consults none of them until get is
 * called. Each get then pulls a value from every provider and builds a new use case. create is a
 * static shortcut for the constructor, with the same argument order.
 */
package app.questionnaire2;

import app.challenges.data.ParticipantDataSource;
import contestdata.SyncStateSource;
import app.coroutines.AppCoroutineDispatchers;
import app.datetime.DateFormatHelper;
import domain.offers.usecase.RefreshOfferCategoriesUseCase;
import app.goal.usecase.RefreshGoalsUseCase;
import app.refresh.SyncTimestampStore;
import app.remote.api.RemoteApi;
import achievements.SaveTaskCompletionDataUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

    public final class MigrateUseCaseFactory implements Factory<PushQuestionnaireAnswersUseCase> {
        /**
         * Each provider field is matched to a constructor argument by its declared type, in the
         * order listed here.
         */
        public final Provider<RemoteApi> questionnaireRepositoryProvider;
        /**
         * Supplies the ParticipantDataSource, the second argument.
         */
        public final Provider<ParticipantDataSource> sessionProvider;
        public final Provider<SyncTimestampStore> timestampProvider;
        /**
         * Supplies the CopyQuestionnaireUseCase, the fourth argument.
         */
        public final Provider<CopyQuestionnaireUseCase> bundleProvider;
        /**
         * Supplies the MigrateQuestionnaireCheckupUseCase, the fifth argument.
         */
        public final Provider<MigrateQuestionnaireCheckupUseCase> migrateUseCaseProvider;
        public final Provider<SyncStateSource> preferencesProvider;
        /**
         * Supplies the RefreshOfferCategoriesUseCase, the seventh argument.
         */
        public final Provider<RefreshOfferCategoriesUseCase> clockProvider;
        /**
         * Supplies the RefreshGoalsUseCase, the eighth argument.
         */
        public final Provider<RefreshGoalsUseCase> loggerProvider;
        /**
         * Supplies the SaveTaskCompletionDataUseCase, the ninth argument.
         */
        public final Provider<SaveTaskCompletionDataUseCase> analyticsProvider;
        /**
         * Supplies the DateFormatHelper, the tenth argument.
         */
        public final Provider<DateFormatHelper> networkProvider;
        /**
         * Supplies the HourlyQuestionnaireSync, the eleventh argument.
         */
        public final Provider<HourlyQuestionnaireSync> syncUseCaseProvider;
        public final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;


        /**
         * Only stores the providers; no provider is consulted here, so dependencies are created
         * only when get runs.
         */
        public MigrateUseCaseFactory(Provider<RemoteApi> questionnaireRepositoryProvider, Provider<ParticipantDataSource> sessionProvider, Provider<SyncTimestampStore> timestampProvider, Provider<CopyQuestionnaireUseCase> bundleProvider, Provider<MigrateQuestionnaireCheckupUseCase> migrateUseCaseProvider, Provider<SyncStateSource> preferencesProvider, Provider<RefreshOfferCategoriesUseCase> clockProvider, Provider<RefreshGoalsUseCase> loggerProvider, Provider<SaveTaskCompletionDataUseCase> analyticsProvider, Provider<DateFormatHelper> networkProvider, Provider<HourlyQuestionnaireSync> syncUseCaseProvider, Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider){
            this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
            this.sessionProvider = sessionProvider;
            this.timestampProvider = timestampProvider;
            this.bundleProvider = bundleProvider;
            this.migrateUseCaseProvider = migrateUseCaseProvider;
            this.preferencesProvider = preferencesProvider;
            this.clockProvider = clockProvider;
            this.loggerProvider = loggerProvider;
            this.analyticsProvider = analyticsProvider;
            this.networkProvider = networkProvider;
            this.syncUseCaseProvider = syncUseCaseProvider;
            this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
        }

        @Override
        public PushQuestionnaireAnswersUseCase get() {
            return new PushQuestionnaireAnswersUseCase(
                    questionnaireRepositoryProvider.get(),
                    sessionProvider.get(),
                    timestampProvider.get(),
                    bundleProvider.get(),
                    migrateUseCaseProvider.get(),
                    preferencesProvider.get(),
                    clockProvider.get(),
                    loggerProvider.get(),
                    analyticsProvider.get(),
                    networkProvider.get(),
                    syncUseCaseProvider.get(),
                    appCoroutineDispatchersProvider.get()
            );
        }

        /**
         * Equivalent to calling the constructor directly with the same twelve providers.
         */
        public static MigrateUseCaseFactory create(Provider<RemoteApi> questionnaireRepositoryProvider, Provider<ParticipantDataSource> sessionProvider, Provider<SyncTimestampStore> timestampProvider, Provider<CopyQuestionnaireUseCase> bundleProvider, Provider<MigrateQuestionnaireCheckupUseCase> migrateUseCaseProvider, Provider<SyncStateSource> preferencesProvider, Provider<RefreshOfferCategoriesUseCase> clockProvider, Provider<RefreshGoalsUseCase> loggerProvider, Provider<SaveTaskCompletionDataUseCase> analyticsProvider, Provider<DateFormatHelper> networkProvider, Provider<HourlyQuestionnaireSync> syncUseCaseProvider, Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider){
        return new MigrateUseCaseFactory(questionnaireRepositoryProvider,
                sessionProvider,
                timestampProvider,
                bundleProvider,
                migrateUseCaseProvider,
                preferencesProvider,
                clockProvider,
                loggerProvider,
                analyticsProvider,
                networkProvider,
                syncUseCaseProvider,
                appCoroutineDispatchersProvider);
    }
}
