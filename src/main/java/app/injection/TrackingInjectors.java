/*
 * Wires the tracker screens: put maps seven fragment classes to injectors that set base fields, a
 * navigator and the view model factory, and putViewModels maps seven view model classes to lambdas
 * that build each view model over the tracker cache. The static helpers below assemble shared
 * parts: the tracker fetch, the sign-in manager, an AppAuth AuthorizationService with a host-based
 * connection rule, the OAuth config, encrypted tracker settings and the activity repository with
 * one remote per tracker source. fetchTracker, authorizationService, trackerSettings and
 * activityRepository return a new object on every call, so callers keep a local variable where
 * several use cases must share one instance.
 */
package app.injection;

import static app.injection.AppComponentImpl.injector;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import activity.TrackerSource;
import activity.remote.ActivityService;
import activity.remote.ServerRemote;
import activity2.ActivityRemoteSource;
import activity2.ActivityRepositoryImpl;

import analytics.usecase.TrackEventAction;

import app.contest.ContestRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.explanations.ComponentProvider;
import app.factory.NetworkModule;
import app.feed2.SwitchingProvider;
import app.fitbit.api.FitbitApi;
import app.fitbit.api.FitbitRemoteImpl;
import app.garmin.GarminRemoteImpl;
import app.garmin.GarminService;

import app.navigation.NewsNavigator;
import app.security2.EncryptedPreferences;
import app.tracking.usecase.ActiveTrackingItemsUseCase;
import app.tracking.usecase.FetchTrackingItemUseCase;
import app.tracking.usecase.ObserveConnectedTrackingItemsUseCase;
import app.tracking.usecase.ObserveFilteredCapabilitiesUseCase;
import app.tracking.usecase.ObserveFilteredTrackingItemsUseCase;
import app.tracking.usecase.RefreshTrackerInformationUseCase;
import app.tracking.usecase.RequestTrackerCapabilitiesStatisticsUseCase;
import app.tracking.usecase.RequestTrackerCapabilitiesStatusUseCase;
import app.tracking.usecase.SignOutTrackerUseCase;
import app.tracking.usecase.TrackerInformationRepository;

import auth.FitbitOAuthConfig;
import auth.GoogleFitSignInManager;
import auth.RefreshTokenProvider;

import com.veldario.tracking.ui.activetrackers.ActiveTrackersFragment;
import com.veldario.tracking.ui.activetrackers.ActiveTrackersViewModel;
import com.veldario.tracking.ui.addtracker.AddTrackerFragment;
import com.veldario.tracking.ui.addtracker.AddTrackerViewModel;
import com.veldario.tracking.ui.evrora.EvroRaFragment;
import com.veldario.tracking.ui.trackerexplanation.TrackerConnectionExplanationFragment;
import com.veldario.tracking.ui.trackerexplanation.TrackerConnectionExplanationViewModel;
import com.veldario.tracking.ui.trackerinformation.TrackerInformationFragment;
import com.veldario.tracking.ui.trackerinformation.TrackerInformationViewModel;
import com.veldario.tracking.ui.trackeritemconnectionfailed.TrackerItemConnectionFailedFragment;
import com.veldario.tracking.ui.trackeritemhelp.TrackerItemHelpFragment;

import connectionfailed.TrackerItemConnectionFailedViewModel;

import dagger.android.AndroidInjector;

import googlefit.GoogleFitRemoteImpl;

import itemhelp.TrackerItemHelpViewModel;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.EnumMap;
import java.util.Map;

import javax.inject.Provider;

import navigation.TrackerNavigator;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import rewards.activities.RefreshTrackingActivityEntriesUseCase;

import tracker.statistics.EvroRaViewModel;

import tracking.ResetActivityUseCase;
import okhttp3.Interceptor;

import providers.AppProviderFactory;
import providers.EvroRaSubcomponentFactoryProvider;

/**
 * The trackers area's screens: their injectors (the base fragment's fields, the trackers'
 * navigator, the view model factory) and their view models over the tracker cache and remote.
 */
final class TrackingInjectors {

    private TrackingInjectors() {
    }

