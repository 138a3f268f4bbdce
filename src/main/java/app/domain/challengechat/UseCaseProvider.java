/*
 * Supplies eight kinds of objects through one dagger Factory. The kind is fixed at construction by
 * the ofKindN methods. Each get() call pulls a value from all four javax.inject providers, casts
 * each to the type that kind expects, and passes them into a new instance. The providers are
 * untyped, so the caller must pair each kind with providers of matching types; a mismatch shows up
 * only as a ClassCastException when get() runs. Most kinds take the coroutine dispatchers from the
 * fourth provider, but kind 3 takes them from the first and kind 7 takes none.
 */
package app.domain.challengechat;

import achievements.ObserveGoalRewardTasksUseCase;
import achievements.ObserveParticipantRankingUseCase;
import achievements.RewardWeeklyPointsUseCase;
import analytics.usecase.TrackEventAction;
import app.challenges.data.ParticipantDataSource;
import app.contest.maps.RouteDataUseCase;
import app.contest4.GetContestRegistrationDataUseCase;
import app.datetime.DateFormatHelper;
import app.domain.activity.ObserveActiveActivitySourcesForActivityTypeIdUseCase;
import app.explanations2.ExplanationSource;
import app.explanations2.RefreshExplanationsUseCase;
import app.explanations2.RequestExplanationPagesUseCase;
import app.media2.DownloadsCleanupTask;
import app.refresh.SyncTimestampStore;
import app.repository2.ContentRepository;
import app.repository2.ItemMapper;
import app.res.OfferItemFactory;
import app.tracking.usecase.RefreshTrackingItemUseCase;
import contest.store.ContestRemoteService;
import contest3.ContestFlowUseCase;
import contest3.ContestSuspendUseCase;
import contestdata.ContestRepository;
import data.source.LocalDataStore;
import app.coroutines.AppCoroutineDispatchers;
import domain.offers.usecase.GetOfferUseCase;
import domain.offers.usecase.OfferGroupCache;
import domain.offers.usecase.SetOfferFavoriteUseCase;
import offer.detail2.OfferDetailViewModel;
import app.tracking.cache.TrackerCache;
import app.tracking.TrackingRemote;

// Provider whose index selects which object get() builds from the four dependencies.
public final class UseCaseProvider implements dagger.internal.Factory {
    /**
     * Values 0 to 6 each pick their own case; 7, and any other value passed to the public
     * constructor such as -1 or 9, fall to the default branch.
     */
    public final int index;
    /**
     * Positional dependencies whose required types depend on index; for index 4, providerOne must
     * yield a ContestRepository and providerTwo a LocalDataStore.
     */
    public final javax.inject.Provider providerOne, providerTwo, providerThree, providerFour;

    /**
     * The index comes last here, while the ofKindN methods fix it by name; it is not checked
     * against any range.
     */
    public UseCaseProvider(javax.inject.Provider provider1, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, int i) {
        this.index = i;
        this.providerOne = provider1;
        this.providerTwo = provider2;
        this.providerThree = provider3;
        this.providerFour = provider4;
    }
    /**
     * Kind 0 builds FragmentGoalDetailBinding from a remote service, a refresh use case, an event
     * tracker and dispatchers.
     */
    public static UseCaseProvider ofKind0(javax.inject.Provider provider1, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        return new UseCaseProvider(provider1, provider2, provider3, provider4, 0);
    }
    public static UseCaseProvider ofKind1(javax.inject.Provider provider1, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        return new UseCaseProvider(provider1, provider2, provider3, provider4, 1);
    }
    public static UseCaseProvider ofKind2(javax.inject.Provider provider1, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        return new UseCaseProvider(provider1, provider2, provider3, provider4, 2);
    }
    public static UseCaseProvider ofKind3(javax.inject.Provider provider1, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        return new UseCaseProvider(provider1, provider2, provider3, provider4, 3);
    }
    public static UseCaseProvider ofKind4(javax.inject.Provider provider1, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        return new UseCaseProvider(provider1, provider2, provider3, provider4, 4);
    }
    public static UseCaseProvider ofKind5(javax.inject.Provider provider1, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        return new UseCaseProvider(provider1, provider2, provider3, provider4, 5);
    }
    public static UseCaseProvider ofKind6(javax.inject.Provider provider1, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        return new UseCaseProvider(provider1, provider2, provider3, provider4, 6);
    }
    /**
     * Kind 7 has no case of its own and is served by the default branch, which builds
     * OfferDetailViewModel.
     */
    public static UseCaseProvider ofKind7(javax.inject.Provider provider1, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        return new UseCaseProvider(provider1, provider2, provider3, provider4, 7);
    }

