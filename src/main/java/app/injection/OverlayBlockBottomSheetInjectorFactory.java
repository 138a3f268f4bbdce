/*
 * Creates the injector for the health profile's overlay block sheet. It sets the sheet's child
 * fragment injector, the app's view model factory and a snackbar error handler, in the same way as
 * the score sheet's injector.
 */
package app.injection;

import com.veldario.core.ui.errorhandling.SnackbarErrorHandler;
import com.veldario.core.ui.errorhandling.SnackbarErrorHandler_Factory;
import com.veldario.healthprofile.ui.overviewpage.bottomsheet.OverlayBlockBottomSheetFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of the health profile's overlay block sheet (OverlayBlockBottomSheetFragment),
 * as the generated provider OverlayBlockBottomSheetInjectorFactoryProvider hands it out.
 */
public final class OverlayBlockBottomSheetInjectorFactory implements AndroidInjector.Factory<OverlayBlockBottomSheetFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public OverlayBlockBottomSheetInjectorFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<OverlayBlockBottomSheetFragment> create(OverlayBlockBottomSheetFragment instance) {
        // Only the null check uses this argument; injection acts on the sheet passed to the
        // returned injector.
        Objects.requireNonNull(instance);
        return fragment -> {
            // Like the other sheets, it sets childFragmentInjector directly instead of calling
            // injectBase.
            fragment.childFragmentInjector = fragmentSubcomponent.dispatchingAndroidInjector();
            fragment.viewModelFactory = appComponent.viewModelFactory();
            // A new SnackbarErrorHandler_Factory is created on each injection and asked for a
            // handler, whose result is cast to the handler type.
            fragment.errorHandler = (SnackbarErrorHandler) new SnackbarErrorHandler_Factory().get();
        };
    }
}
