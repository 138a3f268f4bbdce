/*
 * Supplies the injector for the verification help fragment. create rejects a null fragment, then
 * returns an injector that works on whichever fragment it is later given: it runs the shared
 * fragment injection and sets the view-model factory and, from the app component's splash
 * navigator, the login navigator. The constructor's third argument is discarded.
 */
package app.injection;

import com.veldario.login.ui.verification.help.VerificationHelpFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of the verification help screen (VerificationHelpFragment),
 * as the generated provider VerificationHelpSubcomponentFactoryProvider hands it out.
 */
public final class VerificationHelpSubcomponentFactory implements AndroidInjector.Factory<VerificationHelpFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public VerificationHelpSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<VerificationHelpFragment> create(VerificationHelpFragment instance) {
        Objects.requireNonNull(instance);
        return fragment -> {
            // Base members are injected first, then the screen's own fields.
            fragmentSubcomponent.injectBase(fragment);
            fragment.viewModelFactory = appComponent.viewModelFactory();
            fragment.loginNavigator = appComponent.splashNavigator();
        };
    }
}
