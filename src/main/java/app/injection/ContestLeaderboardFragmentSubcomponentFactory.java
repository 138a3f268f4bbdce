/*
 * Hands out the injector for ContestLeaderboardFragment. create checks its argument and returns a
 * lambda that fills the fragment's dispatching injector, its base members, the view model factory,
 * a fresh navigator and the shared number format. The lambda draws on the app component and the
 * fragment subcomponent stored by the constructor.
 */
package app.injection;

import app.database.NumberFormatProvider;
import app.navigation.DalneRoNavigator;

import com.veldario.contest.ui.detail.leaderboard.ContestLeaderboardFragment;

import dagger.android.AndroidInjector;

import java.text.NumberFormat;
import java.util.Objects;

/** The injector of the contest's leaderboard: the base fragment's fields, its navigator, number format and view model factory. */
public final class ContestLeaderboardFragmentSubcomponentFactory implements AndroidInjector.Factory<ContestLeaderboardFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public ContestLeaderboardFragmentSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<ContestLeaderboardFragment> create(ContestLeaderboardFragment instance) {
        // Throws NullPointerException for a null fragment. After this check `instance` is not used
        // again: the returned lambda injects whichever fragment it is later given.
        Objects.requireNonNull(instance);
        return fragment -> {
            // The dispatching injector is assigned before injectBase runs, so the base step sees
            // it already set.
            fragment.androidInjector = fragmentSubcomponent.dispatchingAndroidInjector();
            fragmentSubcomponent.injectBase(fragment);
            fragment.viewModelFactory = appComponent.viewModelFactory();
            // Each injection constructs its own navigator; no navigator is shared between
            // fragments.
            fragment.contestNavigator = new DalneRoNavigator();
            // Every fragment injected here receives the holder's INSTANCE result. The cast narrows
            // what that get() returns.
            fragment.numberFormat = (NumberFormat) NumberFormatProvider.InstanceHolder.INSTANCE.get();
        };
    }
}
