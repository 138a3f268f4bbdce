/*
 * Dependency-injection glue that builds one object on demand: the index fixed at construction
 * decides what get builds and how the values of the two wrapped providers are cast and combined.
 * Each get call asks the first provider, then the second, for a value and constructs a new object,
 * keeping no cache. Indices 1 and 3 go through createHttpClient, which switches on the same index
 * again to pick between two OkHttp client recipes. Indices 6 to 13 build use cases from a
 * repository or data source plus AppCoroutineDispatchers.
 */
package app.contest3;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.domain.usecase.CreateCheckupUseCase;
import app.fitbit.api.FitbitApi;
import app.fitbit.api.FitbitRemoteImpl;
import app.factory.ApiErrorMapper;
import app.factory.NetworkModule;
import app.challenge.history.ChallengeContestDependencies;
import app.challenges.data.ParticipantDataSource;
import app.checkup.usecase.GetPageWithQuestionIdUseCase;
import app.checkup.usecase.ImportCheckupUseCase;
import app.content.ContentRepository;
import app.contest.usecase.GetContestByIdUseCase;
import app.datetime.DateFormatHelper;
import app.refresh2.DismissFeedItemUseCase;
import app.refresh2.GetFeedItemsUseCase;
import app.reward5.RewardRemoteUseCase;
import app.services.repository.ServicesRepository;
import app.support.DeviceInfoProvider;

import com.veldario.core.ui.challenge.ChallengeContestValidation;
import com.veldario.healthprofile.ui.checkupimport.healthprofileimport.CheckupImportViewModel;

import contest.messages.RefreshContestMessagesSingleUseCase;
import contest2.ObserveWebSocketContestMessagesUseCase;
import contest3.ContestSyncUseCase;

import data.source.RemoteDataSource;

import javax.inject.Provider;

import app.coroutines.AppCoroutineDispatchers;

import domain.offers.usecase.GetOfferUseCase;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;


