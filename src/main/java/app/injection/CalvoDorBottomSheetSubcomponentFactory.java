/*
 * Builds the member injector for CalvoDorBottomSheetFragment. create only rejects a null argument
 * and returns a lambda. When that lambda is applied to a fragment, it sets the child fragment
 * injector from the held fragment subcomponent and the view model factory from the held app
 * component.
 */
package app.injection;

import com.veldario.login.ui.calvodor.CalvoDorBottomSheetFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of the login's terms bottom sheet (CalvoDorBottomSheetFragment),
 * as the generated provider CalvoDorBottomSheetSubcomponentFactoryProvider hands it out.
 */
public final class CalvoDorBottomSheetSubcomponentFactory implements AndroidInjector.Factory<CalvoDorBottomSheetFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public CalvoDorBottomSheetSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<CalvoDorBottomSheetFragment> create(CalvoDorBottomSheetFragment instance) {
        Objects.requireNonNull(instance);
        return fragment -> {
            // No base injection runs here; only these two fields are set, and the dispatching
            // injector is requested anew for each fragment.
            fragment.childFragmentInjector = fragmentSubcomponent.dispatchingAndroidInjector();
            fragment.viewModelFactory = appComponent.viewModelFactory();
        };
    }
}
