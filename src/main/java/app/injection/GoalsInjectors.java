package app.injection;

import androidx.lifecycle.ViewModel;

import app.goal.usecase.ObserveGoalsWithStatisticsUseCase;
import app.navigation.GoalsNavigator;
import app.support.RoomTransactionRunner;

import com.veldario.core.ui.ui.ResourceProviderImpl;
import com.veldario.goals.ui.discover.GoalsDiscoverFragment;
import com.veldario.goals.ui.discover.GoalsDiscoverViewModel;
import com.veldario.veldario.androidui.core.database.VeldarioDatabase;

import contestdata.ContestRepository;

import dagger.android.AndroidInjector;

import goals.cache.GoalCacheImpl;
import goals.cache.GoalsSettingsStore;

import java.util.Map;

import javax.inject.Provider;

/**
 * The goal screens: their injectors (the base fragment's fields, the goals navigator, the view
 * model factory) and their view models over the goal cache in the app's database.
 */
final class GoalsInjectors {

    private GoalsInjectors() {
    }

    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        AppComponentImpl app = screens.appComponent;
        map.put(GoalsDiscoverFragment.class, injector((GoalsDiscoverFragment f) -> {
            screens.injectBase(f);
            f.goalsNavigator = new GoalsNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
    }

    static void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        creators.put(GoalsDiscoverViewModel.class, () -> new GoalsDiscoverViewModel(
                new ObserveGoalsWithStatisticsUseCase(goalCache(app), app.dispatchersProvider.get()),
                new ResourceProviderImpl(app.contextProvider.get()), new GoalsSettingsStore(app.contextProvider.get())));
    }

    /** The goals, their participations and achievements as the database keeps them. */
    static ContestRepository goalCache(AppComponentImpl app) {
        VeldarioDatabase db = app.data.database.get();
        return new GoalCacheImpl(db.articleSyncHelper(), db.playlistSync(), db.tagSync(), db.profileSync(), db.contactSyncHelper(),
                db.syncHelper(), db.shelfSync(), app.data.mediaUrlResolver.get(), new RoomTransactionRunner(db));
    }

    /** The injector factory of one screen: the members injector it hands out for every instance. */
    private static <T> Provider<AndroidInjector.Factory<?>> injector(AndroidInjector<T> members) {
        return () -> (AndroidInjector.Factory<T>) instance -> members;
    }
}
