/*
 * Builds DeleteAllSettingsUseCase instances for Dagger from nine providers. The static create and
 * the constructor only store the providers; nothing is resolved until get. get asks each provider
 * for one value and passes the nine, in parameter order, to a new use case. Each get call
 * therefore creates a new use case, while whether its dependencies are shared depends on the
 * providers themselves.
 */
package app.settings;

import app.challenges.data.CheckupSettings;
import app.domain.usecase.CheckLicenseUseCase;
import app.goal.usecase.CancelAllLocalNotificationsUseCase;
import app.notification.NotificationTokenUseCase;
import app.workout.PlaybackController;
import app.workout.Step;
import contestdata.SyncStateSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.coroutines.AppCoroutineDispatchers;

public final class DeleteAllSettingsUseCaseFactory implements Factory {

    /**
     * Each field's provider type, not its name, tells what it supplies; the nine are filled
     * strictly in constructor parameter order.
     */
    public final Provider<Step> settingsProviderFactory;

    public final Provider<CheckupSettings> settingsRepositoryFactory;

    public final Provider<PlaybackController> languageManagerFactory;

    public final Provider<SyncStateSource> languageRepositoryFactory;

    public final Provider<NotificationTokenUseCase> clearDataFactory;

    public final Provider<CancelAllLocalNotificationsUseCase> loggerFactory;

    public final Provider<CheckLicenseUseCase> themeFactory;

    public final Provider<ClearDatabaseUseCase> deleteAllSettingsUseCaseFactory;

    public final Provider<AppCoroutineDispatchers> dispatchersFactory;

    /**
     * Stores the providers without calling them, so building this factory resolves no dependencies
     * and cannot fail on one.
     */
    public DeleteAllSettingsUseCaseFactory(Provider<Step> dependencyProvider, Provider<CheckupSettings> dependencyProvider2, Provider<PlaybackController> dependencyProvider3, Provider<SyncStateSource> dependencyProvider4, Provider<NotificationTokenUseCase> dependencyProvider5, Provider<CancelAllLocalNotificationsUseCase> dependencyProvider6, Provider<CheckLicenseUseCase> dependencyProvider7, Provider<ClearDatabaseUseCase> dependencyProvider8, Provider<AppCoroutineDispatchers> dependencyProvider9) {
        this.settingsProviderFactory = dependencyProvider;
        this.settingsRepositoryFactory = dependencyProvider2;
        this.languageManagerFactory = dependencyProvider3;
        this.languageRepositoryFactory = dependencyProvider4;
        this.clearDataFactory = dependencyProvider5;
        this.loggerFactory = dependencyProvider6;
        this.themeFactory = dependencyProvider7;
        this.deleteAllSettingsUseCaseFactory = dependencyProvider8;
        this.dispatchersFactory = dependencyProvider9;
    }

    /**
     * A static entry that does nothing beyond the constructor; its argument order must match the
     * constructor's.
     */
    public static DeleteAllSettingsUseCaseFactory create(Provider<Step> dependencyProvider, Provider<CheckupSettings> dependencyProvider2, Provider<PlaybackController> dependencyProvider3, Provider<SyncStateSource> dependencyProvider4, Provider<NotificationTokenUseCase> dependencyProvider5, Provider<CancelAllLocalNotificationsUseCase> dependencyProvider6, Provider<CheckLicenseUseCase> dependencyProvider7, Provider<ClearDatabaseUseCase> dependencyProvider8, Provider<AppCoroutineDispatchers> dependencyProvider9) {
        return new DeleteAllSettingsUseCaseFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7, dependencyProvider8, dependencyProvider9);
    }

    @Override
    public Object get() {
        // Queries each provider exactly once per call, in field order, and hands the values
        // straight to the constructor. The raw Object return matches the untyped Factory this
        // class implements.
        return new DeleteAllSettingsUseCase(this.settingsProviderFactory.get(), this.settingsRepositoryFactory.get(), this.languageManagerFactory.get(), this.languageRepositoryFactory.get(), this.clearDataFactory.get(), this.loggerFactory.get(), this.themeFactory.get(), this.deleteAllSettingsUseCaseFactory.get(), this.dispatchersFactory.get());
    }
}
