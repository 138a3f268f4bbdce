/*
 * Builds the services list's injector: the lambda from create sets the base fields, then a view
 * model factory from ContentInjectors and a new GoalsNavigator as the services navigator.
 */
package app.injection;

import app.navigation.GoalsNavigator;
import com.veldario.services.ui.list.ServicesFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of the services list (ServicesFragment),
 * as the generated provider ServicesFragmentSubcomponentFactoryProvider hands it out.
 */
public final class ServicesFragmentSubcomponentFactory implements AndroidInjector.Factory<ServicesFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    /**
     * The third argument is ignored.
     */
    public ServicesFragmentSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<ServicesFragment> create(ServicesFragment instance) {
        // A null fragment throws NullPointerException here; the lambda itself injects whatever
        // fragment it is given.
        Objects.requireNonNull(instance);
        return fragment -> {
            fragmentSubcomponent.injectBase(fragment);
            // The factory comes from ContentInjectors, not from the app component's own
            // viewModelFactory.
            fragment.viewModelFactory = ContentInjectors.viewModelFactory(appComponent);
            fragment.servicesNavigator = new GoalsNavigator();
        };
    }
}
