/*
 * Builds the member injector for EvroRaFragment. Each injection first fills the shared
 * base-fragment fields through the activity's FragmentSubcomponent. It then sets a fresh
 * NewsNavigator, the app-wide date formatter and the view model factory from AppComponentImpl.
 */
package app.injection;

import app.navigation.NewsNavigator;
import com.veldario.tracking.ui.evrora.EvroRaFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of the tracker statistics (EvroRaFragment),
 * as the generated provider EvroRaSubcomponentFactoryProvider hands it out.
 */
public final class EvroRaSubcomponentFactory implements AndroidInjector.Factory<EvroRaFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public EvroRaSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<EvroRaFragment> create(EvroRaFragment instance) {
        // A null fragment fails here with a NullPointerException. The returned lambda does not
        // keep this instance and injects whatever fragment it is later handed.
        Objects.requireNonNull(instance);
        return fragment -> {
            fragmentSubcomponent.injectBase(fragment);
            fragment.trackerNavigator = new NewsNavigator();
            fragment.simpleDateFormatter = appComponent.data.dateFormatHelper.get();
            fragment.viewModelFactory = appComponent.viewModelFactory();
        };
    }
}
