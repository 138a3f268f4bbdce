package app.injection;

import androidx.lifecycle.ViewModel;

import app.domain.usecase.CheckLicenseUseCase;
import app.explanations.ExplanationPreferences;
import app.explanations.LanguagePreferences;
import app.goal.usecase.CancelAllLocalNotificationsUseCase;
import app.media2.RefreshMediaItemsUseCase;
import app.notification.NotificationTokenUseCase;
import app.notifications.NotificationScheduler;
import app.settings.DeleteAllSettingsUseCase;
import app.settings.GetLanguageUseCase;
import app.settings.GetSettingsUseCase;
import app.settings.SetLanguageUseCase;
import app.settings.SetSettingUseCase;
import app.support.RoomTransactionRunner;

import com.veldario.veldario.androidui.core.database.VeldarioDatabase;
import com.veldario.veldario.androidui.features.testfunctions.TestFunctionsFragment;

import dagger.android.AndroidInjector;

import goals.cache.GoalCacheImpl;
import goals.cache.GoalsSettingsStore;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import notification.NotificationApi;
import notification.NotificationServiceImpl;

import testfunctions.SettingsStateFactory;
import testfunctions.TestFunctionsViewModel;

import viewmodel.ViewModelFactory;

/**
 * The injectors of the content area's screens (test functions ...): each sets the base fragment's
 * fields and a view model factory that holds the screen's view model, made as the generated
 * factories of the first commit (SettingsStateFactory ...) make it.
 */
final class ContentInjectors {

    private ContentInjectors() {
    }

    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        AppComponentImpl app = screens.appComponent;
        map.put(TestFunctionsFragment.class, injector((TestFunctionsFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = viewModelFactory(app);
        }));
    }

    /** The view models of the content screens, by class. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static ViewModelFactory viewModelFactory(AppComponentImpl app) {
        DataBindings data = app.data;
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        creators.put(TestFunctionsViewModel.class, (Provider) SettingsStateFactory.create(() -> deleteAllSettings(app),
                () -> new SetSettingUseCase(app.preferencesProvider.get(), app.dispatchersProvider.get()),
                () -> new GetSettingsUseCase(app.preferencesProvider.get(), app.dispatchersProvider.get()),
                () -> new SetLanguageUseCase(new LanguagePreferences(app.contextProvider.get()), app.dispatchersProvider.get()),
                () -> new RefreshMediaItemsUseCase(data.mediaItemRepository.get(), app.dispatchersProvider.get()),
                app.applicationInfoProvider, data.exceptionHandler,
                () -> new GetLanguageUseCase(new LanguagePreferences(app.contextProvider.get()), app.dispatchersProvider.get())));
        return new ViewModelFactory(creators);
    }

    /** Logout's clean-up: the stored settings, the notification token and reminders, the tables. */
    static DeleteAllSettingsUseCase deleteAllSettings(AppComponentImpl app) {
        DataBindings data = app.data;
        VeldarioDatabase db = data.database.get();
        ExplanationPreferences explanations = new ExplanationPreferences(app.contextProvider.get());
        GoalCacheImpl goalCache = new GoalCacheImpl(db.articleSyncHelper(), db.playlistSync(), db.tagSync(), db.profileSync(),
                db.contactSyncHelper(), db.syncHelper(), db.shelfSync(), data.mediaUrlResolver.get(), new RoomTransactionRunner(db));
        return new DeleteAllSettingsUseCase(app.preferencesProvider.get(), data.checkupSettings.get(), explanations,
                new GoalsSettingsStore(app.contextProvider.get()),
                new NotificationTokenUseCase(new NotificationServiceImpl(app.service(NotificationApi.class), app.applicationInfoProvider.get()),
                        data.participantRepository.get(), app.preferencesProvider.get(), app.dispatchersProvider.get()),
                new CancelAllLocalNotificationsUseCase(app.dispatchersProvider.get(), goalCache,
                        new NotificationScheduler(app.contextProvider.get(), data.dateFormatHelper.get(), explanations)),
                new CheckLicenseUseCase(data.registrationRepository.get(), app.licenseProvider.get(), app.dispatchersProvider.get()),
                data.clearDatabase.get(), app.dispatchersProvider.get());
    }

    /** The injector factory of one screen: the members injector it hands out for every instance. */
    private static <T> Provider<AndroidInjector.Factory<?>> injector(AndroidInjector<T> members) {
        return () -> (AndroidInjector.Factory<T>) instance -> members;
    }
}
