/*
 * Creates the injector for the health profile's score sheet. It sets the child fragment injector,
 * the app's view model factory and a snackbar error handler, matching the block sheet's injector.
 */
package app.injection;

import com.veldario.core.ui.errorhandling.SnackbarErrorHandler;
import com.veldario.core.ui.errorhandling.SnackbarErrorHandler_Factory;
import com.veldario.healthprofile.ui.overviewpage.bottomsheet.OverlayScoreBottomSheetFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of the health profile's score sheet (OverlayScoreBottomSheetFragment),
 * as the generated provider OverlayScoreBottomSheetInjectorFactoryProvider hands it out.
 */
public final class OverlayScoreBottomSheetInjectorFactory implements AndroidInjector.Factory<OverlayScoreBottomSheetFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public OverlayScoreBottomSheetInjectorFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<OverlayScoreBottomSheetFragment> create(OverlayScoreBottomSheetFragment instance) {
        // The argument is only null-checked; the returned injector sets fields on whichever sheet
        // it is later given.
        Objects.requireNonNull(instance);
        return fragment -> {
            // The sheet takes the subcomponent's dispatching injector for its nested fragments
            // rather than going through injectBase.
            fragment.childFragmentInjector = fragmentSubcomponent.dispatchingAndroidInjector();
            fragment.viewModelFactory = appComponent.viewModelFactory();
            // Each injection creates a fresh error handler factory and casts its result to
            // SnackbarErrorHandler.
            fragment.errorHandler = (SnackbarErrorHandler) new SnackbarErrorHandler_Factory().get();
        };
    }
}
