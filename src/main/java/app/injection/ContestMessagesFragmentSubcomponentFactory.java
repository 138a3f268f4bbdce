/*
 * Hands out the injector for ContestMessagesFragment. The returned lambda runs injectBase, then
 * sets the view model factory and the application info from the app component.
 */
package app.injection;

import com.veldario.contest.ui.detail.messages.ContestMessagesFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

/** The injector of the contest's messages page: the base fragment's fields, its view model factory and the app's media info. */
public final class ContestMessagesFragmentSubcomponentFactory implements AndroidInjector.Factory<ContestMessagesFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public ContestMessagesFragmentSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<ContestMessagesFragment> create(ContestMessagesFragment instance) {
        // Rejects a null fragment; the lambda then injects its own parameter, not `instance`.
        Objects.requireNonNull(instance);
        return fragment -> {
            // The leaderboard and ranking injectors set androidInjector here; this one leaves it
            // to whatever injectBase does.
            fragmentSubcomponent.injectBase(fragment);
            fragment.viewModelFactory = appComponent.viewModelFactory();
            // Reads the component's applicationInfoProvider field directly, taking its value at
            // the moment the fragment is injected.
            fragment.applicationInfoProvider = appComponent.applicationInfoProvider.get();
        };
    }
}
