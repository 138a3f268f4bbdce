/*
 * Builds the recipe offer screen's injector: the lambda from create sets the base fields, then a
 * new HealthProfileNavigator as the offers navigator and the app component's view model factory.
 */
package app.injection;

import app.navigation.HealthProfileNavigator;

import com.veldario.offers.ui.offer.recipe.RecipeOfferFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

/** The injector of the recipe offer: the base fragment's fields, its navigator and view model factory. */
public final class RecipeOfferFragmentSubcomponentFactory implements AndroidInjector.Factory<RecipeOfferFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    /**
     * The third argument is ignored.
     */
    public RecipeOfferFragmentSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<RecipeOfferFragment> create(RecipeOfferFragment instance) {
        // A null fragment throws NullPointerException here; the returned lambda injects whichever
        // fragment it receives.
        Objects.requireNonNull(instance);
        return fragment -> {
            fragmentSubcomponent.injectBase(fragment);
            // Each injection gets its own navigator instance.
            fragment.offersNavigator = new HealthProfileNavigator();
            fragment.viewModelFactory = appComponent.viewModelFactory();
        };
    }
}
