/*
 * Builds the member injector for CheckupImportFragment. create only rejects a null argument and
 * returns a lambda. Applied to a fragment, that lambda runs the fragment subcomponent's base
 * injection, then sets a new HealthProfileNavigator and the app component's view model factory.
 */
package app.injection;

import app.navigation.HealthProfileNavigator;
import com.veldario.healthprofile.ui.checkupimport.healthprofileimport.CheckupImportFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of the checkup import (CheckupImportFragment),
 * as the generated provider CheckupImportInjectorFactoryProvider hands it out.
 */
public final class CheckupImportInjectorFactory implements AndroidInjector.Factory<CheckupImportFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public CheckupImportInjectorFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<CheckupImportFragment> create(CheckupImportFragment instance) {
        Objects.requireNonNull(instance);
        return fragment -> {
            // Base injection runs first, so the screen's own fields are set after the shared ones.
            fragmentSubcomponent.injectBase(fragment);
            fragment.healthProfileNavigator = new HealthProfileNavigator();
            fragment.viewModelFactory = appComponent.viewModelFactory();
        };
    }
}
