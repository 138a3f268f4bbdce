package app.injection;

import androidx.lifecycle.ViewModel;

import app.navigation.NewsNavigator;
import app.tracking.usecase.FetchTrackingItemUseCase;
import app.tracking.usecase.ObserveConnectedTrackingItemsUseCase;
import app.tracking.usecase.ObserveFilteredCapabilitiesUseCase;
import app.tracking.usecase.ObserveFilteredTrackingItemsUseCase;

import com.veldario.tracking.ui.activetrackers.ActiveTrackersFragment;
import com.veldario.tracking.ui.activetrackers.ActiveTrackersViewModel;
import com.veldario.tracking.ui.addtracker.AddTrackerFragment;
import com.veldario.tracking.ui.addtracker.AddTrackerViewModel;
import com.veldario.tracking.ui.trackeritemconnectionfailed.TrackerItemConnectionFailedFragment;
import com.veldario.tracking.ui.trackeritemhelp.TrackerItemHelpFragment;

import connectionfailed.TrackerItemConnectionFailedViewModel;

import dagger.android.AndroidInjector;

import itemhelp.TrackerItemHelpViewModel;

import java.util.Map;

import javax.inject.Provider;

import navigation.TrackerNavigator;

/**
 * The trackers area's screens: their injectors (the base fragment's fields, the trackers'
 * navigator, the view model factory) and their view models over the tracker cache and remote.
 */
final class TrackingInjectors {

    private TrackingInjectors() {
    }

    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        AppComponentImpl app = screens.appComponent;
        map.put(ActiveTrackersFragment.class, injector((ActiveTrackersFragment f) -> {
            screens.injectBase(f);
            f.trackerNavigator = new TrackerNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(AddTrackerFragment.class, injector((AddTrackerFragment f) -> {
            screens.injectBase(f);
            f.trackerNavigator = new NewsNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(TrackerItemHelpFragment.class, injector((TrackerItemHelpFragment f) -> {
            screens.injectBase(f);
            f.trackerNavigator = new NewsNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(TrackerItemConnectionFailedFragment.class, injector((TrackerItemConnectionFailedFragment f) -> {
            screens.injectBase(f);
            f.trackerNavigator = new NewsNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
    }

    static void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        DataBindings data = app.data;
        creators.put(ActiveTrackersViewModel.class, () -> new ActiveTrackersViewModel(data.refreshTracker.get(),
                new ObserveConnectedTrackingItemsUseCase(data.trackerCache.get(), app.dispatchersProvider.get())));
        creators.put(AddTrackerViewModel.class, () -> new AddTrackerViewModel(data.refreshTracker.get(),
                new ObserveFilteredTrackingItemsUseCase(data.trackerCache.get(), app.dispatchersProvider.get()),
                new ObserveFilteredCapabilitiesUseCase(data.trackerCache.get(), app.dispatchersProvider.get())));
        creators.put(TrackerItemHelpViewModel.class, () -> new TrackerItemHelpViewModel(fetchTracker(app)));
        creators.put(TrackerItemConnectionFailedViewModel.class, () -> new TrackerItemConnectionFailedViewModel(fetchTracker(app)));
    }

    /** One tracker from the cache, by id. */
    static FetchTrackingItemUseCase fetchTracker(AppComponentImpl app) {
        return new FetchTrackingItemUseCase(app.data.trackerCache.get(), app.dispatchersProvider.get());
    }

    /** The injector factory of one screen: the members injector it hands out for every instance. */
    private static <T> Provider<AndroidInjector.Factory<?>> injector(AndroidInjector<T> members) {
        return () -> (AndroidInjector.Factory<T>) instance -> members;
    }
}
