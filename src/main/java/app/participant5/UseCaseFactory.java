/*
 * Builds one of twelve object types through a single Dagger Factory class whose get() switches on
 * an integer id. The constructor and each static create method only store three Providers and an
 * id. Nothing is resolved until get(), which pulls one value from each provider, casts it to the
 * type that branch needs and passes the values to that type's constructor. The providers are raw,
 * so a wrongly wired provider fails with ClassCastException on the first get() rather than when
 * the factory is made.
 */
package app.participant5;

import app.challenge.usecase.RefreshChallengeUseCase;
import app.challenge5.ChallengeClapUseCase;
import app.data.repository.DataRepository;
import app.datetime.DateFormatHelper;
import app.domain.usecase.ClearRegistrationUseCase;
import app.participant.ParticipantLogUseCase;
import app.participant.SendParticipantUseCase;
import app.refresh.SyncTimestampStore;
import app.repository2.ContentRepository;
import app.reward3.RewardSyncUseCase;
import app.reward5.RefreshRedemptionsUseCase;
import app.services.repository.ServicesRepository;
import app.services2.RefreshServicesUseCase;
import app.settings.ClearDatabaseUseCase;
import app.tracking.usecase.RefreshTrackingItemUseCase;
import usecase.OnFilteredTrackingItemCapabilitiesUseCase;

import analytics.usecase.TrackEventAction;

import challenge.JoinChallengeUseCase;

import com.veldario.tracking.ui.addtracker.AddTrackerViewModel;

import contest.store.ContestItemStore;
import contest.store.ContestRemoteService;

import contest2.ContestListUseCase;

import data.source.LocalDataStore;
import data.source.RemoteDataSource;

import domain.offers.usecase.OfferGroupCache;

import dagger.internal.Factory;

import javax.inject.Provider;

import profile.ProfileDataSource;

import app.workout.Step;

/**
 * Creates one of several objects, chosen by {@link #id}, from three providers.
 */
