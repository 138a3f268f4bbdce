package app.injection;

import app.auth.AuthSession;
import app.auth.OAuthConfiguration;
import app.auth.OAuthConfigurationProvider;
import app.error2.ErrorDialogMapper;
import app.explanations.LanguagePreferences;
import app.support.AppIdProvider;
import app.support.CountryCodeProvider;

import com.veldario.login.ui.appcode.VeldarioAppCodeFragment;
import com.veldario.login.ui.login.email.LoginEmailFragment;
import com.veldario.login.ui.login.phone.LoginPhoneFragment;
import com.veldario.login.ui.logintypes.LoginTypesFragment;
import com.veldario.login.ui.personaldata.PersonalDataFragment;
import com.veldario.login.ui.termsofuse.TermsOfUseFragment;
import com.veldario.login.ui.verification.verification.VeldarioVerificationFragment;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import logging.DebugLogger;

import net.openid.appauth.AuthorizationService;

/**
 * The injectors of the login screens that follow the onboarding and the data-processing consent
 * (login types, e-mail and phone login, verification, app code, terms of use): each sets the
 * base fragment's fields, the login navigator, the view model factory and what the screen adds.
 */
final class LoginInjectors {

    private LoginInjectors() {
    }

    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        AppComponentImpl app = screens.appComponent;
        map.put(LoginTypesFragment.class, injector((LoginTypesFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.preferenceStore = new CountryCodeProvider(app.contextProvider.get());
            f.loginNavigator = app.splashNavigator();
            f.errorDialogFactory = new ErrorDialogMapper(app.apiErrorMapper());
            f.oAuthLoginManager = new AuthSession((OAuthConfiguration) OAuthConfigurationProvider.SingletonHolder.INSTANCE.get(),
                    new AuthorizationService(app.contextProvider.get()), new AppIdProvider(app.licenseProvider.get()),
                    app.preferencesProvider.get(), new LanguagePreferences(app.contextProvider.get()));
        }));
        map.put(LoginEmailFragment.class, injector((LoginEmailFragment f) -> {
            screens.injectBase(f);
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
            f.logger = new DebugLogger();
        }));
        map.put(VeldarioAppCodeFragment.class, injector((VeldarioAppCodeFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.codeProvider = new CountryCodeProvider(app.contextProvider.get());
            f.loginNavigator = app.splashNavigator();
            f.licenseProvider = app.licenseProvider.get();
        }));
        map.put(TermsOfUseFragment.class, injector((TermsOfUseFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.loginNavigator = app.splashNavigator();
        }));
        map.put(PersonalDataFragment.class, injector((PersonalDataFragment f) -> {
            screens.injectBase(f);
            f.viewModelFactory = app.viewModelFactory();
            f.loginNavigator = app.splashNavigator();
            f.firebaseMessagingServiceManager = app.data.notificationTokens.get();
            f.simpleDateFormatter = app.data.dateFormatHelper.get();
        }));
    }

    /** The injector factory of one screen: the members injector it hands out for every instance. */
    private static <T> Provider<AndroidInjector.Factory<?>> injector(AndroidInjector<T> members) {
        return () -> (AndroidInjector.Factory<T>) instance -> members;
    }
}
