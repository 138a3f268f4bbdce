/*
 * Builds the member injector for CheckupImportOverviewFragment. create rejects a null argument and
 * returns a lambda that runs the fragment subcomponent's base injection and then gives the
 * fragment a HealthProfileNavigator. No view model factory is set by this injector.
 */
package app.injection;

import app.navigation.HealthProfileNavigator;
import com.veldario.healthprofile.ui.checkupimport.overview.CheckupImportOverviewFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of the checkup import overview (CheckupImportOverviewFragment),
 * as the generated provider CheckupImportOverviewInjectorFactoryProvider hands it out.
 */
public final class CheckupImportOverviewInjectorFactory implements AndroidInjector.Factory<CheckupImportOverviewFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public CheckupImportOverviewInjectorFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<CheckupImportOverviewFragment> create(CheckupImportOverviewFragment instance) {
        Objects.requireNonNull(instance);
        return fragment -> {
            fragmentSubcomponent.injectBase(fragment);
            // A new navigator is made on each injection, so no two fragments share one.
            fragment.healthProfileNavigator = new HealthProfileNavigator();
        };
    }
}