import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import repository.ItemRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared provider for several dependencies; {@code index} selects which one {@link #get()} builds.
 */
public final class ContestModuleFactory
implements Provider {
    /**
     * Selects the branch in get and createHttpClient; the constructor accepts any int, and values
     * outside 0 to 13 fall to the default branch of get.
     */
    public final int index;
    /**
     * Supplies the first constructor argument of whatever get builds, such as the contest lookup
     * use case for index 0 or the chuck interceptor for the HTTP client branches.
     */
    public final Provider firstProvider;
    /**
     * Supplies the second constructor argument, often AppCoroutineDispatchers or DateFormatHelper,
     * depending on the branch.
     */
    public final Provider secondProvider;

    public ContestModuleFactory(Provider firstProvider, Provider secondProvider, int i) {
        this.index = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * The static factories only fix the index; for index 0, get returns a
     * ContestLeaderboardViewModel.
     */
    public static ContestModuleFactory createContestGroupsViewModel(Provider firstProvider, Provider secondProvider) {
        return new ContestModuleFactory(firstProvider, secondProvider, 0);
    }

    /**
     * Index 11: get returns a CreateCheckupUseCase built from a ContentRepository and the
     * dispatchers.
     */
    public static ContestModuleFactory createContestRepository(Provider firstProvider, Provider secondProvider) {
        return new ContestModuleFactory(firstProvider, secondProvider, 11);
    }

    /**
     * Index 12: get returns a GetOfferUseCase built from a ServicesRepository and the dispatchers.
     */
    public static ContestModuleFactory createContestDataSource(Provider firstProvider, Provider secondProvider) {
        return new ContestModuleFactory(firstProvider, secondProvider, 12);
    }

    /**
     * Index 13: get returns a RewardRemoteUseCase built from a RemoteDataSource and the
     * dispatchers.
     */
    public static ContestModuleFactory createContestStateMapper(Provider firstProvider, Provider secondProvider) {
        return new ContestModuleFactory(firstProvider, secondProvider, 13);
    }

    /**
     * Index 14 has no case of its own, so get takes the default branch and returns a
     * CheckupImportViewModel.
     */
    public static ContestModuleFactory createHealthProfileImport(Provider firstProvider, Provider secondProvider) {
        return new ContestModuleFactory(firstProvider, secondProvider, 14);
    }

    /**
     * Index 5: get returns ChallengeContestDependencies built from a validation object and a
     * DateFormatHelper.
     */
    public static ContestModuleFactory createChallengeContestDependencies(Provider firstProvider, Provider secondProvider) {
        return new ContestModuleFactory(firstProvider, secondProvider, 5);
    }

    /**
     * Index 6: get returns a GetPageWithQuestionIdUseCase built from a ParticipantDataSource.
     */
    public static ContestModuleFactory createGetPageWithQuestionIdUseCase(Provider firstProvider, Provider secondProvider) {
        return new ContestModuleFactory(firstProvider, secondProvider, 6);
    }

    /**
     * Index 7: get returns an ObserveWebSocketContestMessagesUseCase built from the repository2
     * ContentRepository.
     */
    public static ContestModuleFactory createObserveWebSocketContestMessagesUseCase(Provider firstProvider, Provider secondProvider) {
        return new ContestModuleFactory(firstProvider, secondProvider, 7);
    }

    /**
     * Index 8: get returns a RefreshContestMessagesSingleUseCase built from the same repository2
     * ContentRepository type.
     */
    public static ContestModuleFactory createRefreshContestMessagesSingleUseCase(Provider firstProvider, Provider secondProvider) {
        return new ContestModuleFactory(firstProvider, secondProvider, 8);
    }

    /**
     * Each branch casts the values from the providers to the types its constructor needs, so a
     * provider wired with the wrong type fails here with a ClassCastException, not when this
     * factory is created.
     */
    @Override
    public Object get() {
        switch (this.index) {
            case 13: {
                RemoteDataSource remoteDataSource = (RemoteDataSource)this.firstProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers)this.secondProvider.get();
                return new RewardRemoteUseCase(remoteDataSource, dispatchers);
            }
            case 12: {
                ServicesRepository servicesRepository = (ServicesRepository)this.firstProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers)this.secondProvider.get();
                return new GetOfferUseCase(servicesRepository, dispatchers);
            }
            case 11: {
                ContentRepository contentRepository = (ContentRepository)this.firstProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers)this.secondProvider.get();
                return new CreateCheckupUseCase(contentRepository, dispatchers);
            }
            case 10: {
                ItemRepository itemRepository = (ItemRepository)this.firstProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers)this.secondProvider.get();
                return new DismissFeedItemUseCase(itemRepository, dispatchers);
            }
            case 9: {
                ItemRepository itemRepository = (ItemRepository)this.firstProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers)this.secondProvider.get();
                return new GetFeedItemsUseCase(itemRepository, dispatchers);
            }
            case 8: {
                app.repository2.ContentRepository contentRepository = (app.repository2.ContentRepository)this.firstProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers)this.secondProvider.get();
                return new RefreshContestMessagesSingleUseCase(contentRepository, dispatchers);
            }
            case 7: {
                app.repository2.ContentRepository contentRepository = (app.repository2.ContentRepository)this.firstProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers)this.secondProvider.get();
                return new ObserveWebSocketContestMessagesUseCase(contentRepository, dispatchers);
            }
            case 6: {
                ParticipantDataSource participantDataSource = (ParticipantDataSource)this.firstProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers)this.secondProvider.get();
                return new GetPageWithQuestionIdUseCase(participantDataSource, dispatchers);
            }
            case 5: {
                ChallengeContestValidation challengeContestValidation = (ChallengeContestValidation)this.firstProvider.get();
                DateFormatHelper dateFormatHelper = (DateFormatHelper)this.secondProvider.get();
                return new ChallengeContestDependencies(challengeContestValidation, dateFormatHelper);
            }
            case 4: {
                Context context = (Context)this.firstProvider.get();
                TelephonyManager telephonyManager = (TelephonyManager)this.secondProvider.get();
                return new DeviceInfoProvider(context, telephonyManager);
            }
            // Indices 1 and 3 both land in createHttpClient, which tells them apart by index
            // again.
            case 3: {
                return this.createHttpClient();
            }
            case 2: {
                FitbitApi fitbitApi = (FitbitApi)this.firstProvider.get();
                DateFormatHelper dateFormatHelper = (DateFormatHelper)this.secondProvider.get();
                return new FitbitRemoteImpl(fitbitApi, dateFormatHelper);
            }
            case 1: {
                return this.createHttpClient();
            }
            default: {
                ImportCheckupUseCase importCheckupUseCase = (ImportCheckupUseCase)this.firstProvider.get();
                ApiErrorMapper veldarioErrorMapper = (ApiErrorMapper)this.secondProvider.get();
                return new CheckupImportViewModel(importCheckupUseCase, veldarioErrorMapper);
            }
            // Case 0 has no body, so the switch ends and control continues below; index 0 matches
            // this label even though default appears earlier in the text.
            case 0:
        }
        // Reached only for index 0, since every other branch returns inside the switch.
        GetContestByIdUseCase getContestByIdUseCase = (GetContestByIdUseCase)this.firstProvider.get();
        ContestSyncUseCase contestSyncUseCase = (ContestSyncUseCase)this.secondProvider.get();
        return new ContestLeaderboardViewModel(getContestByIdUseCase, contestSyncUseCase);
    }

    /**
     * Builds the client for the two HTTP branches of get: index 1 takes the NetworkModule path
     * below, while index 3, or any other index if called directly, takes the default branch with
     * explicit settings.
     */
    public OkHttpClient createHttpClient() {
        switch (this.index) {
            default: {
                Interceptor chuckInterceptor = (Interceptor)this.firstProvider.get();
                Interceptor veldarioInterceptor = (Interceptor)this.secondProvider.get();
                // Throws a NullPointerException naming the interceptor if a provider returned
                // null, before any builder work.
                Intrinsics.checkNotNullParameter((Object)chuckInterceptor, (String)"chuckInterceptor");
                Intrinsics.checkNotNullParameter((Object)veldarioInterceptor, (String)"veldarioInterceptor");
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // OkHttp runs application interceptors in the order they are added, so the chuck
                // interceptor sees each request before the veldario one.
                builder.addInterceptor(chuckInterceptor);
                builder.addInterceptor(veldarioInterceptor);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Connect and read timeouts are 120 seconds each, and the 60-second ping interval
                // keeps idle HTTP/2 and web socket connections checked.
                builder.connectTimeout(120L, timeUnit);
                builder.readTimeout(120L, timeUnit);
                builder.pingInterval(60L, timeUnit);
                OkHttpClient httpClient = new OkHttpClient(builder);
                return httpClient;
            }
            // Index 1 matches this empty case and leaves the switch to use the shared
            // NetworkModule builder.
            case 1: 
        }
        Interceptor chuckInterceptor = (Interceptor)this.firstProvider.get();
        Interceptor veldarioInterceptor = (Interceptor)this.secondProvider.get();
        Intrinsics.checkNotNullParameter((Object)chuckInterceptor, (String)"chuckInterceptor");
        Intrinsics.checkNotNullParameter((Object)veldarioInterceptor, (String)"veldarioInterceptor");
        NetworkModule networkModule = NetworkModule.instance;
        // The interceptors keep the same chuck-then-veldario order and are passed with 120 to
        // buildHttpClient, which decides how that value is used.
        return networkModule.buildHttpClient(new Interceptor[]{chuckInterceptor, veldarioInterceptor}, 120L);
    }
}
