/*
 * A Dagger factory that chooses by kind among sixteen constructions from two providers. These
 * include an OkHttpClient assembled by NetworkModule, a web socket remote, a remote data source,
 * use cases paired with coroutine dispatchers, a goal sync cache and three view models. The
 * createProvider methods cover kinds 3, 4, 5, 6, 8, 9, 10, 11, 13, 14 and 15, so kinds 0, 1, 2, 7
 * and 12 need the constructor. Providers are read only inside get(), and every call builds a fresh
 * object.
 */
package app.factory;

import app.account2.SaveSettingsUseCase;
import app.challenges.data.ParticipantDataSource;
import app.checkup.usecase.GetCheckupsUseCase;
import app.contest.TrackingSettingsProvider;
import contest.messages.RefreshContestMessagesUseCase;
import app.coroutines.AppCoroutineDispatchers;
import database.DatabaseTransactionRunner;
import app.domain.usecase.SaveRegistrationUseCase;
import app.error2.ErrorDialogMapper;
import app.goal.usecase.GetGoalFlowByIdUseCase;
import app.goal.usecase.RequestQuestionnaireGroupForGoalCategoryUseCase;
import goals.cache.GoalSyncCacheImpl;
import app.goals.dao.GoalSyncDao;
import repository.ItemRepository;
import app.calvodor.CalvoDorViewModel;
import app.media.LicenseProvider;
import app.participant.ParticipantLoadUseCase;
import app.refresh2.ObserveFeedItemUseCase;
import app.repository2.ContentRepository;
import app.reward5.RewardListUseCase;
import app.settings.GetSettingsUseCase;
import app.text.TextFetcher;
import app.tracking.usecase.ObserveConnectedTrackingItemsUseCase;
import app.tracking.usecase.RefreshTrackingItemUseCase;
import app.workout.Step;

import com.veldario.login.ui.appcode.AppCodeViewModel;
import com.veldario.tracking.ui.activetrackers.ActiveTrackersViewModel;

import contestdata.ContestRepository;

import core.remote.websocket.VeldarioWebSocketRemoteImpl;

import data.source.LocalDataStore;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import profile.ProfileDataSource;

import ui.FitbitRemoteDataSource;

public final class InterceptorProvider implements dagger.internal.Factory {
    /**
     * Cases exist for 0 to 14. Kind 15, like any value outside that range, lands in the default
     * branch.
     */
    public final int kind;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    public InterceptorProvider(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, int i) {
        this.kind = i;
        this.firstProvider = dependencyProvider;
        this.secondProvider = dependencyProvider2;
    }

    /**
     * Kind 15 reaches the default branch, so this factory builds ActiveTrackersViewModel. The
     * refresh use case comes from the first provider and the observe use case from the second.
     */
    public static InterceptorProvider createProvider15(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new InterceptorProvider(dependencyProvider, dependencyProvider2, 15);
    }

    public static InterceptorProvider createProvider14(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new InterceptorProvider(dependencyProvider, dependencyProvider2, 14);
    }

    public static InterceptorProvider createProvider13(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new InterceptorProvider(dependencyProvider, dependencyProvider2, 13);
    }

    public static InterceptorProvider createProvider11(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new InterceptorProvider(dependencyProvider, dependencyProvider2, 11);
    }

    public static InterceptorProvider createProvider10(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new InterceptorProvider(dependencyProvider, dependencyProvider2, 10);
    }

    public static InterceptorProvider createProvider9(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new InterceptorProvider(dependencyProvider, dependencyProvider2, 9);
    }

    public static InterceptorProvider createProvider8(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new InterceptorProvider(dependencyProvider, dependencyProvider2, 8);
    }

    public static InterceptorProvider createProvider6(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new InterceptorProvider(dependencyProvider, dependencyProvider2, 6);
    }

    public static InterceptorProvider createProvider5(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new InterceptorProvider(dependencyProvider, dependencyProvider2, 5);
    }

    public static InterceptorProvider createProvider4(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new InterceptorProvider(dependencyProvider, dependencyProvider2, 4);
    }

    public static InterceptorProvider createProvider3(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new InterceptorProvider(dependencyProvider, dependencyProvider2, 3);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                Interceptor chuckInterceptor = (Interceptor) this.firstProvider.get();
                Interceptor mainInterceptor = (Interceptor) this.secondProvider.get();
                // Both interceptors are fetched before either check. A null from either throws
                // NullPointerException carrying the given label, and no client is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chuckInterceptor, "chuckInterceptor");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainInterceptor, "nortexInterceptor");
                // Interceptors are added in array order, so the first provider's interceptor sees
                // each request before the second's. The 10L sets both connect and read timeouts to
                // ten seconds.
                return NetworkModule.instance.buildHttpClient(new Interceptor[]{chuckInterceptor, mainInterceptor}, 10L);
            case 1:
                return new VeldarioWebSocketRemoteImpl((OkHttpClient) this.firstProvider.get(), (Step) this.secondProvider.get());
            // DoubleCheck.lazy yields a memoizing dagger.Lazy. The first dependency is created
            // only when the data source first reads the handle, and that value is then reused. The
            // second dependency is resolved immediately.
            case 2:
                // The first provider is passed on through DoubleCheck.lazy rather than resolved with
                // get().
                return new FitbitRemoteDataSource(dagger.internal.DoubleCheck.lazy(this.firstProvider), (TrackingSettingsProvider) this.secondProvider.get());
            case 3:
                // This branch and case 6 both need a ParticipantDataSource first and dispatchers
                // second.
                return new GetCheckupsUseCase((ParticipantDataSource) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 4:
                return new RefreshContestMessagesUseCase((ContentRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 5:
                return new GetGoalFlowByIdUseCase((ContestRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 6:
                return new RequestQuestionnaireGroupForGoalCategoryUseCase((ParticipantDataSource) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 7:
                return new ObserveFeedItemUseCase((ItemRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 8:
                // Step is the first dependency here and in case 11, while ServiceProvider kind 0
                // reads the Retrofit host from a Step's getTitle().
                return new SaveSettingsUseCase((Step) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 9:
                return new ParticipantLoadUseCase((ProfileDataSource) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 10:
                return new RewardListUseCase((LocalDataStore) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 11:
                return new GetSettingsUseCase((Step) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 12:
                // This is the only branch here that takes a DatabaseTransactionRunner and a
                // GoalSyncDao. No dispatchers are involved.
                return new GoalSyncCacheImpl((DatabaseTransactionRunner) this.firstProvider.get(), (GoalSyncDao) this.secondProvider.get());
            case 13:
                // The first dependency has the same type that FeatureProvider kind 6 constructs,
                // SaveRegistrationUseCase, paired with an ErrorDialogMapper.
                return new AppCodeViewModel((SaveRegistrationUseCase) this.firstProvider.get(), (ErrorDialogMapper) this.secondProvider.get());
            case 14:
                return new CalvoDorViewModel((TextFetcher) this.firstProvider.get(), (LicenseProvider) this.secondProvider.get());
            // Both dependencies here are use cases from app.tracking.usecase. Swapping the
            // providers would fail the casts.
            default:
                return new ActiveTrackersViewModel((RefreshTrackingItemUseCase) this.firstProvider.get(), (ObserveConnectedTrackingItemsUseCase) this.secondProvider.get());
        }
    }
}
