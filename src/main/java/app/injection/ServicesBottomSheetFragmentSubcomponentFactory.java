/*
 * Builds the services bottom sheet's injector, which sets only the view model factory from
 * ContentInjectors and the child fragment injector from the fragment subcomponent.
 */
package app.injection;

import com.veldario.services.ui.bottomsheet.ServicesBottomSheetFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of the services bottom sheet (ServicesBottomSheetFragment),
 * as the generated provider ServicesBottomSheetFragmentSubcomponentFactoryProvider hands it out.
 */
public final class ServicesBottomSheetFragmentSubcomponentFactory implements AndroidInjector.Factory<ServicesBottomSheetFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public ServicesBottomSheetFragmentSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<ServicesBottomSheetFragment> create(ServicesBottomSheetFragment instance) {
        Objects.requireNonNull(instance);
        // This lambda does not call injectBase; only these two fields are written.
        return fragment -> {
            fragment.viewModelFactory = ContentInjectors.viewModelFactory(appComponent);
            // The dispatching injector lets the sheet's child fragments be injected through the
            // same fragment subcomponent.
            fragment.childFragmentInjector = fragmentSubcomponent.dispatchingAndroidInjector();
        };
    }
}
