/*
 * A Dagger factory that, on each get(), picks one of seventeen constructions by kind using two
 * providers. The results are a Retrofit built by NetworkModule, repository implementations, use
 * cases paired with coroutine dispatchers, and two view models. The createProvider methods cover
 * kinds 4 to 16, so kinds 0 to 3, including the Retrofit branch, need the constructor. Provider
 * values are cast to each constructor's parameter types, so mismatched wiring throws
 * ClassCastException inside get(). Each call returns a new instance.
 */
package app.factory;

import achievements.ObserveViewOffersUseCase;

import analytics.AnalyticsEventSink;
import analytics.usecase.SynchroniseAnalyticsAction;

import app.api.ActivityApi;
import app.api.QuestionnaireRepositoryImpl;
import app.api.UserSource;
import app.challenges.data.ParticipantDataSource;
import app.checkup.usecase.CheckupListUseCase;
import app.contest.usecase.RequestOrFetchContestGroupsUseCase;
import app.coroutines.AppCoroutineDispatchers;
import app.domain.usecase.CreateCheckupUseCase;
import app.domain.usecase.LoginVerificationUseCase;
import app.domain.usecase.ObserveRegistrationUseCase;
import app.error2.ErrorDialogMapper;
import app.goal.usecase.GoalCacheLookupUseCase;
import app.questionnaire2.QuestionnaireStreamUseCase;
import app.refresh2.RefreshAllDataUseCase;
import app.remote.api.RemoteApi;
import app.repository.CheckupRepository;
import app.repository.CheckupRepositoryImpl;
import app.repository2.ContentRepository;
import app.rewards3.RefreshRewardPointsFlow;
import app.services.repository.ServicesRepository;
import app.settings.SetSettingUseCase;
import app.tracking.cache.TrackerCache;
import app.tracking.usecase.ActiveTrackingItemsUseCase;
import app.workout.Step;

import com.veldario.login.ui.login.phone.PhoneViewModel;
import com.veldario.login.ui.splash.SplashViewModel;

import contest2.ContestStatusUseCase;
import contest3.ContestSuspendUseCase;
import contestdata.ContestRepository;

import data.source.LocalDataStore;

import okhttp3.OkHttpClient;

public final class ServiceProvider implements dagger.internal.Factory {
    /**
     * Values 0 to 15 have cases. Kind 16 and any other unmatched value fall to the default branch,
     * which builds SplashViewModel.
     */
    public final int kind;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    public ServiceProvider(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, int i) {
        this.kind = i;
        this.firstProvider = dependencyProvider;
        this.secondProvider = dependencyProvider2;
    }

    public static ServiceProvider createProvider15(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, 15);
    }

    /**
     * Kind 16 has no case label and is what selects the default branch, even though the method
     * sits between createProvider15 and createProvider14.
     */
    public static ServiceProvider createProvider16(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, 16);
    }

    public static ServiceProvider createProvider14(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, 14);
    }

    public static ServiceProvider createProvider13(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, 13);
    }

    public static ServiceProvider createProvider12(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, 12);
    }

    public static ServiceProvider createProvider11(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, 11);
    }

    public static ServiceProvider createProvider10(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, 10);
    }

    public static ServiceProvider createProvider9(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, 9);
    }

    public static ServiceProvider createProvider8(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, 8);
    }

    public static ServiceProvider createProvider7(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, 7);
    }

    public static ServiceProvider createProvider6(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, 6);
    }

    public static ServiceProvider createProvider5(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, 5);
    }

    public static ServiceProvider createProvider4(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new ServiceProvider(dependencyProvider, dependencyProvider2, 4);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // Both dependencies are fetched before the null checks. A null from either throws
                // NullPointerException with its label before buildRetrofit runs.
                Step step = (Step) this.firstProvider.get();
                OkHttpClient httpClient = (OkHttpClient) this.secondProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(step, "preferencesProvider");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpClient, "httpClient");
                return NetworkModule.instance.buildRetrofit(step.getTitle(), httpClient);
            case 1:
                // The lazy handle created just below is memoizing. The second provider's get()
                // runs at most once, and only when CheckupRepositoryImpl first reads the handle.
                CheckupRepository checkupRepository = (CheckupRepository) this.firstProvider.get();
                // The second provider is passed on through DoubleCheck.lazy rather than resolved with
                // get() like the first.
                return new CheckupRepositoryImpl(checkupRepository, dagger.internal.DoubleCheck.lazy(this.secondProvider));
            case 2:
                // QuestionnaireRepositoryImpl takes a UserSource and an ActivityApi rather than
                // dispatchers.
                return new QuestionnaireRepositoryImpl((UserSource) this.firstProvider.get(), (ActivityApi) this.secondProvider.get());
            case 3:
                return new SynchroniseAnalyticsAction((AnalyticsEventSink) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 4:
                return new CheckupListUseCase((ParticipantDataSource) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 5:
                // Cases 5, 6 and 7 all take app.repository2.ContentRepository. Case 9 takes
                // app.content.ContentRepository, a distinct type with the same simple name.
                return new ContestStatusUseCase((ContentRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 6:
                return new ContestSuspendUseCase((ContentRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 7:
                return new RequestOrFetchContestGroupsUseCase((ContentRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 8:
                return new GoalCacheLookupUseCase((ContestRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 9:
                // Argument order is reversed from the neighbouring cases. Here the first provider
                // must yield AppCoroutineDispatchers and the second app.content.ContentRepository.
                return new ObserveRegistrationUseCase((AppCoroutineDispatchers) this.firstProvider.get(), (app.content.ContentRepository) this.secondProvider.get());
            case 10:
                return new QuestionnaireStreamUseCase((RemoteApi) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 11:
                // The LocalDataStore type here also backs FeatureProvider kind 9 and
                // InterceptorProvider kind 10.
                return new RefreshRewardPointsFlow((LocalDataStore) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 12:
                return new ObserveViewOffersUseCase((ServicesRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 13:
                // Like the settings use cases in InterceptorProvider, SetSettingUseCase takes a
                // Step as its first dependency.
                return new SetSettingUseCase((Step) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 14:
                return new ActiveTrackingItemsUseCase((TrackerCache) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 15:
                // The second dependency is an ErrorDialogMapper, the same type InterceptorProvider
                // kind 13 passes to AppCodeViewModel.
                return new PhoneViewModel((CreateCheckupUseCase) this.firstProvider.get(), (ErrorDialogMapper) this.secondProvider.get());
            // The first dependency is a LoginVerificationUseCase, which SettingsProvider builds in
            // its default branch. The second is a RefreshAllDataUseCase.
            default:
                return new SplashViewModel((LoginVerificationUseCase) this.firstProvider.get(), (RefreshAllDataUseCase) this.secondProvider.get());
        }
    }
}
