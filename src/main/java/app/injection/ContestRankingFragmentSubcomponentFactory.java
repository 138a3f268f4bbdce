/*
 * Hands out the injector for ContestRankingFragment. That injector sets only the fragment's
 * dispatching injector, taken from the fragment subcomponent.
 */
package app.injection;

import com.veldario.contest.ui.detail.ranking.ContestRankingFragment;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.Objects;

/** The injector of the contest's ranking pager: the injector its two ranking pages are handed to. */
public final class ContestRankingFragmentSubcomponentFactory implements AndroidInjector.Factory<ContestRankingFragment> {

    private final FragmentSubcomponent fragmentSubcomponent;

    /**
     * Only the fragment subcomponent is kept; nothing here needs the app component.
     */
    public ContestRankingFragmentSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<ContestRankingFragment> create(ContestRankingFragment instance) {
        Objects.requireNonNull(instance);
        // Uses dagger-android's members-injector helper rather than a field assignment. The
        // fragment gets no view model factory or navigator, only the injector from the
        // subcomponent.
        return fragment -> DaggerFragment_MembersInjector.injectAndroidInjector(fragment, fragmentSubcomponent.dispatchingAndroidInjector());
    }
}