public final class UseCaseFactory implements Factory {
    /**
     * Fixed for the life of the factory, so every get() on one instance takes the same branch.
     * Values 0 to 10 have their own case, and any other value, negative ones included, falls to
     * default.
     */
    public final int id;
    /**
     * In every branch the first, second and third providers fill the constructor's first, second
     * and third arguments, in that order.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * The id comes last, after the providers. Id 0 is passed by no static create method, so this
     * constructor is the only way to reach the ParticipantRepositoryImpl branch.
     */
    public UseCaseFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Each create method just records its id, and each id matches the case that builds the type in
     * the method's name.
     */
    public static UseCaseFactory createJoinChallengeUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new UseCaseFactory(firstProvider, secondProvider, thirdProvider, 1);
    }

    /**
     * The create methods are not ordered by id, so match a method to its branch by the id it
     * passes, not by its position in the file.
     */
    public static UseCaseFactory createRefreshRedemptionsUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new UseCaseFactory(firstProvider, secondProvider, thirdProvider, 10);
    }

    /**
     * Id 11 has no case of its own. The switch finds no match and takes default, which builds
     * AddTrackerViewModel.
     */
    public static UseCaseFactory createAddTrackerViewModel(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new UseCaseFactory(firstProvider, secondProvider, thirdProvider, 11);
    }

    /**
     * Id 2 builds RefreshChallengeUseCase, the type that case 3 expects from its second provider.
     */
    public static UseCaseFactory createRefreshChallengeUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new UseCaseFactory(firstProvider, secondProvider, thirdProvider, 2);
    }

    public static UseCaseFactory createChallengeClapUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new UseCaseFactory(firstProvider, secondProvider, thirdProvider, 3);
    }

    /**
     * For id 4 the second provider must yield s4.b_2.
     */
    public static UseCaseFactory createClearDatabaseUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new UseCaseFactory(firstProvider, secondProvider, thirdProvider, 4);
    }

    public static UseCaseFactory createContestListUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new UseCaseFactory(firstProvider, secondProvider, thirdProvider, 5);
    }

    public static UseCaseFactory createRefreshServicesUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new UseCaseFactory(firstProvider, secondProvider, thirdProvider, 6);
    }

    public static UseCaseFactory createSendParticipantUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new UseCaseFactory(firstProvider, secondProvider, thirdProvider, 7);
    }

    /**
     * Id 8 expects LocalDataStore first and RemoteDataSource second, and id 9 expects them in the
     * reverse order. Reusing one id's provider order for the other fails with ClassCastException.
     */
    public static UseCaseFactory createRewardSyncUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new UseCaseFactory(firstProvider, secondProvider, thirdProvider, 8);
    }

    public static UseCaseFactory createClearRegistrationUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new UseCaseFactory(firstProvider, secondProvider, thirdProvider, 9);
    }

    /**
     * Each call reads every provider once and returns a new object built with new, so nothing is
     * cached here. Whether the dependencies are shared between calls depends on the providers
     * passed in.
     */
    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    // Step here is app.workout.Step, the imported type, not maps.route.Step.
                    ItemStore itemStore = (ItemStore) firstProvider.get();
                    ItemRepository itemRepository = (ItemRepository) secondProvider.get();
                    Step localSource = (Step) thirdProvider.get();
                    return new ParticipantRepositoryImpl(itemStore, itemRepository, localSource);
                }
            // Cases 1 to 10 all cast the third provider to app.coroutines.AppCoroutineDispatchers. The default case casts it to
            // OnFilteredTrackingItemCapabilitiesUseCase instead.
            case 1:
                {
                    // Ids 1, 2 and 3 all take ContestRemoteService from the first provider, so one
                    // provider can serve all three factories.
                    ContestRemoteService remoteService = (ContestRemoteService) firstProvider.get();
                    ProfileDataSource profileDataSource = (ProfileDataSource) secondProvider.get();
                    app.coroutines.AppCoroutineDispatchers dispatchers = (app.coroutines.AppCoroutineDispatchers) thirdProvider.get();
                    return new JoinChallengeUseCase(remoteService, profileDataSource, dispatchers);
                }
            case 2:
                {
                    ContestRemoteService remoteService = (ContestRemoteService) firstProvider.get();
                    ContestItemStore itemStore = (ContestItemStore) secondProvider.get();
                    app.coroutines.AppCoroutineDispatchers dispatchers = (app.coroutines.AppCoroutineDispatchers) thirdProvider.get();
                    return new RefreshChallengeUseCase(remoteService, itemStore, dispatchers);
                }
            case 3:
                {
                    ContestRemoteService remoteService = (ContestRemoteService) firstProvider.get();
                    // This branch depends on a value of the type that case 2 constructs, so its
                    // second provider must be able to produce a RefreshChallengeUseCase before
                    // get() is called.
                    RefreshChallengeUseCase refreshChallengeUseCase = (RefreshChallengeUseCase) secondProvider.get();
                    app.coroutines.AppCoroutineDispatchers dispatchers = (app.coroutines.AppCoroutineDispatchers) thirdProvider.get();
                    return new ChallengeClapUseCase(remoteService, refreshChallengeUseCase, dispatchers);
                }
            case 4:
                {
                    DataRepository dataRepository = (DataRepository) firstProvider.get();
                    // The cast is checked only at this point, so a provider of any other type
                    // throws here, not at construction.
                    s4.b_2 second = (s4.b_2) secondProvider.get();
                    app.coroutines.AppCoroutineDispatchers dispatchers = (app.coroutines.AppCoroutineDispatchers) thirdProvider.get();
                    return new ClearDatabaseUseCase(dataRepository, second, dispatchers);
                }
            case 5:
                {
                    ContentRepository contentRepository = (ContentRepository) firstProvider.get();
                    DateFormatHelper dateFormatHelper = (DateFormatHelper) secondProvider.get();
                    app.coroutines.AppCoroutineDispatchers dispatchers = (app.coroutines.AppCoroutineDispatchers) thirdProvider.get();
                    return new ContestListUseCase(contentRepository, dateFormatHelper, dispatchers);
                }
            case 6:
                {
                    ServicesRepository servicesRepository = (ServicesRepository) firstProvider.get();
                    // Ids 6 and 10 both take SyncTimestampStore from the second provider.
                    SyncTimestampStore syncTimestampStore = (SyncTimestampStore) secondProvider.get();
                    app.coroutines.AppCoroutineDispatchers dispatchers = (app.coroutines.AppCoroutineDispatchers) thirdProvider.get();
                    return new RefreshServicesUseCase(servicesRepository, syncTimestampStore, dispatchers);
                }
            case 7:
                {
                    TrackEventAction trackEventAction = (TrackEventAction) firstProvider.get();
                    ParticipantLogUseCase participantLogUseCase = (ParticipantLogUseCase) secondProvider.get();
                    app.coroutines.AppCoroutineDispatchers dispatchers = (app.coroutines.AppCoroutineDispatchers) thirdProvider.get();
                    return new SendParticipantUseCase(trackEventAction, participantLogUseCase, dispatchers);
                }
            case 8:
                {
                    // Locals are named after their types, so the cast order, not the names, is
                    // what must match the provider order.
                    LocalDataStore localDataStore = (LocalDataStore) firstProvider.get();
                    RemoteDataSource remoteDataSource = (RemoteDataSource) secondProvider.get();
                    app.coroutines.AppCoroutineDispatchers dispatchers = (app.coroutines.AppCoroutineDispatchers) thirdProvider.get();
                    return new RewardSyncUseCase(localDataStore, remoteDataSource, dispatchers);
                }
            case 9:
                {
                    RemoteDataSource remoteDataSource = (RemoteDataSource) firstProvider.get();
                    LocalDataStore localDataStore = (LocalDataStore) secondProvider.get();
                    app.coroutines.AppCoroutineDispatchers dispatchers = (app.coroutines.AppCoroutineDispatchers) thirdProvider.get();
                    return new ClearRegistrationUseCase(remoteDataSource, localDataStore, dispatchers);
                }
            case 10:
                {
                    OfferGroupCache offerGroupCache = (OfferGroupCache) firstProvider.get();
                    SyncTimestampStore syncTimestampStore = (SyncTimestampStore) secondProvider.get();
                    app.coroutines.AppCoroutineDispatchers dispatchers = (app.coroutines.AppCoroutineDispatchers) thirdProvider.get();
                    return new RefreshRedemptionsUseCase(offerGroupCache, syncTimestampStore, dispatchers);
                }
            default:
                {
                    // Both the first and the second provider must supply
                    // RefreshTrackingItemUseCase; the first one fills the parameter held here as
                    // searchParams.
                    RefreshTrackingItemUseCase searchParams = (RefreshTrackingItemUseCase) firstProvider.get();
                    RefreshTrackingItemUseCase refreshTrackingItemUseCase = (RefreshTrackingItemUseCase) secondProvider.get();
                    // Only this branch takes something other than AppCoroutineDispatchers from the
                    // third provider, so reusing a dispatcher provider for id 11 fails here.
                    OnFilteredTrackingItemCapabilitiesUseCase cacheProvider = (OnFilteredTrackingItemCapabilitiesUseCase) thirdProvider.get();
                    return new AddTrackerViewModel(searchParams, refreshTrackingItemUseCase, cacheProvider);
                }
        }
    }
}
