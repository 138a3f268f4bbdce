/*
 * Wires the application's object graph by hand. The constructor builds providers for context,
 * keys, preferences, JSON, dispatchers, HTTP clients and Retrofit, then hands itself to
 * DataBindings and FragmentSubcomponent, which build on those providers. Providers wrapped in
 * DoubleCheck create their value on first get and reuse it, while the plain lambdas build a new
 * object on each get. Backend services are returned as dynamic proxies that resolve the real
 * Retrofit service on first use. inject gives the application its dispatching injector, assembled
 * from the main activity's subcomponent, the fragment injectors and the receivers, along with its
 * initializer, work configuration, master key and license provider.
 */
package app.injection;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.lifecycle.ViewModel;

import androidx.security.crypto.MasterKey;
import androidx.work.Configuration;

import app.auth2.AuthHeaderFactory;
import app.auth2.HmacSigner;
import app.auth2.HmacSignerProvider;
import app.auth2.SignedRequestInterceptor;
import app.auth2.StaticKeyRequestInterceptor;
import app.coroutines.AppCoroutineDispatchers;
import app.data2.MoshiResponseParser;
import app.explanations.AppPreferences;
import app.explanations.ComponentProvider;
import app.explanations.LanguagePreferences;
import app.explanations.LicenseStatus;
import app.factory.ApiErrorMapper;
import app.factory.InterceptorProvider;
import app.factory.NetworkModule;
import app.factory.ServiceProvider;
import app.account2.SaveSettingsUseCase;
import app.calvodor.CalvoDorViewModel;
import app.code.bottomsheet.AppCodeBottomSheetViewModel;
import app.domain.usecase.ClearRegistrationUseCase;
import app.domain.usecase.ClearRegistrationUseCase2;
import app.domain.usecase.CreateCheckupUseCase;
import app.domain.usecase.ObserveRegistrationUseCase;
import app.domain.usecase.SaveRegistrationUseCase;
import app.error2.ErrorDialogMapper;
import app.main.state.MainViewModel;
import app.participant.ParticipantLoadUseCase;
import app.participant.ParticipantLogUseCase;
import app.participant.SendParticipantUseCase;
import app.personaldata.PersonalDataViewModel;
import analytics.usecase.TrackAndSettingsAction;
import analytics.usecase.TrackEventAction;
import app.media.LicenseProvider;
import app.navigation.SplashNavigator;
import app.startup.StartupInitializer;
import app.support.DeviceInfoProvider;
import app.support.HelpLinkProviderFactory;
import app.text.TextFetcher;
import app.workout.MediaInfo;

import calnerel.ContestProviderFactory;

import com.squareup.moshi.Moshi;
import com.veldario.login.ui.dataprocessing.DataProcessingViewModel;
import com.veldario.login.ui.appcode.AppCodeViewModel;
import com.veldario.login.ui.login.email.EmailViewModel;
import com.veldario.login.ui.login.phone.PhoneViewModel;
import com.veldario.login.ui.logintypes.LoginTypesViewModel;
import com.veldario.login.ui.splash.SplashViewModel;
import com.veldario.login.ui.verification.verification.VeldarioVerificationViewModel;

import com.veldario.veldario.androidui.VeldarioApplication;
import com.veldario.veldario.androidui.features.main.MainActivity;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import initializer.AppInitializer;
import initializer.Initializer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

import logging.DebugLogger;

import login.help.state.HelpViewModel;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import providers.OkHttpClientProvider;

import retrofit2.Retrofit;

import text.remote.TextRemoteImpl;
import text.remote.TextService;

import viewmodel.ViewModelFactory;

