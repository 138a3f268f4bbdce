/*
 * Builds the main activity's injector. When run on the activity, it sets the Android injector, the
 * error tracker, two navigators, the view model factory and a rich text view model. It then
 * registers a lifecycle observer that hands the activity's navController to the shared fragment
 * subcomponent's navigator on ON_CREATE. Fragment screens can navigate through the activity's
 * controller only after that event. rtfViewModel assembles the rich text view model from offer,
 * goal, checkup and contest use cases, most of them built on one dispatcher set.
 */
package app.injection;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.checkup.CheckupCoachingUseCase;
import app.checkup.usecase.CheckupSummaryUseCase;
import app.contest.data.OfferRepositoryImpl;
import app.coroutines.AppCoroutineDispatchers;
import app.goal.usecase.GoalCacheLookupUseCase;
import app.goal.usecase.GoalCacheQueryByIdUseCase;
import app.navigation.ContestNavigator;
import app.navigation.ContestNavigatorProvider;
import app.navigation.MainRouteNavigator;
import app.navigation.MainRouteNavigatorProvider;
import app.rtf.RTFViewModelImpl;

import com.veldario.veldario.androidui.features.main.MainActivity;

import contest2.ContestDetailUseCase;
import contestdata.ContestRepository;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import domain.offers.usecase.OfferGroupAvailableUseCase;
import domain.offers.usecase.RefreshOfferCategoriesUseCase;
import domain.offers.usecase.RequestOrFetchOfferUseCase;

import java.util.Objects;

/**
 * The injector of the main activity: the injector of the fragments it hosts, the error tracker,
 * its navigators, the view model factory (MainViewModel) and the rich texts' view model over its
 * route navigator.
 */
public final class MainActivitySubcomponentFactory implements AndroidInjector.Factory<MainActivity> {

    private final AppComponentImpl appComponent;

    /**
     * Shared with the fragment injectors: its dispatching injector goes to the activity, and its
     * navigator is the one that receives the activity's navController.
     */
    private final FragmentSubcomponent fragmentSubcomponent;

    public MainActivitySubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<MainActivity> create(MainActivity instance) {
        // The argument is only null-checked; the returned injector acts on the activity later
        // passed to inject, not on this captured instance.
        Objects.requireNonNull(instance);
        return activity -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, fragmentSubcomponent.dispatchingAndroidInjector());
            activity.errorTracker = appComponent.data.exceptionHandler.get();
            // Both navigators come from static instance holders and are cast to their concrete
            // types; the crashReporter field receives the contest navigator.
            activity.crashReporter = (ContestNavigator) ContestNavigatorProvider.InstanceHolder.instance.get();
            activity.routerImpl = (MainRouteNavigator) MainRouteNavigatorProvider.InstanceHolder.instance.get();
            activity.viewModelFactory = appComponent.viewModelFactory();
            // routerImpl must already be assigned on the line above, since the rich text view
            // model is built over it.
            activity.rtfViewModel = rtfViewModel(activity.routerImpl);
            // Once the activity has set up its navigation host, the screens' navigator navigates in it.
            activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                // The field is read when ON_CREATE arrives, not at injection time, and the
                // observer stays registered but ignores every later event.
                if (event == Lifecycle.Event.ON_CREATE) fragmentSubcomponent.navigator.navController = activity.navController;
            });
        };
    }

    /** The rich texts' internal links: offers, offer groups, tips, goals, profile pages, contests, the feed. */
    private RTFViewModelImpl rtfViewModel(MainRouteNavigator navigator) {
        // One offer repository and one goal cache are built per call and passed to several use
        // cases, so those use cases share these instances within this view model.
        DataBindings data = appComponent.data;
        AppCoroutineDispatchers dispatchers = appComponent.dispatchersProvider.get();
        OfferRepositoryImpl offers = OffersInjectors.offerRepository(appComponent);
        ContestRepository goals = GoalsInjectors.goalCache(appComponent);
        return new RTFViewModelImpl(navigator,
                new RefreshOfferCategoriesUseCase(offers, new CheckupCoachingUseCase(data.checkupRepository.get(), appComponent.preferencesProvider.get(), dispatchers),
                        data.timestamps.get(), dispatchers),
                new RequestOrFetchOfferUseCase(offers, dispatchers), new OfferGroupAvailableUseCase(offers, dispatchers),
                new CheckupSummaryUseCase(data.checkupRepository.get(), dispatchers), new ContestDetailUseCase(data.contestRepository.get(), dispatchers),
                GoalsInjectors.refreshGoals(appComponent), new GoalCacheLookupUseCase(goals, dispatchers), new GoalCacheQueryByIdUseCase(dispatchers, goals),
                data.dateFormatHelper.get(), data.exceptionHandler.get());
    }
}
