/*
 * Creates the onboarding screen's injector. The returned lambda sets the screen's Android injector
 * from the shared fragment subcomponent, the login navigator and the application info.
 */
package app.injection;

import com.veldario.login.ui.onboarding.OnboardingFragment;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.Objects;

/** The injector of the onboarding screen: its navigator and the device's app info. */
public final class OnboardingSubcomponentFactory implements AndroidInjector.Factory<OnboardingFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public OnboardingSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<OnboardingFragment> create(OnboardingFragment instance) {
        // Only the null check uses this argument; fields are set on the fragment later handed to
        // the returned injector.
        Objects.requireNonNull(instance);
        return fragment -> {
            // Onboarding does not call injectBase; it sets only the DaggerFragment injector field
            // through Dagger's members injector.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, fragmentSubcomponent.dispatchingAndroidInjector());
            fragment.loginNavigator = appComponent.splashNavigator();
            fragment.applicationInfoProvider = appComponent.applicationInfoProvider.get();
        };
    }
}
