/*
 * Hands out the injector for ContestRankingGroupFragment. Its lambda assigns the dispatching
 * injector first, then the base members, the view model factory, a new navigator and the holder's
 * number format, in that order.
 */
package app.injection;

import app.database.NumberFormatProvider;
import app.navigation.DalneRoNavigator;

import com.veldario.contest.ui.detail.ranking.groups.ContestRankingGroupFragment;

import dagger.android.AndroidInjector;

import java.text.NumberFormat;
import java.util.Objects;

/** The injector of the contest's group ranking: the base fragment's fields, its navigator, number format and view model factory. */
public final class ContestRankingGroupFragmentSubcomponentFactory implements AndroidInjector.Factory<ContestRankingGroupFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public ContestRankingGroupFragmentSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<ContestRankingGroupFragment> create(ContestRankingGroupFragment instance) {
        // A null fragment fails here with NullPointerException. Any non-null argument is otherwise
        // ignored; the lambda works on the fragment passed to inject.
        Objects.requireNonNull(instance);
        return fragment -> {
            // Set ahead of injectBase, matching the leaderboard injector's order.
            fragment.androidInjector = fragmentSubcomponent.dispatchingAndroidInjector();
            fragmentSubcomponent.injectBase(fragment);
            fragment.viewModelFactory = appComponent.viewModelFactory();
            // A new navigator object per injected fragment.
            fragment.contestNavigator = new DalneRoNavigator();
            // The number format comes from the holder's INSTANCE, so this page and the leaderboard
            // read the same source. The cast narrows get()'s result.
            fragment.numberFormat = (NumberFormat) NumberFormatProvider.InstanceHolder.INSTANCE.get();
        };
    }
}
