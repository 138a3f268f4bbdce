/*
 * Dagger factory that builds a RefreshAllDataUseCase from ten javax.inject providers. The
 * providers are stored at construction. Each get call asks every provider for a value and passes
 * the values, in constructor order, to a brand-new use case. Nothing is cached here, so two get
 * calls produce two separate use case objects; whether their collaborators are shared depends on
 * what each provider returns.
 */
package app.refresh2;

import app.checkup2.SyncCheckupsUseCase;
import app.coroutines.AppCoroutineDispatchers;
import app.error.ExceptionHandler;
import app.explanations2.RefreshExplanationsUseCase;
import app.media2.DownloadsCleanupTask;
import app.sync.store.FirebaseMessagingServiceManager;
import app.participant.ParticipantLogUseCase;
import app.reward2.RefreshRewardsAction;
import app.tracking.usecase.RefreshTrackingItemUseCase;
import app.workout.Session2;

public final class RefreshAllDataUseCase_Factory implements dagger.internal.Factory {

    /**
     * Supplies the first constructor argument. Each provider field lines up by position with one
     * RefreshAllDataUseCase parameter, so the order of fields, constructor parameters and get
     * arguments must stay the same.
     */
    public final javax.inject.Provider<ParticipantLogUseCase> refreshParticipantUseCaseProvider;

    public final javax.inject.Provider<DownloadsCleanupTask> refreshAllMetaDataUseCaseProvider;

    public final javax.inject.Provider<RefreshExplanationsUseCase> refreshExplanationsUseCaseProvider;

    public final javax.inject.Provider<SyncCheckupsUseCase> syncHealthProfilesUseCaseProvider;

    public final javax.inject.Provider<RefreshRewardsAction> refreshDalneRoInformationUseCaseProvider;

    public final javax.inject.Provider<RefreshTrackingItemUseCase> refreshTrackerUseCaseProvider;

    public final javax.inject.Provider<Session2> languageManagerProvider;

    public final javax.inject.Provider<FirebaseMessagingServiceManager> firebaseMessagingServiceManagerProvider;

    public final javax.inject.Provider<ExceptionHandler> errorTrackerProvider;

    /**
     * Last in every argument list, matching the dispatcher parameter of the use case.
     */
    public final javax.inject.Provider<AppCoroutineDispatchers> dispatcherProvider;

    /**
     * Only stores the providers; none is called until get, so building the factory creates no
     * collaborators.
     */
    public RefreshAllDataUseCase_Factory(javax.inject.Provider<ParticipantLogUseCase> dependencyProvider, javax.inject.Provider<DownloadsCleanupTask> dependencyProvider2, javax.inject.Provider<RefreshExplanationsUseCase> dependencyProvider3, javax.inject.Provider<SyncCheckupsUseCase> dependencyProvider4, javax.inject.Provider<RefreshRewardsAction> dependencyProvider5, javax.inject.Provider<RefreshTrackingItemUseCase> dependencyProvider6, javax.inject.Provider<Session2> dependencyProvider7, javax.inject.Provider<FirebaseMessagingServiceManager> dependencyProvider8, javax.inject.Provider<ExceptionHandler> dependencyProvider9, javax.inject.Provider<AppCoroutineDispatchers> dependencyProvider10) {
        this.refreshParticipantUseCaseProvider = dependencyProvider;
        this.refreshAllMetaDataUseCaseProvider = dependencyProvider2;
        this.refreshExplanationsUseCaseProvider = dependencyProvider3;
        this.syncHealthProfilesUseCaseProvider = dependencyProvider4;
        this.refreshDalneRoInformationUseCaseProvider = dependencyProvider5;
        this.refreshTrackerUseCaseProvider = dependencyProvider6;
        this.languageManagerProvider = dependencyProvider7;
        this.firebaseMessagingServiceManagerProvider = dependencyProvider8;
        this.errorTrackerProvider = dependencyProvider9;
        this.dispatcherProvider = dependencyProvider10;
    }

    /**
     * Static entry point equivalent to the constructor. All ten provider types differ, so passing
     * them in the wrong order fails to compile rather than misassigning a collaborator.
     */
    public static RefreshAllDataUseCase_Factory create(javax.inject.Provider<ParticipantLogUseCase> dependencyProvider, javax.inject.Provider<DownloadsCleanupTask> dependencyProvider2, javax.inject.Provider<RefreshExplanationsUseCase> dependencyProvider3, javax.inject.Provider<SyncCheckupsUseCase> dependencyProvider4, javax.inject.Provider<RefreshRewardsAction> dependencyProvider5, javax.inject.Provider<RefreshTrackingItemUseCase> dependencyProvider6, javax.inject.Provider<Session2> dependencyProvider7, javax.inject.Provider<FirebaseMessagingServiceManager> dependencyProvider8, javax.inject.Provider<ExceptionHandler> dependencyProvider9, javax.inject.Provider<AppCoroutineDispatchers> dependencyProvider10) {
        return new RefreshAllDataUseCase_Factory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7, dependencyProvider8, dependencyProvider9, dependencyProvider10);
    }

    @Override
    public Object get() {
        // Each get calls every provider once, in argument order. A null from a provider is
        // rejected by name in the use case constructor, and a provider that throws aborts the
        // build with no use case created.
        return new RefreshAllDataUseCase(this.refreshParticipantUseCaseProvider.get(), this.refreshAllMetaDataUseCaseProvider.get(), this.refreshExplanationsUseCaseProvider.get(), this.syncHealthProfilesUseCaseProvider.get(), this.refreshDalneRoInformationUseCaseProvider.get(), this.refreshTrackerUseCaseProvider.get(), this.languageManagerProvider.get(), this.firebaseMessagingServiceManagerProvider.get(), this.errorTrackerProvider.get(), this.dispatcherProvider.get());
    }
}
