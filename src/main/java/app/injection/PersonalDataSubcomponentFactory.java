/*
 * Builds the personal data screen's injector: the lambda from create sets the fragment's base
 * fields through the fragment subcomponent, then its view model factory, splash navigator,
 * notification token source and date formatter from the app component.
 */
package app.injection;

import com.veldario.login.ui.personaldata.PersonalDataFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of the personal data screen (PersonalDataFragment),
 * as the generated provider PersonalDataSubcomponentFactoryProvider hands it out.
 */
public final class PersonalDataSubcomponentFactory implements AndroidInjector.Factory<PersonalDataFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public PersonalDataSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<PersonalDataFragment> create(PersonalDataFragment instance) {
        // A null fragment fails here with NullPointerException, so no injector is made for it.
        Objects.requireNonNull(instance);
        // The lambda injects whichever fragment is passed to it, not the one given to create, and
        // reads each value from the component again on every call.
        return fragment -> {
            fragmentSubcomponent.injectBase(fragment);
            fragment.viewModelFactory = appComponent.viewModelFactory();
            fragment.loginNavigator = appComponent.splashNavigator();
            fragment.firebaseMessagingServiceManager = appComponent.data.notificationTokens.get();
            fragment.simpleDateFormatter = appComponent.data.dateFormatHelper.get();
        };
    }
}
