/*
 * Creates the extended personal data screen's injector. Unlike most screens, it does not take the
 * app's shared view model factory. Instead it builds a PersonalDataViewModelFactory of its own
 * from a participant update use case, a photo flow use case, the date format helper and an error
 * dialog mapper. The same injection also sets the tracker, the login navigator and the date
 * formatter.
 */
package app.injection;

import app.coroutines.AppCoroutineDispatchers;
import app.error2.ErrorDialogMapper;
import app.participant.ParticipantPhotoFlowUseCase;
import app.participant.UpdateParticipantUseCase;
import app.support.CountryCodeProvider;
import com.veldario.login.ui.personaldata.extended.PersonalDataExtendedFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;
import viewmodel.PersonalDataViewModelFactory;

/**
 * The injector of the extended personal data screen (PersonalDataExtendedFragment),
 * as the generated provider PersonalDataExtendedSubcomponentFactoryProvider hands it out.
 */
public final class PersonalDataExtendedSubcomponentFactory implements AndroidInjector.Factory<PersonalDataExtendedFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public PersonalDataExtendedSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<PersonalDataExtendedFragment> create(PersonalDataExtendedFragment instance) {
        Objects.requireNonNull(instance);
        return fragment -> {
            // Base fields are set before the screen-specific ones.
            fragmentSubcomponent.injectBase(fragment);
            // One dispatcher set, fetched on each injection, feeds both participant use cases.
            AppCoroutineDispatchers dispatchers = appComponent.dispatchersProvider.get();
            fragment.viewModelFactory = new PersonalDataViewModelFactory(
                    new UpdateParticipantUseCase(appComponent.data.participantRepository.get(), appComponent.participantLog(), dispatchers),
                    appComponent.data.dateFormatHelper.get(), new ErrorDialogMapper(appComponent.apiErrorMapper()),
                    new ParticipantPhotoFlowUseCase(appComponent.data.participantRepository.get(), dispatchers));
            // The tracker field receives a CountryCodeProvider, the same type the login screens
            // take under other field names.
            fragment.tracker = new CountryCodeProvider(appComponent.contextProvider.get());
            fragment.loginNavigator = appComponent.splashNavigator();
            // The date format helper is read from the bindings again here, separately from the one
            // passed to the view model factory.
            fragment.simpleDateFormatter = appComponent.data.dateFormatHelper.get();
        };
    }
}
