/*
 * Creates the offer category screen's injector. The returned lambda sets the shared base fields
 * through the fragment subcomponent, a new OffersNavigator and the app's view model factory.
 */
package app.injection;

import app.navigation.OffersNavigator;
import com.veldario.offers.ui.offercategory.OfferCategoryFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of an offer category (OfferCategoryFragment),
 * as the generated provider OfferCategoryFragmentSubcomponentFactoryProvider hands it out.
 */
public final class OfferCategoryFragmentSubcomponentFactory implements AndroidInjector.Factory<OfferCategoryFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    /**
     * Only the first two arguments are kept; the third is not stored.
     */
    public OfferCategoryFragmentSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<OfferCategoryFragment> create(OfferCategoryFragment instance) {
        // Only the null check uses this argument; injection acts on the fragment handed to the
        // returned injector.
        Objects.requireNonNull(instance);
        return fragment -> {
            // Base fields are set before the screen-specific navigator and view model factory.
            fragmentSubcomponent.injectBase(fragment);
            fragment.offersNavigator = new OffersNavigator();
            fragment.viewModelFactory = appComponent.viewModelFactory();
        };
    }
}
