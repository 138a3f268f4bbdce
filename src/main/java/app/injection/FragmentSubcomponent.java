/*
 * Holds the activity-level injection state: one AppNavigator, shared by every fragment passed to
 * injectBase, and the onboarding, splash and data-processing injector factory providers.
 * fragmentInjectorFactories builds a fresh class-to-factory map on each call, adding those three
 * providers and then each feature area's entries. dispatchingAndroidInjector wraps that map.
 * injectBase hands the result to every base fragment, so child fragments are injected through the
 * same table.
 */
package app.injection;

import com.veldario.core.ui.errorhandling.SnackbarErrorHandler;
import com.veldario.core.ui.errorhandling.SnackbarErrorHandler_Factory;
import com.veldario.login.ui.dataprocessing.DataProcessingAgreementFragment;
import com.veldario.login.ui.onboarding.OnboardingFragment;
import com.veldario.login.ui.splash.SplashFragment;
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import media.AppLifecycleOwner;

import navigation.AppNavigator;

import providers.DataProcessingAgreementSubcomponentFactoryProvider;
import providers.OnboardingSubcomponentFactoryProvider;
import providers.SplashSubcomponentFactoryProvider;

/**
 * The subcomponent of the main activity: it holds the injector factories of the fragments that
 * the activity hosts (the generated providers in package providers), by fragment class.
 */
public final class FragmentSubcomponent {

    public final AppComponentImpl appComponent;

    public final FragmentSubcomponent self = this;

    private final Provider<Object> onboardingInjectorFactoryProvider;

    private final Provider<Object> splashInjectorFactoryProvider;

    private final Provider<Object> dataProcessingAgreementInjectorFactoryProvider;

    /** The screens' navigator: the main activity's, which MainActivitySubcomponentFactory attaches to its navigation host. */
    final AppNavigator navigator = new AppNavigator();

    FragmentSubcomponent(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
        // Field initializers for self and navigator have already run and appComponent is set
        // above, so each provider receives this instance with those fields filled.
        this.onboardingInjectorFactoryProvider = new OnboardingSubcomponentFactoryProvider(this);
        this.splashInjectorFactoryProvider = new SplashSubcomponentFactoryProvider(this);
        this.dataProcessingAgreementInjectorFactoryProvider = new DataProcessingAgreementSubcomponentFactoryProvider(this);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
        // LinkedHashMap keeps insertion order. Because put replaces an existing key, a fragment
        // class registered again by a later area's put would override the earlier entry.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        // The providers are held as Provider<Object>, so a raw cast is needed to store them under
        // the factory-provider value type; the unchecked and rawtypes suppression covers it.
        map.put(OnboardingFragment.class, (Provider) onboardingInjectorFactoryProvider);
        map.put(SplashFragment.class, (Provider) splashInjectorFactoryProvider);
        map.put(DataProcessingAgreementFragment.class, (Provider) dataProcessingAgreementInjectorFactoryProvider);
        LoginInjectors.put(map, this);
        GoalsInjectors.put(map, this);
        ContentInjectors.put(map, this);
        ChallengeInjectors.put(map, this);
        ContestInjectors.put(map, this);
        QuestionnaireInjectors.put(map, this);
        HomeInjectors.put(map, this);
        OffersInjectors.put(map, this);
        TrackingInjectors.put(map, this);
        ActivitiesInjectors.put(map, this);
        AccountInjectors.put(map, this);
        HealthInjectors.put(map, this);
        return map;
    }

    /** The injected fields of the screens' base fragment. */
    public void injectBase(MvBottomNavigationVisibilityHandlingFragment2<?, ?> fragment) {
        // A new DispatchingAndroidInjector, and with it the whole factory map, is rebuilt on every
        // injection.
        fragment.androidInjector = dispatchingAndroidInjector();
        // Every base fragment gets this single navigator instance, unlike the per-injection
        // navigators that the feature areas create.
        fragment.navigator = navigator;
        fragment.analyticsTracker = appComponent.data.analyticsTracker.get();
        // The snackbar handler and the lifecycle owner are created anew for each fragment, so no
        // two fragments share them.
        fragment.snackbarErrorHandler = (SnackbarErrorHandler) new SnackbarErrorHandler_Factory().get();
        fragment.lifecycleOwner = new AppLifecycleOwner();
        fragment.dispatcher = appComponent.dispatchersProvider.get();
    }

    /** The injector that the fragments of this subcomponent hand their child fragments to. */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // The string-keyed factory map is empty, so lookup goes through the class-keyed map only.
        return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorFactories(), Collections.emptyMap());
    }
}
