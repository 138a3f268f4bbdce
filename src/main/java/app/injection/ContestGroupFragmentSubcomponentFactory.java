/*
 * Builds the member injector for a contest group screen. create rejects a null fragment and
 * returns a lambda that first applies the subcomponent's base injection, then sets the view model
 * factory and a navigator.
 */
package app.injection;

import app.navigation.DalneRoNavigator;
import com.veldario.contest.ui.detail.group.ContestGroupFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of a contest group's detail (ContestGroupFragment),
 * as the generated provider ContestGroupFragmentSubcomponentFactoryProvider hands it out.
 */
public final class ContestGroupFragmentSubcomponentFactory implements AndroidInjector.Factory<ContestGroupFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    /**
     * The third argument is accepted but not stored.
     */
    public ContestGroupFragmentSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<ContestGroupFragment> create(ContestGroupFragment instance) {
        Objects.requireNonNull(instance);
        return fragment -> {
            fragmentSubcomponent.injectBase(fragment);
            fragment.viewModelFactory = appComponent.viewModelFactory();
            // Each injection creates a new navigator, so no two fragments share one.
            fragment.contestNavigator = new DalneRoNavigator();
        };
    }
}
