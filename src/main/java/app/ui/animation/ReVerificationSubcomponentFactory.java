/*
 * Supplies the injector for the re-verification fragment. create returns a lambda that, when run
 * on a fragment, first applies the fragment subcomponent's base injection and then fills three
 * fields from the app component. The factory keeps both components for that later call and ignores
 * its third constructor argument.
 */
package app.ui.animation;

import app.injection.AppComponentImpl;
import app.injection.FragmentSubcomponent;
import com.veldario.login.ui.verification.verification.VeldarioReVerificationFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of the re-verification screen (VeldarioReVerificationFragment),
 * as the generated provider ReVerificationSubcomponentFactoryProvider hands it out.
 */
public final class ReVerificationSubcomponentFactory implements AndroidInjector.Factory<VeldarioReVerificationFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public ReVerificationSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<VeldarioReVerificationFragment> create(VeldarioReVerificationFragment instance) {
        // Only the instance is null-checked here; the returned injector acts on whichever fragment
        // it is later given.
        Objects.requireNonNull(instance);
        return fragment -> {
            // Base injection runs first, and the screen's own fields are assigned after it.
            fragmentSubcomponent.injectBase(fragment);
            fragment.viewModelFactory = appComponent.viewModelFactory();
            fragment.simpleDateFormatter = appComponent.data.dateFormatHelper.get();
            fragment.loginNavigator = appComponent.splashNavigator();
        };
    }
}
