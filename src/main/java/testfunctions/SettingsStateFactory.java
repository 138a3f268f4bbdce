package testfunctions;

import app.error.ExceptionHandler;
import app.media2.RefreshMediaItemsUseCase;
import app.settings.DeleteAllSettingsUseCase;
import app.settings.GetLanguageUseCase;
import app.settings.GetSettingsUseCase;
import app.settings.SetLanguageUseCase;
import app.settings.SetSettingUseCase;
import app.workout.MediaInfo;

import it.Provider;

import mt.DependencyProvider;

/**
 * Builds a new TestFunctionsViewModel on every get() call. No instance is cached here.
 */
public final class SettingsStateFactory implements Provider {
    /**
     * Each field's type parameter, not its name, says which dependency it supplies.
     */
    public final DependencyProvider<RefreshMediaItemsUseCase> analyticsProvider;
    public final DependencyProvider<ExceptionHandler> loggerProvider;
    public final DependencyProvider<GetSettingsUseCase> settingsLoaderProvider;
    public final DependencyProvider<DeleteAllSettingsUseCase> settingsRepoProvider;
    public final DependencyProvider<SetSettingUseCase> settingsStoreProvider;
    public final DependencyProvider<SetLanguageUseCase> preferencesProvider;
    public final DependencyProvider<MediaInfo> userProvider;
    public final DependencyProvider<GetLanguageUseCase> useCaseProvider;

    /**
     * Argument order follows the view model constructor: delete-all, set-setting, get-settings,
     * set-language, refresh-media, media info, exception handler, get-language. The generic types
     * make the compiler reject most swaps.
     */
    public SettingsStateFactory(DependencyProvider<DeleteAllSettingsUseCase> dependencyProvider, DependencyProvider<SetSettingUseCase> dependencyProvider2, DependencyProvider<GetSettingsUseCase> dependencyProvider3, DependencyProvider<SetLanguageUseCase> dependencyProvider4, DependencyProvider<RefreshMediaItemsUseCase> dependencyProvider5, DependencyProvider<MediaInfo> dependencyProvider6, DependencyProvider<ExceptionHandler> dependencyProvider7, DependencyProvider<GetLanguageUseCase> dependencyProvider8) {
        this.settingsRepoProvider = dependencyProvider;
        this.settingsStoreProvider = dependencyProvider2;
        this.settingsLoaderProvider = dependencyProvider3;
        this.preferencesProvider = dependencyProvider4;
        this.analyticsProvider = dependencyProvider5;
        this.userProvider = dependencyProvider6;
        this.loggerProvider = dependencyProvider7;
        this.useCaseProvider = dependencyProvider8;
    }

    public static SettingsStateFactory create(DependencyProvider<DeleteAllSettingsUseCase> dependencyProvider, DependencyProvider<SetSettingUseCase> dependencyProvider2, DependencyProvider<GetSettingsUseCase> dependencyProvider3, DependencyProvider<SetLanguageUseCase> dependencyProvider4, DependencyProvider<RefreshMediaItemsUseCase> dependencyProvider5, DependencyProvider<MediaInfo> dependencyProvider6, DependencyProvider<ExceptionHandler> dependencyProvider7, DependencyProvider<GetLanguageUseCase> dependencyProvider8) {
        return new SettingsStateFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7, dependencyProvider8);
    }

    @Override // it.Provider
    public Object get() {
        // Each call asks every provider again, in the same order as the constructor parameters.
        return new TestFunctionsViewModel(this.settingsRepoProvider.get(), this.settingsStoreProvider.get(), this.settingsLoaderProvider.get(), this.preferencesProvider.get(), this.analyticsProvider.get(), this.userProvider.get(), this.loggerProvider.get(), this.useCaseProvider.get());
    }
}
