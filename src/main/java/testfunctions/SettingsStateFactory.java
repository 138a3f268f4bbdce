/*
 * Dagger provider that creates a new TestFunctionsViewModel on each get call, fetching one
 * instance from each of its eight injected providers. The constructor stores the providers in
 * parameter order, from DeleteAllSettingsUseCase through GetLanguageUseCase, and get passes their
 * instances to the view model constructor in that same order.
 */
package testfunctions;

import app.error.ExceptionHandler;
import app.media2.RefreshMediaItemsUseCase;
import app.settings.DeleteAllSettingsUseCase;
import app.settings.GetLanguageUseCase;
import app.settings.GetSettingsUseCase;
import app.settings.SetLanguageUseCase;
import app.settings.SetSettingUseCase;
import app.workout.MediaInfo;

import dagger.internal.Provider;


public final class SettingsStateFactory implements Provider {
    /**
     * Supplies RefreshMediaItemsUseCase, the fifth view model argument.
     */
    public final javax.inject.Provider<RefreshMediaItemsUseCase> analyticsProvider;
    /**
     * Supplies ExceptionHandler, the seventh argument.
     */
    public final javax.inject.Provider<ExceptionHandler> loggerProvider;
    /**
     * Supplies GetSettingsUseCase, the third argument.
     */
    public final javax.inject.Provider<GetSettingsUseCase> settingsLoaderProvider;
    /**
     * Supplies DeleteAllSettingsUseCase, the first argument.
     */
    public final javax.inject.Provider<DeleteAllSettingsUseCase> settingsRepoProvider;
    /**
     * Supplies SetSettingUseCase, the second argument.
     */
    public final javax.inject.Provider<SetSettingUseCase> settingsStoreProvider;
    /**
     * Supplies SetLanguageUseCase, the fourth argument.
     */
    public final javax.inject.Provider<SetLanguageUseCase> preferencesProvider;
    /**
     * Supplies MediaInfo, the sixth argument.
     */
    public final javax.inject.Provider<MediaInfo> userProvider;
    /**
     * Supplies GetLanguageUseCase, the eighth argument.
     */
    public final javax.inject.Provider<GetLanguageUseCase> useCaseProvider;

    public SettingsStateFactory(javax.inject.Provider<DeleteAllSettingsUseCase> dependencyProvider, javax.inject.Provider<SetSettingUseCase> dependencyProvider2, javax.inject.Provider<GetSettingsUseCase> dependencyProvider3, javax.inject.Provider<SetLanguageUseCase> dependencyProvider4, javax.inject.Provider<RefreshMediaItemsUseCase> dependencyProvider5, javax.inject.Provider<MediaInfo> dependencyProvider6, javax.inject.Provider<ExceptionHandler> dependencyProvider7, javax.inject.Provider<GetLanguageUseCase> dependencyProvider8) {
        this.settingsRepoProvider = dependencyProvider;
        this.settingsStoreProvider = dependencyProvider2;
        this.settingsLoaderProvider = dependencyProvider3;
        this.preferencesProvider = dependencyProvider4;
        this.analyticsProvider = dependencyProvider5;
        this.userProvider = dependencyProvider6;
        this.loggerProvider = dependencyProvider7;
        this.useCaseProvider = dependencyProvider8;
    }

    /**
     * Static factory taking the same parameters as the constructor and returning a new factory on
     * each call.
     */
    public static SettingsStateFactory create(javax.inject.Provider<DeleteAllSettingsUseCase> dependencyProvider, javax.inject.Provider<SetSettingUseCase> dependencyProvider2, javax.inject.Provider<GetSettingsUseCase> dependencyProvider3, javax.inject.Provider<SetLanguageUseCase> dependencyProvider4, javax.inject.Provider<RefreshMediaItemsUseCase> dependencyProvider5, javax.inject.Provider<MediaInfo> dependencyProvider6, javax.inject.Provider<ExceptionHandler> dependencyProvider7, javax.inject.Provider<GetLanguageUseCase> dependencyProvider8) {
        return new SettingsStateFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7, dependencyProvider8);
    }

    @Override // it.Provider
    public Object get() {
        // Every call invokes get on all eight providers, so whether the use cases are shared or
        // fresh depends on how those providers are bound. The view model itself is always new.
        return new TestFunctionsViewModel(this.settingsRepoProvider.get(), this.settingsStoreProvider.get(), this.settingsLoaderProvider.get(), this.preferencesProvider.get(), this.analyticsProvider.get(), this.userProvider.get(), this.loggerProvider.get(), this.useCaseProvider.get());
    }
}
