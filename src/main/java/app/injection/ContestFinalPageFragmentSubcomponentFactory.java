/*
 * Builds the member injector for the contest final page. create rejects a null fragment and
 * returns a lambda. For the fragment it is handed, the lambda runs the subcomponent's shared base
 * injection, then sets the view model factory, a navigator and a number format.
 */
package app.injection;

import app.database.NumberFormatProvider;
import app.navigation.DalneRoNavigator;
import com.veldario.contest.ui.finalpage.ContestFinalPageFragment;
import dagger.android.AndroidInjector;
import java.text.NumberFormat;
import java.util.Objects;

/**
 * The injector of a contest's final page (ContestFinalPageFragment),
 * as the generated provider ContestFinalPageFragmentSubcomponentFactoryProvider hands it out.
 */
public final class ContestFinalPageFragmentSubcomponentFactory implements AndroidInjector.Factory<ContestFinalPageFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public ContestFinalPageFragmentSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<ContestFinalPageFragment> create(ContestFinalPageFragment instance) {
        Objects.requireNonNull(instance);
        return fragment -> {
            fragmentSubcomponent.injectBase(fragment);
            // These fields are set after injectBase, so if the base step also touched them, these
            // values stand.
            fragment.viewModelFactory = appComponent.viewModelFactory();
            fragment.contestNavigator = new DalneRoNavigator();
            // The held instance is cast, so a value that is not a NumberFormat fails with
            // ClassCastException when the fragment is injected.
            fragment.numberFormat = (NumberFormat) NumberFormatProvider.InstanceHolder.INSTANCE.get();
        };
    }
}
