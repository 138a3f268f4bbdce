/*
 * Hands out the injector for ContestRankingParticipantFragment. The returned lambda sets the
 * dispatching injector, runs injectBase, then adds the view model factory and a new navigator.
 */
package app.injection;

import app.navigation.DalneRoNavigator;

import com.veldario.contest.ui.detail.ranking.participants.ContestRankingParticipantFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

/** The injector of the contest's participant ranking: the base fragment's fields, its navigator and view model factory. */
public final class ContestRankingParticipantFragmentSubcomponentFactory implements AndroidInjector.Factory<ContestRankingParticipantFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public ContestRankingParticipantFragmentSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<ContestRankingParticipantFragment> create(ContestRankingParticipantFragment instance) {
        // Throws on null; the lambda injects its own argument rather than `instance`.
        Objects.requireNonNull(instance);
        return fragment -> {
            // Assigned before the base members are injected.
            fragment.androidInjector = fragmentSubcomponent.dispatchingAndroidInjector();
            fragmentSubcomponent.injectBase(fragment);
            // Shares the app component's view model factory with the other contest pages.
            fragment.viewModelFactory = appComponent.viewModelFactory();
            // Unlike the leaderboard and group ranking pages, this page receives no number format.
            fragment.contestNavigator = new DalneRoNavigator();
        };
    }
}
