/*
 * Dagger factory that builds one of five unrelated objects from four untyped providers, chosen by
 * an integer kind fixed at construction. What each provider means depends on the kind: get casts
 * each provider's value to the type that kind expects, so wiring the wrong providers for a kind
 * fails with ClassCastException on the first get. The static creators fix kinds 1, 3 and 4, and
 * every get builds a new object.
 */
package app.provider;

import achievements.ObserveFeedRewardTasksUseCase;
import achievements.RewardWeeklyPointsUseCase;
import app.contest.usecase.ContestGroupDetailsUseCase;
import app.contest.usecase.GetContestGroupsUseCase;
import app.datetime.DateFormatHelper;
import app.notification.AddNotificationTokenUseCase;
import app.repository2.ContentRepository;
import app.res.OfferItemFactory;
import app.sync.store.SyncClient;
import app.workout.Step;
import app.coroutines.AppCoroutineDispatchers;
import data.source.LocalDataStore;
import domain.offers.usecase.GetOfferUseCase;
import domain.offers.usecase.OfferGroupCache;
import domain.offers.usecase.SetOfferFavoriteUseCase;
import offer.model.RecipeOfferViewModel;
import profile.ProfileDataSource;
import provider.MediaBundleMapper;
import repository.ItemRepository;

public final class KindedProvider implements dagger.internal.Factory {
    /**
     * Chooses the branch in get: 0, 1, 2 and 3 have their own cases, and every other value,
     * including 4, takes the default branch.
     */
    public final int kind;
    /**
     * Raw providers; the type each one must produce depends on kind and is checked only by the
     * casts in get.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;

    /**
     * In every branch, the providers' values are passed to the built object's constructor in this
     * same order.
     */
    public KindedProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Kind 1 expects content repository, contest groups use case, date formatter and dispatchers,
     * and yields ContestGroupDetailsUseCase.
     */
    public static KindedProvider createKindOne(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider) {
        return new KindedProvider(firstProvider, secondProvider, thirdProvider, fourthProvider, 1);
    }

    /**
     * Kind 3 expects item repository, local data store, weekly points use case and dispatchers,
     * and yields ObserveFeedRewardTasksUseCase.
     */
    public static KindedProvider createKindThree(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider) {
        return new KindedProvider(firstProvider, secondProvider, thirdProvider, fourthProvider, 3);
    }

    /**
     * Kind 4 has no case of its own and falls to default, producing a RecipeOfferViewModel from
     * offer cache, favorite use case, offer use case and item factory.
     */
    public static KindedProvider createKindFour(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider) {
        return new KindedProvider(firstProvider, secondProvider, thirdProvider, fourthProvider, 4);
    }

    @Override
    public Object get() {
        // The kind selects which dependency is built from the four providers.
        switch (this.kind) {
            // Expects mapper, bundle API, photo API and video API, in that order, for
            // MediaItemRemoteImpl.
            case 0:
                MediaBundleMapper mediaBundleMapper = (MediaBundleMapper) this.firstProvider.get();
                MediaBundleApi mediaItemService = (MediaBundleApi) this.secondProvider.get();
                PhotoApi photoApi = (PhotoApi) this.thirdProvider.get();
                VideoApi videoApi = (VideoApi) this.fourthProvider.get();
                return new MediaItemRemoteImpl(mediaBundleMapper, mediaItemService, photoApi, videoApi);
            case 1:
                ContentRepository contentRepository = (ContentRepository) this.firstProvider.get();
                GetContestGroupsUseCase getContestGroupsUseCase = (GetContestGroupsUseCase) this.secondProvider.get();
                DateFormatHelper dateFormatHelper = (DateFormatHelper) this.thirdProvider.get();
                AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) this.fourthProvider.get();
                return new ContestGroupDetailsUseCase(contentRepository, getContestGroupsUseCase, dateFormatHelper, appCoroutineDispatchers);
            // Expects sync client, profile source, step and dispatchers for
            // AddNotificationTokenUseCase.
            case 2:
                SyncClient syncClient = (SyncClient) this.firstProvider.get();
                ProfileDataSource profileDataSource = (ProfileDataSource) this.secondProvider.get();
                Step step = (Step) this.thirdProvider.get();
                AppCoroutineDispatchers appCoroutineDispatchers2 = (AppCoroutineDispatchers) this.fourthProvider.get();
                return new AddNotificationTokenUseCase(syncClient, profileDataSource, step, appCoroutineDispatchers2);
            case 3:
                ItemRepository itemRepository = (ItemRepository) this.firstProvider.get();
                LocalDataStore localDataStore = (LocalDataStore) this.secondProvider.get();
                RewardWeeklyPointsUseCase rewardWeeklyPointsUseCase = (RewardWeeklyPointsUseCase) this.thirdProvider.get();
                AppCoroutineDispatchers appCoroutineDispatchers3 = (AppCoroutineDispatchers) this.fourthProvider.get();
                return new ObserveFeedRewardTasksUseCase(itemRepository, localDataStore, rewardWeeklyPointsUseCase, appCoroutineDispatchers3);
            // Reached by kind 4 and by any value outside 0 to 3; a kind of 7, for example, would
            // also try to build the offer view model.
            default:
                OfferGroupCache offerGroupCache = (OfferGroupCache) this.firstProvider.get();
                SetOfferFavoriteUseCase setOfferFavoriteUseCase = (SetOfferFavoriteUseCase) this.secondProvider.get();
                GetOfferUseCase getOfferUseCase = (GetOfferUseCase) this.thirdProvider.get();
                OfferItemFactory offerItemFactory = (OfferItemFactory) this.fourthProvider.get();
                return new RecipeOfferViewModel(offerGroupCache, setOfferFavoriteUseCase, getOfferUseCase, offerItemFactory);
        }
    }
}