    /**
     * The return type is Object, so callers must cast the result. A new instance is built on every
     * call and nothing is cached here.
     */
    @Override
    public Object get() {
        // Within each case, the providers are read in order from one to four, once per call, so
        // any side effects of their get() calls happen in that order.
        switch (this.index) {
            // providerOne must yield a ContestRemoteService, providerTwo a
            // RefreshContestActivityEntriesUseCase, providerThree a TrackEventAction.
            case 0: {
                ContestRemoteService s1 = (ContestRemoteService) this.providerOne.get();
                RefreshContestActivityEntriesUseCase r2 = (RefreshContestActivityEntriesUseCase) this.providerTwo.get();
                TrackEventAction t3 = (TrackEventAction) this.providerThree.get();
                AppCoroutineDispatchers d4 = (AppCoroutineDispatchers) this.providerFour.get();
                return new FragmentGoalDetailBinding(s1, r2, t3, d4);
            }
            // providerOne and providerTwo must yield a ContentRepository and an ItemMapper;
            // providerThree must yield a ContestSuspendUseCase.
            case 1: {
                ContentRepository r1 = (ContentRepository) this.providerOne.get();
                ItemMapper i2 = (ItemMapper) this.providerTwo.get();
                ContestSuspendUseCase s3 = (ContestSuspendUseCase) this.providerThree.get();
                AppCoroutineDispatchers d4 = (AppCoroutineDispatchers) this.providerFour.get();
                return new RouteDataUseCase(r1, i2, s3, d4);
            }
            // Shares the ContentRepository slot with case 1 but expects a ContestFlowUseCase in
            // providerTwo.
            case 2: {
                ContentRepository r1 = (ContentRepository) this.providerOne.get();
                ContestFlowUseCase c2 = (ContestFlowUseCase) this.providerTwo.get();
                ObserveActiveActivitySourcesForActivityTypeIdUseCase o3 = (ObserveActiveActivitySourcesForActivityTypeIdUseCase) this.providerThree.get();
                AppCoroutineDispatchers d4 = (AppCoroutineDispatchers) this.providerFour.get();
                return new GetContestRegistrationDataUseCase(r1, c2, o3, d4);
            }
            // The only case whose dispatchers come from providerOne; providerFour must yield a
            // DownloadsCleanupTask here.
            case 3: {
                AppCoroutineDispatchers d1 = (AppCoroutineDispatchers) this.providerOne.get();
                ExplanationSource e2 = (ExplanationSource) this.providerTwo.get();
                RefreshExplanationsUseCase r3 = (RefreshExplanationsUseCase) this.providerThree.get();
                DownloadsCleanupTask d4 = (DownloadsCleanupTask) this.providerFour.get();
                return new RequestExplanationPagesUseCase(d1, e2, r3, d4);
            }
            // providerOne must yield a ContestRepository, providerTwo a LocalDataStore and
            // providerThree a RewardWeeklyPointsUseCase.
            case 4: {
                ContestRepository e1 = (ContestRepository) this.providerOne.get();
                LocalDataStore l2 = (LocalDataStore) this.providerTwo.get();
                RewardWeeklyPointsUseCase r3 = (RewardWeeklyPointsUseCase) this.providerThree.get();
                AppCoroutineDispatchers d4 = (AppCoroutineDispatchers) this.providerFour.get();
                return new ObserveGoalRewardTasksUseCase(e1, l2, r3, d4);
            }
            // Expects the LocalDataStore in providerOne, unlike case 4, which expects it in
            // providerTwo.
            case 5: {
                LocalDataStore l1 = (LocalDataStore) this.providerOne.get();
                ParticipantDataSource p2 = (ParticipantDataSource) this.providerTwo.get();
                DateFormatHelper d3 = (DateFormatHelper) this.providerThree.get();
                AppCoroutineDispatchers d4 = (AppCoroutineDispatchers) this.providerFour.get();
                return new ObserveParticipantRankingUseCase(l1, p2, d3, d4);
            }
            // providerOne must yield a TrackerCache, providerTwo a TrackingRemote, providerThree a
            // SyncTimestampStore.
            case 6: {
                TrackerCache t1 = (TrackerCache) this.providerOne.get();
                TrackingRemote t2 = (TrackingRemote) this.providerTwo.get();
                SyncTimestampStore s3 = (SyncTimestampStore) this.providerThree.get();
                AppCoroutineDispatchers d4 = (AppCoroutineDispatchers) this.providerFour.get();
                return new RefreshTrackingItemUseCase(t1, t2, s3, d4);
            }
            // Also reached for any unexpected index. It is the one case without
            // AppCoroutineDispatchers, so providerFour must yield an OfferItemFactory.
            default: {
                OfferGroupCache o1 = (OfferGroupCache) this.providerOne.get();
                SetOfferFavoriteUseCase s2 = (SetOfferFavoriteUseCase) this.providerTwo.get();
                GetOfferUseCase g3 = (GetOfferUseCase) this.providerThree.get();
                OfferItemFactory o4 = (OfferItemFactory) this.providerFour.get();
                return new OfferDetailViewModel(o1, s2, g3, o4);
            }
        }
    }
}