/**
 * The component implementation that Dagger would generate for AppComponent, written by hand: one
 * provider per binding, built from the project's generated factories where they exist. Bindings
 * of the application scope are held in DoubleCheck providers, so they are made once.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * The application instance this component was created for; it also serves as the Context.
     */
    public final VeldarioApplication application;

    public final Provider<Context> contextProvider;

    public final Provider<MasterKey> masterKeyProvider;

    public final Provider<LicenseProvider> licenseProvider;

    public final Provider<AppInitializer> appInitializerProvider;

    public final Provider<MediaInfo> applicationInfoProvider;

    /** The app's settings (host, tokens, ...), read by the network stack and the screens. */
    public final Provider<AppPreferences> preferencesProvider;

    public final Provider<Moshi> moshiProvider;

    public final Provider<AppCoroutineDispatchers> dispatchersProvider;

    public final Provider<OkHttpClient> httpClientProvider;

    public final Provider<Retrofit> baseRetrofitProvider;

    /** The backend at the stored host, reached with the app's own key (the login endpoints). */
    public final Provider<Retrofit> appKeyRetrofitProvider;

    public final Provider<TextFetcher> textFetcherProvider;

    /** The database, repositories and use cases of the screens (DataBindings). */
    public final DataBindings data;

    /** The main activity's subcomponent, with the injectors of the fragments it hosts. */
    public final FragmentSubcomponent fragmentSubcomponent;

    AppComponentImpl(VeldarioApplication application) {
        this.application = application;
        // Always returns the application itself, so every context handed out is the application
        // context, not an activity.
        this.contextProvider = () -> application;
        // DoubleCheck: one master key per component, built lazily; both preferences and inject
        // read it.
        this.masterKeyProvider = DoubleCheck.provider(this::newMasterKey);
        // Not cached here: every get reads the holder's INSTANCE provider again.
        this.licenseProvider = () -> (LicenseProvider) HelpLinkProviderFactory.InstanceHolder.INSTANCE.get();
        this.appInitializerProvider = DoubleCheck.provider(this::newAppInitializer);
        // A new DeviceInfoProvider on each get, each asking the context for the telephony service.
        this.applicationInfoProvider = () -> new DeviceInfoProvider(contextProvider.get(),
                (TelephonyManager) contextProvider.get().getSystemService(Context.TELEPHONY_SERVICE));
        // Built once; it needs the license status from ComponentProvider and the master key, so
        // the first get also creates the master key.
        this.preferencesProvider = DoubleCheck.provider(() -> new AppPreferences(contextProvider.get(),
                (LicenseStatus) new ComponentProvider(applicationInfoProvider, licenseProvider, 0).get(), masterKeyProvider.get()));
        // One Moshi, taken from the holder's instance.
        this.moshiProvider = DoubleCheck.provider(() -> (Moshi) OkHttpClientProvider.SingletonHolder.INSTANCE.get());
        // IO dispatcher first, Default second, as AppCoroutineDispatchers' constructor takes them.
        this.dispatchersProvider = DoubleCheck.provider(() -> new AppCoroutineDispatchers(Dispatchers.getIO(), Dispatchers.getDefault()));
        this.httpClientProvider = DoubleCheck.provider(this::newHttpClient);
        // Uses the host from preferences' getTitle and the signed client; both are created on this
        // provider's first get.
        this.baseRetrofitProvider = DoubleCheck.provider(() ->
                NetworkModule.instance.buildRetrofit(preferencesProvider.get().getTitle(), httpClientProvider.get()));
        // Same host, but with its own client: a pass-through interceptor, then
        // StaticKeyRequestInterceptor, with the same 10L argument as newHttpClient.
        this.appKeyRetrofitProvider = DoubleCheck.provider(() -> NetworkModule.instance.buildRetrofit(preferencesProvider.get().getTitle(),
                NetworkModule.instance.buildHttpClient(new Interceptor[]{chain -> chain.proceed(chain.request()), new StaticKeyRequestInterceptor(preferencesProvider.get(),
                        (HmacSigner) HmacSignerProvider.Holder.instance.get(), authHeaderFactory(), apiErrorMapper())}, 10L)));
        // Each get makes a new TextFetcher over a text service from authService, so text requests
        // follow the app-key/session switch.
        this.textFetcherProvider = () -> new TextFetcher(
                new TextRemoteImpl(authService(TextService.class)), dispatchersProvider.get());
        // These two take this only after every provider field above is assigned, so any provider
        // they read is already set.
        this.data = new DataBindings(this);
        this.fragmentSubcomponent = new FragmentSubcomponent(this);
    }

    /**
     * A Retrofit service of the app's backend, at the stored host: the client is built on the
     * first request, so a host stored after the component's creation still counts.
     */
    <T> T service(Class<T> type) {
        // The DoubleCheck is local to this call: each service call gets its own lazily created
        // instance, made on the first method call through the proxy.
        Provider<T> service = DoubleCheck.provider(() -> baseRetrofitProvider.get().create(type));
        return delegate(type, service);
    }

    /**
     * A service of the login endpoints: its requests are signed with the app's own key
     * (StaticKeyRequestInterceptor) until a session is stored, then with the session's key.
     */
    <T> T authService(Class<T> type) {
        // Two lazily created services, one per Retrofit; neither is built until the proxy first
        // picks it.
        Provider<T> withAppKey = DoubleCheck.provider(() -> appKeyRetrofitProvider.get().create(type));
        Provider<T> withSession = DoubleCheck.provider(() -> baseRetrofitProvider.get().create(type));
        // The choice is made on every method call: while preferences' getNote() is empty the
        // app-key service answers, otherwise the session one does.
        return delegate(type, () -> preferencesProvider.get().getNote().isEmpty() ? withAppKey.get() : withSession.get());
    }

    @SuppressWarnings("unchecked")
    private static <T> T delegate(Class<T> type, Provider<T> target) {
        // Every interface method, including those inherited from Object, is forwarded to
        // target.get(), so the real service is resolved at call time, not here.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            try {
                return method.invoke(target.get(), args);
            } catch (InvocationTargetException e) {
                // Unwraps reflection's wrapper so callers see the service method's own exception,
                // for example an IOException, rather than InvocationTargetException.
                throw e.getCause();
            }
        });
    }

    /**
     * The client of the app's own backend: requests are signed (SignedRequestInterceptor) after
     * the debug inspector's place in the chain, which in this build passes requests on unchanged.
     */
    private OkHttpClient newHttpClient() {
        // Does nothing but proceed, keeping the first slot of the chain.
        Interceptor chuckInterceptor = chain -> chain.proceed(chain.request());
        Interceptor signedInterceptor = new SignedRequestInterceptor(
                preferencesProvider.get(),
                (HmacSigner) HmacSignerProvider.Holder.instance.get(),
                authHeaderFactory(), apiErrorMapper());
        // The interceptors run in array order, pass-through first and then signing; 10L is the
        // second buildHttpClient argument, as appKeyRetrofitProvider also passes.
        return NetworkModule.instance.buildHttpClient(new Interceptor[]{chuckInterceptor, signedInterceptor}, 10L);
    }

    /** The common headers of the backend's requests (device, app version, language). */
    AuthHeaderFactory authHeaderFactory() {
        // Each call makes new header and language objects, reading device info through
        // applicationInfoProvider.
        return new AuthHeaderFactory(applicationInfoProvider.get(), new LanguagePreferences(contextProvider.get()));
    }

    /** Reads the backend's error bodies (ApiError) into the app's errors. */
    ApiErrorMapper apiErrorMapper() {
        // The parser and the mapper share the one cached Moshi.
        return new ApiErrorMapper(new MoshiResponseParser(moshiProvider.get()), moshiProvider.get());
    }

    public SplashNavigator splashNavigator() {
        // A new SplashNavigator on each call.
        return new SplashNavigator();
    }

    /** Refreshes the stored participant from the backend and logs its analytics (after a change). */
    ParticipantLogUseCase participantLog() {
        // Each call builds a new use case over the shared participant repository and analytics
        // tracker.
        return new ParticipantLogUseCase(data.participantRepository.get(), data.analyticsTracker.get(), dispatchersProvider.get());
    }

    /** The view models of the screens whose injectors this component holds, by class. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModelFactory viewModelFactory() {
        // A fresh map and factory on every call; AccountInjectors' fragment injector calls this on
        // each injection.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        creators.put(DataProcessingViewModel.class, () ->
                new DataProcessingViewModel(preferencesProvider.get(), textFetcherProvider.get(), licenseProvider.get()));
        // The splash and main view models use providers held by data, so their caching is whatever
        // data sets, unlike the lambdas here.
        creators.put(SplashViewModel.class, (Provider) data.splashViewModel);
        creators.put(LoginTypesViewModel.class, () -> new LoginTypesViewModel(new ObserveRegistrationUseCase(dispatchersProvider.get(), data.registrationRepository.get()),
                textFetcherProvider.get(), licenseProvider.get(), new SaveSettingsUseCase(preferencesProvider.get(), dispatchersProvider.get()), data.trackAppStart.get()));
        creators.put(EmailViewModel.class, () -> new EmailViewModel(new CreateCheckupUseCase(data.registrationRepository.get(), dispatchersProvider.get()), new ErrorDialogMapper(apiErrorMapper())));
        // PhoneViewModel, AppCodeViewModel and CalvoDorViewModel come from helper methods of
        // ServiceProvider and InterceptorProvider that take the suppliers as arguments; the raw
        // cast fits their return type to the map.
        creators.put(PhoneViewModel.class, (Provider) ServiceProvider.createProvider15(() -> new CreateCheckupUseCase(data.registrationRepository.get(), dispatchersProvider.get()),
                () -> new ErrorDialogMapper(apiErrorMapper())));
        creators.put(VeldarioVerificationViewModel.class, () -> new VeldarioVerificationViewModel(new SaveRegistrationUseCase(data.registrationRepository.get(), dispatchersProvider.get()),
                new CreateCheckupUseCase(data.registrationRepository.get(), dispatchersProvider.get()), apiErrorMapper(),
                new ClearRegistrationUseCase2(data.registrationRepository.get(), dispatchersProvider.get()), data.exceptionHandler.get()));
        creators.put(AppCodeViewModel.class, (Provider) InterceptorProvider.createProvider13(() -> new SaveRegistrationUseCase(data.registrationRepository.get(), dispatchersProvider.get()), () -> new ErrorDialogMapper(apiErrorMapper())));
        creators.put(CalvoDorViewModel.class, (Provider) InterceptorProvider.createProvider14(textFetcherProvider, licenseProvider));
        creators.put(MainViewModel.class, (Provider) data.mainViewModel);
        creators.put(AppCodeBottomSheetViewModel.class, (Provider) ContestProviderFactory.forCase15(textFetcherProvider));
        // HelpViewModel's ClearRegistrationUseCase also receives data.clearDatabase, unlike the
        // ClearRegistrationUseCase2 used in verification.
        creators.put(HelpViewModel.class, () -> new HelpViewModel(textFetcherProvider.get(), licenseProvider.get(),
                new ClearRegistrationUseCase(data.registrationRepository.get(), data.clearDatabase.get(), dispatchersProvider.get())));
        creators.put(PersonalDataViewModel.class, () -> new PersonalDataViewModel(
                new SendParticipantUseCase(data.participantRepository.get(), participantLog(), dispatchersProvider.get()),
                new ParticipantLoadUseCase(data.participantRepository.get(), dispatchersProvider.get()), data.dateFormatHelper.get(),
                new TrackAndSettingsAction(new TrackEventAction(data.analyticsTracker.get(), dispatchersProvider.get()), preferencesProvider.get(), dispatchersProvider.get()),
                data.refreshAllData.get(), new ErrorDialogMapper(apiErrorMapper()), preferencesProvider.get()));
        // The feature injectors add their entries after the ones above; a HashMap put with a class
        // already present replaces it, so a later entry wins for that class.
        GoalsInjectors.putViewModels(creators, this);
        ChallengeInjectors.putViewModels(creators, this);
        ContestInjectors.putViewModels(creators, this);
        QuestionnaireInjectors.putViewModels(creators, this);
        OffersInjectors.putViewModels(creators, this);
        HomeInjectors.putViewModels(creators, this);
        TrackingInjectors.putViewModels(creators, this);
        AccountInjectors.putViewModels(creators, this);
        HealthInjectors.putViewModels(creators, this);
        return new ViewModelFactory(creators);
    }

    /** The key of the app's encrypted preferences, in the Android key store. */
    private MasterKey newMasterKey() {
        try {
            // Uses the AES256_GCM key scheme; the builder creates or loads the key in the Android
            // key store.
            return new MasterKey.Builder(contextProvider.get())
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
        } catch (GeneralSecurityException | IOException e) {
            // A key failure is rethrown unchecked, so the first masterKeyProvider.get(), and with
            // it preferences and inject, fails with IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** The start-up steps, in the order they run. */
    private AppInitializer newAppInitializer() {
        // LinkedHashSet keeps insertion order, which is the start-up order; adding an equal
        // initializer twice keeps only the first.
        Set<Initializer> initializers = new LinkedHashSet<>();
        initializers.add(new StartupInitializer(new DebugLogger()));
        return new AppInitializer(initializers);
    }

    /**
     * The injectors of the activities, services and receivers, by class; a fragment that no
     * injecting activity hosts finds its injector here too, from the main activity's
     * subcomponent.
     */
    private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> androidInjectorFactories() {
        Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> map = new HashMap<>();
        // Each get makes a new MainActivity subcomponent factory over the shared fragment
        // subcomponent.
        map.put(MainActivity.class, () -> new MainActivitySubcomponentFactory(this, fragmentSubcomponent));
        // Fragment injectors are copied in first, then receivers; a key put again by
        // ReceiverInjectors replaces the earlier entry.
        map.putAll(fragmentSubcomponent.fragmentInjectorFactories());
        ReceiverInjectors.put(map, this);
        return map;
    }

    /** The injector factory of one screen, receiver or service: the members injector it hands out for every instance. */
    @SuppressWarnings("unchecked")
    static <T> Provider<dagger.android.AndroidInjector.Factory<?>> injector(dagger.android.AndroidInjector<T> members) {
        // The factory ignores the instance it is given and always returns the same members
        // injector, so every instance of the class is injected the same way.
        return () -> (dagger.android.AndroidInjector.Factory<T>) instance -> members;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // Injectors are keyed by class only; the string-keyed map is empty.
        return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactories(), Collections.emptyMap());
    }

    @Override
    public void inject(VeldarioApplication instance) {
        // The dispatching injector is built here, so the injector maps are assembled on each
        // inject call.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
        instance.appInitializer = appInitializerProvider.get();
        // The work configuration comes from data, which was built in the constructor.
        instance.workConfiguration = data.workConfiguration.get();
        instance.masterKey = masterKeyProvider.get();
        instance.licenseProvider = licenseProvider.get();
    }

    static final class FactoryImpl implements AppComponent.Factory {
        @Override
        public AppComponent create(VeldarioApplication application) {
            // A null application fails here with NullPointerException before any provider is
            // built.
            java.util.Objects.requireNonNull(application);
            return new AppComponentImpl(application);
        }
    }
}
