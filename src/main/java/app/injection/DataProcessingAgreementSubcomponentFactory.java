/*
 * Hands out the injector for DataProcessingAgreementFragment. The returned lambda sets the
 * dispatching injector, runs injectBase, then takes the login navigator and the view model factory
 * from the app component.
 */
package app.injection;

import com.veldario.login.ui.dataprocessing.DataProcessingAgreementFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

/** The injector of the data-processing consent screen: its navigator and view model factory. */
public final class DataProcessingAgreementSubcomponentFactory implements AndroidInjector.Factory<DataProcessingAgreementFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public DataProcessingAgreementSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<DataProcessingAgreementFragment> create(DataProcessingAgreementFragment instance) {
        // Throws for a null fragment; beyond this check `instance` is unused, and the lambda
        // injects its own parameter.
        Objects.requireNonNull(instance);
        return fragment -> {
            // Assigned before injectBase, as in the contest injectors.
            fragment.androidInjector = fragmentSubcomponent.dispatchingAndroidInjector();
            fragmentSubcomponent.injectBase(fragment);
            // The navigator comes from appComponent.splashNavigator() instead of being constructed
            // here as the contest pages' navigators are.
            fragment.loginNavigator = appComponent.splashNavigator();
            // The same view model factory the contest pages receive.
            fragment.viewModelFactory = appComponent.viewModelFactory();
        };
    }
}
