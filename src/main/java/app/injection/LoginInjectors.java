/*
 * Fills the login flow's part of the fragment injector map, keyed by each screen's class, so that
 * the class of a fragment finds the field assignments to run on it. Most entries wrap a lambda in
 * the shared injector helper. Four screens and one sheet instead get separate subcomponent factory
 * providers, each built over the same FragmentSubcomponent. Every lambda reads its dependencies
 * from the app component reached through that subcomponent. Each run of a lambda builds fresh
 * helpers such as CountryCodeProvider, so no two screens share one.
 */
package app.injection;

import static app.injection.AppComponentImpl.injector;

import app.auth.AuthSession;
import app.auth.OAuthConfiguration;
import app.auth.OAuthConfigurationProvider;
import app.error2.ErrorDialogMapper;
import app.explanations.LanguagePreferences;
import app.support.AppIdProvider;
import app.support.CountryCodeProvider;

import com.veldario.login.ui.appcode.VeldarioAppCodeFragment;
import com.veldario.login.ui.appcode.bottomsheet.AppCodeBottomSheetFragment;
import com.veldario.login.ui.calvodor.CalvoDorBottomSheetFragment;
import com.veldario.login.ui.dataprocessing.bottomsheet.DataProcessingBottomSheetFragment;
import com.veldario.login.ui.login.email.LoginEmailFragment;
import com.veldario.login.ui.login.phone.LoginPhoneFragment;
import com.veldario.login.ui.logintypes.LoginTypesFragment;
import com.veldario.login.ui.personaldata.PersonalDataFragment;
import com.veldario.login.ui.personaldata.extended.PersonalDataExtendedFragment;
import com.veldario.login.ui.termsofuse.TermsOfUseFragment;
import com.veldario.login.ui.verification.help.VerificationHelpFragment;
import com.veldario.login.ui.verification.verification.VeldarioReVerificationFragment;
import com.veldario.login.ui.verification.verification.VeldarioVerificationFragment;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import logging.DebugLogger;

import net.openid.appauth.AuthorizationService;

import providers.CalvoDorBottomSheetSubcomponentFactoryProvider;
import providers.ReVerificationSubcomponentFactoryProvider;
import providers.VerificationHelpSubcomponentFactoryProvider;
import providers.PersonalDataSubcomponentFactoryProvider;
import providers.PersonalDataExtendedSubcomponentFactoryProvider;

/**
 * The injectors of the login screens that follow the onboarding and the data-processing consent
 * (login types, e-mail and phone login, verification and re-verification with its help page, app
 * code, terms of use, personal data and extended personal data) and of the sheets they show (app
 * code, licence text, data processing): each sets the
 * base fragment's fields, the login navigator, the view model factory and what the screen adds.
 */
final class LoginInjectors {

    /**
     * Holds only static helpers; the private constructor prevents instances.
     */
    private LoginInjectors() {
    }

    /**
     * The raw Provider casts below let the subcomponent factory providers go into a map whose
     * values are providers of wildcard factories, which is why unchecked and rawtypes warnings are
     * suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        // Read once when put runs, so every lambda below captures the app component the screens
        // subcomponent held at that moment.
        AppComponentImpl app = screens.appComponent;
        // The login types screen gets the most wiring: besides the base fields, navigator and view
        // model factory, it receives an AuthSession built from the OAuth configuration, an AppAuth
        // AuthorizationService on the current context, an app id derived from the licence
        // provider, the preferences and the language preferences.
        map.put(LoginTypesFragment.class, injector((LoginTypesFragment f) -> {
            // injectBase sets the fields the login screens share; the two lambda-based sheets
            // further down skip it and set only their child injector.
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.preferenceStore = new CountryCodeProvider(app.contextProvider.get());
            f.loginNavigator = app.splashNavigator();
            f.errorDialogFactory = new ErrorDialogMapper(app.apiErrorMapper());
            // The configuration comes from the provider's singleton holder, while the
            // AuthorizationService, app id provider and language preferences are created anew on
            // each injection.
            f.oAuthLoginManager = new AuthSession((OAuthConfiguration) OAuthConfigurationProvider.SingletonHolder.INSTANCE.get(),
                    new AuthorizationService(app.contextProvider.get()), new AppIdProvider(app.licenseProvider.get()),
                    app.preferencesProvider.get(), new LanguagePreferences(app.contextProvider.get()));
        }));
        map.put(LoginEmailFragment.class, injector((LoginEmailFragment f) -> {
            screens.injectBase(f);
            // The e-mail screen takes a CountryCodeProvider in its dialogController field; the
            // same type fills differently named fields on the login types, phone and app code
            // screens.
            f.dialogController = new CountryCodeProvider(app.contextProvider.get());
            f.loginNavigator = app.splashNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(LoginPhoneFragment.class, injector((LoginPhoneFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.countryCodeProvider = new CountryCodeProvider(app.contextProvider.get());
            f.loginNavigator = app.splashNavigator();
        }));
        map.put(VeldarioVerificationFragment.class, injector((VeldarioVerificationFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.loginNavigator = app.splashNavigator();
            // The verification screen additionally receives a new DebugLogger on each injection.
            f.logger = new DebugLogger();
        }));
        map.put(VeldarioAppCodeFragment.class, injector((VeldarioAppCodeFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.codeProvider = new CountryCodeProvider(app.contextProvider.get());
            f.loginNavigator = app.splashNavigator();
            // The app code screen also receives the licence provider's current value, the same
            // source the login types screen uses for its AppIdProvider.
            f.licenseProvider = app.licenseProvider.get();
        }));
        map.put(TermsOfUseFragment.class, injector((TermsOfUseFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.loginNavigator = app.splashNavigator();
        }));
        // These four screens use their own subcomponent factory providers instead of the lambda
        // helper; each gets the screens subcomponent so it can reach the same app component.
        map.put(VeldarioReVerificationFragment.class, (Provider) new ReVerificationSubcomponentFactoryProvider(screens));
        map.put(VerificationHelpFragment.class, (Provider) new VerificationHelpSubcomponentFactoryProvider(screens));
        map.put(PersonalDataFragment.class, (Provider) new PersonalDataSubcomponentFactoryProvider(screens));
        map.put(PersonalDataExtendedFragment.class, (Provider) new PersonalDataExtendedSubcomponentFactoryProvider(screens));
        // Sheets set childFragmentInjector from the subcomponent's dispatching injector instead of
        // calling injectBase, so fragments nested in a sheet are injected by that dispatching
        // injector.
        map.put(AppCodeBottomSheetFragment.class, injector((AppCodeBottomSheetFragment f) -> {
            f.childFragmentInjector = screens.dispatchingAndroidInjector();
            f.viewModelFactory = app.viewModelFactory();
        }));
        // Unlike the app code and data processing sheets, this sheet is wired through a
        // subcomponent factory provider.
        map.put(CalvoDorBottomSheetFragment.class, (Provider) new CalvoDorBottomSheetSubcomponentFactoryProvider(screens));
        map.put(DataProcessingBottomSheetFragment.class, injector((DataProcessingBottomSheetFragment f) -> {
            f.childFragmentInjector = screens.dispatchingAndroidInjector();
            f.viewModelFactory = app.viewModelFactory();
        }));
    }
}