    /**
     * Six fragments get an injector lambda; EvroRaFragment instead gets its factory provider, cast
     * raw into the map's wildcard value type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        AppComponentImpl app = screens.appComponent;
        // Each lambda runs injectBase first, then the screen's navigator and other fields.
        // ActiveTrackersFragment is the only one given a TrackerNavigator; the other lambdas set a
        // NewsNavigator.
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
        map.put(TrackerConnectionExplanationFragment.class, injector((TrackerConnectionExplanationFragment f) -> {
            screens.injectBase(f);
            f.trackerNavigator = new NewsNavigator();
            // signInManager is called once per injection, with a new SwitchingProvider each time.
            f.activitySourcesManager = signInManager(app);
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(TrackerInformationFragment.class, injector((TrackerInformationFragment f) -> {
            screens.injectBase(f);
            f.trackerNavigator = new NewsNavigator();
            f.activitySourcesManager = signInManager(app);
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(TrackerItemHelpFragment.class, injector((TrackerItemHelpFragment f) -> {
            screens.injectBase(f);
            f.trackerNavigator = new NewsNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(EvroRaFragment.class, (Provider) new EvroRaSubcomponentFactoryProvider(screens));
        map.put(TrackerItemConnectionFailedFragment.class, injector((TrackerItemConnectionFailedFragment f) -> {
            screens.injectBase(f);
            f.trackerNavigator = new NewsNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
    }

    static void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        // data is a shorter alias for app.data; the lambdas capture it and app and read their
        // providers only when a view model is created.
        DataBindings data = app.data;
        // refreshTracker comes straight from the data bindings, while the observe use case is new
        // for each view model.
        creators.put(ActiveTrackersViewModel.class, () -> new ActiveTrackersViewModel(data.refreshTracker.get(),
                new ObserveConnectedTrackingItemsUseCase(data.trackerCache.get(), app.dispatchersProvider.get())));
        creators.put(AddTrackerViewModel.class, () -> new AddTrackerViewModel(data.refreshTracker.get(),
                new ObserveFilteredTrackingItemsUseCase(data.trackerCache.get(), app.dispatchersProvider.get()),
                new ObserveFilteredCapabilitiesUseCase(data.trackerCache.get(), app.dispatchersProvider.get())));
        // activities is built once so the view model and ResetActivityUseCase share one
        // repository; calling activityRepository twice would give them two separate
        // ActivityRepositoryImpl objects. The reset use case also gets its own
        // EncryptedPreferences from trackerSettings, separate from the one inside activities.
        creators.put(TrackerConnectionExplanationViewModel.class, () -> {
            ContestRepository activities = activityRepository(app);
            return new TrackerConnectionExplanationViewModel(new TrackerInformationRepository(data.trackerCache.get(), app.dispatchersProvider.get()),
                    activities, new ResetActivityUseCase(trackerSettings(app), activities, app.dispatchersProvider.get()));
        });
        // dispatchers, activities and tracker are fetched once and passed to every use case, so
        // the capability status, refresh and sign-out use cases act on one repository and one
        // FetchTrackingItemUseCase.
        creators.put(TrackerInformationViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            ContestRepository activities = activityRepository(app);
            FetchTrackingItemUseCase tracker = fetchTracker(app);
            // Argument order follows the constructor: information repository, activity entry
            // refresh, capability status, tracker refresh, sign-out, date formatter, then
            // activities itself.
            return new TrackerInformationViewModel(new TrackerInformationRepository(data.trackerCache.get(), dispatchers),
                    new RefreshTrackingActivityEntriesUseCase(new ActiveTrackingItemsUseCase(data.trackerCache.get(), dispatchers), activities,
                            new TrackEventAction(data.analyticsTracker.get(), dispatchers), data.dateFormatHelper.get(), dispatchers),
                    new RequestTrackerCapabilitiesStatusUseCase(tracker, activities, dispatchers),
                    new RefreshTrackerInformationUseCase(tracker, activities, data.trackerCache.get(), dispatchers),
                    new SignOutTrackerUseCase(tracker, activities, data.trackerCache.get(), dispatchers),
                    data.dateFormatHelper.get(), activities);
        });
        // As for TrackerInformationViewModel, one dispatchers and one activities instance are
        // shared by the statistics and entry refresh use cases; fetchTracker is called inline
        // because only the statistics use case needs it.
        creators.put(EvroRaViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            ContestRepository activities = activityRepository(app);
            return new EvroRaViewModel(new RequestTrackerCapabilitiesStatisticsUseCase(fetchTracker(app), activities, data.trackerCache.get(), dispatchers),
                    new RefreshTrackingActivityEntriesUseCase(new ActiveTrackingItemsUseCase(data.trackerCache.get(), dispatchers), activities,
                            new TrackEventAction(data.analyticsTracker.get(), dispatchers), data.dateFormatHelper.get(), dispatchers),
                    new TrackerInformationRepository(data.trackerCache.get(), dispatchers), data.dateFormatHelper.get());
        });
        // These two view models each need only a fresh FetchTrackingItemUseCase.
        creators.put(TrackerItemHelpViewModel.class, () -> new TrackerItemHelpViewModel(fetchTracker(app)));
        creators.put(TrackerItemConnectionFailedViewModel.class, () -> new TrackerItemConnectionFailedViewModel(fetchTracker(app)));
    }

    /** One tracker from the cache, by id. */
    static FetchTrackingItemUseCase fetchTracker(AppComponentImpl app) {
        // Each call gives a new use case over the tracker cache from the data bindings.
        return new FetchTrackingItemUseCase(app.data.trackerCache.get(), app.dispatchersProvider.get());
    }

