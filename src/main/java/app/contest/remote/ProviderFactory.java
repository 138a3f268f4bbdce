/*
 * Dagger factory that builds one of five dependency types from four injected providers, choosing
 * the type by the kind value fixed at construction. Each get() call asks the four providers for a
 * value in slot order, casts each value to the type that kind expects, and passes them
 * positionally to a new object. The same four slots therefore hold different dependencies for each
 * kind. The static helpers cover kinds 2 to 4; kinds 0 and 1 are reachable only through the public
 * constructor.
 */
package app.contest.remote;

import app.auth2.AuthHeaderFactory;

import app.auth2.HmacSigner;

import app.auth2.StaticKeyRequestInterceptor;

import app.challenge5.RefreshChallengeHistoryUseCase;

import app.challenges.data.ParticipantDataSource;

import app.checkup.usecase.GetOverviewPageUseCase;

import app.contest.storage.ContestFileStore;

import app.datetime.DateFormatHelper;

import app.coroutines.AppCoroutineDispatchers;

import app.factory.RemoteErrorMapper;

import app.refresh.SyncTimestampStore;

import app.report.mapper.LabelFormatter;

import app.tracking.usecase.RequestCapabilitiesUseCase;

import app.tracking.usecase.TrackerInformationRepository;

import app.workout.Step;

import contest.source.StringFlowProvider;

import contest.store.ContestItemStore;

import contest.store.ContestRemoteService;

import contestdata.ContestRepository;

import javax.inject.Provider;

import rewards.activities.RefreshTrackingActivityEntriesUseCase;

import tracker.statistics.EvroRaViewModel;

import com.squareup.moshi.Moshi;

public final class ProviderFactory implements dagger.internal.Factory {
    /**
     * Raw Provider slots, filled in constructor order; a provider yielding the wrong type for the
     * chosen kind fails only when get() casts it, with a ClassCastException.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    /**
     * Nothing reads kind until get(), and no check limits it to 0 through 4.
     */
    public ProviderFactory(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3, Provider dependencyProvider4, int i) {
        this.kind = i;
        this.firstProvider = dependencyProvider;
        this.secondProvider = dependencyProvider2;
        this.thirdProvider = dependencyProvider3;
        this.fourthProvider = dependencyProvider4;
    }

    /**
     * Kind 2 builds a RefreshChallengeHistoryUseCase from the contest service, item store, sync
     * timestamp store and dispatchers, in that slot order.
     */
    public static ProviderFactory ofKind2(Provider a, Provider b, Provider c, Provider d) {
        return new ProviderFactory(a, b, c, d, 2);
    }

    /**
     * Kind 3 builds a GetOverviewPageUseCase; the slots must yield the participant source, contest
     * repository, label formatter and dispatchers.
     */
    public static ProviderFactory ofKind3(Provider a, Provider b, Provider c, Provider d) {
        return new ProviderFactory(a, b, c, d, 3);
    }

    /**
     * Kind 4 yields an EvroRaViewModel; its slots must supply the capabilities use case, tracking
     * refresh use case, tracker information repository and date helper.
     */
    public static ProviderFactory ofKind4(Provider a, Provider b, Provider c, Provider d) {
        return new ProviderFactory(a, b, c, d, 4);
    }

    // Selects which dependency get() builds from the four providers
    public final int kind;

    @Override
    public final Object get() {
        // Every branch constructs a new object on each call; whether the arguments are shared
        // between calls depends on how the four providers are scoped.
        switch (this.kind) {
            case 0 -> {
                // RemoteApi and RemoteDataSource need no import because they are in this package.
                RemoteApi remoteApi = (RemoteApi) this.firstProvider.get();
                ContestFileStore fileStore = (ContestFileStore) this.secondProvider.get();
                StringFlowProvider flowProvider = (StringFlowProvider) this.thirdProvider.get();
                Moshi moshi = (Moshi) this.fourthProvider.get();
                return new RemoteDataSource(remoteApi, fileStore, flowProvider, moshi);
            }
            // Kind 1 builds a StaticKeyRequestInterceptor and is the only branch that null-checks
            // its arguments.
            case 1 -> {
                Step settingsRepository = (Step) this.firstProvider.get();
                HmacSigner authorizationHeaderGenerator = (HmacSigner) this.secondProvider.get();
                AuthHeaderFactory defaultHeaderGenerator = (AuthHeaderFactory) this.thirdProvider.get();
                RemoteErrorMapper responseParser = (RemoteErrorMapper) this.fourthProvider.get();
                // These checks run only after all four providers have been queried, so a null from
                // any of them throws, naming the argument, after every get() has already run.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsProvider");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorizationHeaderGenerator, "authorizationHeaderGenerator");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultHeaderGenerator, "defaultHeaderGenerator");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseParser, "responseParser");
                return new StaticKeyRequestInterceptor(settingsRepository, authorizationHeaderGenerator, defaultHeaderGenerator, responseParser);
            }
            case 2 -> {
                ContestRemoteService contestService = (ContestRemoteService) this.firstProvider.get();
                ContestItemStore contestRepository = (ContestItemStore) this.secondProvider.get();
                SyncTimestampStore contestCacheInfo = (SyncTimestampStore) this.thirdProvider.get();
                AppCoroutineDispatchers contestDispatchers = (AppCoroutineDispatchers) this.fourthProvider.get();
                return new RefreshChallengeHistoryUseCase(contestService, contestRepository, contestCacheInfo, contestDispatchers);
            }
            case 3 -> {
                ParticipantDataSource participantRepository = (ParticipantDataSource) this.firstProvider.get();
                ContestRepository participantContestRepository = (ContestRepository) this.secondProvider.get();
                LabelFormatter participantResultFormatter = (LabelFormatter) this.thirdProvider.get();
                AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) this.fourthProvider.get();
                return new GetOverviewPageUseCase(participantRepository, participantContestRepository, participantResultFormatter, appCoroutineDispatchers);
            }
            // This branch handles kind 4 and also any value outside 0..3, so an unexpected kind
            // builds a EvroRaViewModel instead of failing.
            default -> {
                RequestCapabilitiesUseCase tracker = (RequestCapabilitiesUseCase) this.firstProvider.get();
                RefreshTrackingActivityEntriesUseCase observeTrackingItemUseCase = (RefreshTrackingActivityEntriesUseCase) this.secondProvider.get();
                TrackerInformationRepository trackerInformationRepository = (TrackerInformationRepository) this.thirdProvider.get();
                DateFormatHelper simpleDateFormatter = (DateFormatHelper) this.fourthProvider.get();
                return new EvroRaViewModel(tracker, observeTrackingItemUseCase, trackerInformationRepository, simpleDateFormatter);
            }
        }
    }
}