    /** The tracker sign-ins (Fitbit over AppAuth, Google Fit). */
    static GoogleFitSignInManager signInManager(AppComponentImpl app) {
        Context context = app.contextProvider.get();
        // The three suppliers are lambdas, so the OAuth config, the AuthorizationService and the
        // context are produced only when the SwitchingProvider calls them; its result is cast, so
        // any other type throws ClassCastException.
        return (GoogleFitSignInManager) new SwitchingProvider(() -> fitbitConfig(app), () -> authorizationService(context), () -> context, 1).get();
    }

    /**
     * AppAuth's service for the tracker sign-ins. Its token requests follow the app's host rule, as
     * the endpoints that FitbitOAuthConfig builds do: plain http for the hosts that the app reaches
     * over plain http (NetworkModule.isPlainHost), https (AppAuth's default connection) for all others.
     */
    static AuthorizationService authorizationService(Context context) {
        // Examples: an https URI goes to the default builder; an http URI whose host isPlainHost
        // accepts opens a plain HttpURLConnection below; an http URI for any other host also goes
        // to the default builder, which in AppAuth allows only https and throws
        // IllegalArgumentException.
        return new AuthorizationService(context, new AppAuthConfiguration.Builder().setConnectionBuilder(uri -> {
            if (!"http".equals(uri.getScheme()) || !NetworkModule.isPlainHost(uri.getHost())) {
                return DefaultConnectionBuilder.INSTANCE.openConnection(uri);
            }
            // AppAuth's default connection's settings: 15 s to connect, 10 s to read, no redirects.
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(10_000);
            connection.setInstanceFollowRedirects(false);
            // openConnection only creates the connection object; no request is sent until AppAuth
            // uses it, so the settings above take effect before connecting.
            return connection;
        }).build());
    }

    /**
     * The config comes from a ComponentProvider over the preferences and license providers, cast
     * to FitbitOAuthConfig; any other result type throws ClassCastException.
     */
    static FitbitOAuthConfig fitbitConfig(AppComponentImpl app) {
        return (FitbitOAuthConfig) new ComponentProvider(app.preferencesProvider, app.licenseProvider, 2).get();
    }

    /** The secured store of the tracker settings. */
    static EncryptedPreferences trackerSettings(AppComponentImpl app) {
        // A new EncryptedPreferences on each call, over the app context and the master key.
        return new EncryptedPreferences(app.contextProvider.get(), app.masterKeyProvider.get());
    }

    /**
     * The trackers' activity repository: connections stored in the tracker cache, Garmin's sign-up
     * URL and activity through the backend, Fitbit tokens renewed over AppAuth. Of the activity
     * sources, Garmin's, Fitbit's (FitbitRemoteImpl, Fitbit's web API) and Google Fit's
     * (GoogleFitRemoteImpl: the signed-in Google account's history, play-services-fitness' stand-in) are built.
     */
    static ContestRepository activityRepository(AppComponentImpl app) {
        // The same GarminRemoteImpl goes into the sources map and in as a separate constructor
        // argument, so both references point to one object.
        GarminRemoteImpl garmin = new GarminRemoteImpl(app.service(GarminService.class), app.data.dateFormatHelper.get());
        // EnumMap iterates in TrackerSource declaration order and rejects null keys; any
        // TrackerSource not put below has no entry.
        Map<TrackerSource, ActivityRemoteSource> sources = new EnumMap<>(TrackerSource.class);
        sources.put(TrackerSource.GARMIN, garmin);
        // The interceptor handed to AppProviderFactory forwards each request unchanged through
        // chain.proceed(chain.request()); the result is cast to FitbitApi.
        sources.put(TrackerSource.FITBIT, new FitbitRemoteImpl((FitbitApi) new AppProviderFactory(() -> (Interceptor) chain -> chain.proceed(chain.request()), 1).get(),
                app.data.dateFormatHelper.get()));
        sources.put(TrackerSource.GOOGLEFIT, new GoogleFitRemoteImpl(app.contextProvider.get(), app.dispatchersProvider.get(), app.data.dateFormatHelper.get()));
        // The server remote sits behind a supplier lambda, so ServerRemote and its ActivityService
        // are created only when the repository asks for them. fitbitConfig and
        // authorizationService are called here, giving the token provider a config and an
        // AuthorizationService of its own.
        return new ActivityRepositoryImpl(() -> new ServerRemote(app.service(ActivityService.class)), app.data.trackerCache.get(), sources,
                trackerSettings(app), garmin, new RefreshTokenProvider(fitbitConfig(app), authorizationService(app.contextProvider.get())),
                app.data.exceptionHandler.get());
    }
}
