/*
 * Dagger factory that makes one of five objects, picked by the variant fixed at construction. get
 * casts the values of the four providers, in positional order, to the types that the chosen
 * constructor takes. The meaning of provider0 through provider3 therefore changes with the
 * variant, and a provider in the wrong slot fails with a ClassCastException only when get runs.
 * Every get call asks each provider again and builds a new object. Each forVariant factory method
 * passes a fixed number from 0 to 4.
 */
package app.challenge.usecase;

import app.checkup.usecase.RequestCheckupTutorialDialogIfNeededUseCase;

import com.veldario.offers.ui.offercategory.OfferCategoriesViewModel;

import app.contest.ContestRepository;

import app.challenges.data.ParticipantDataSource;

import app.explanations2.ExplanationEventHandler;

import app.refresh.SyncTimestampStore;

import app.reward5.RefreshRewardsUseCase;

import tracking.TrackingSource;

import tracking.TrackingSyncUseCase;

import app.workout.PlaybackController;

import app.explanations2.RequestExplanationPagesUseCase;

import contest.store.ContestItemStore;

import contest.store.ContestRemoteService;

import data.source.LocalDataStore;

import data.source.RemoteDataSource;

import domain.offers.usecase.ExplanationPagesUseCase;

import domain.offers.usecase.GetOfferCategoriesUseCase;

import domain.offers.usecase.RefreshOfferCategoriesUseCase;

import app.tracking.cache.TrackerCache;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.coroutines.AppCoroutineDispatchers;

// Builds one of five objects from four dependencies, chosen by the variant number.
public final class VariantProvider implements Factory {
	/**
	 * Values 0 to 3 select the matching case; any other value, including a negative one, falls to
	 * the default branch.
	 */
	public final int variant;
	public final Provider provider0;
	public final Provider provider1;
	public final Provider provider2;
	public final Provider provider3;

	public VariantProvider(
			Provider provider0,
			Provider provider1,
			Provider provider2,
			Provider provider3,
			int variant
	) {
		this.variant = variant;
		this.provider0 = provider0;
		this.provider1 = provider1;
		this.provider2 = provider2;
		this.provider3 = provider3;
	}

	@Override
	public Object get() {
		switch (variant) {
			case 0: {
				ContestRemoteService remote = (ContestRemoteService) provider0.get();
				ContestItemStore cache = (ContestItemStore) provider1.get();
				SyncTimestampStore timestamps = (SyncTimestampStore) provider2.get();
				AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) provider3.get();
				return new RefreshChallengesUseCase(remote, cache, timestamps, dispatchers);
			}
			// Here the dispatchers come first rather than last, unlike cases 0, 2 and 3.
			case 1: {
				AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) provider0.get();
				RequestExplanationPagesUseCase request = (RequestExplanationPagesUseCase) provider1.get();
				PlaybackController playback = (PlaybackController) provider2.get();
				ParticipantDataSource participant = (ParticipantDataSource) provider3.get();
				return new RequestCheckupTutorialDialogIfNeededUseCase(dispatchers, request, playback, participant);
			}
			case 2: {
				RemoteDataSource remote = (RemoteDataSource) provider0.get();
				LocalDataStore local = (LocalDataStore) provider1.get();
				SyncTimestampStore timestamps = (SyncTimestampStore) provider2.get();
				AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) provider3.get();
				return new RefreshRewardsUseCase(remote, local, timestamps, dispatchers);
			}
			case 3: {
				TrackingSource trackingSource = (TrackingSource) provider0.get();
				ContestRepository contestRepo = (ContestRepository) provider1.get();
				TrackerCache trackerCache = (TrackerCache) provider2.get();
				AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) provider3.get();
				return new TrackingSyncUseCase(trackingSource, contestRepo, trackerCache, dispatchers);
			}
			// Reached by variant 4 and by any number outside 0 to 3. This is the only branch
			// without a dispatchers dependency.
			default: {
				RefreshOfferCategoriesUseCase refreshUseCase = (RefreshOfferCategoriesUseCase) provider0.get();
				GetOfferCategoriesUseCase getCategoriesUseCase = (GetOfferCategoriesUseCase) provider1.get();
				ExplanationPagesUseCase explanationsUseCase = (ExplanationPagesUseCase) provider2.get();
				ExplanationEventHandler eventHandler = (ExplanationEventHandler) provider3.get();
				return new OfferCategoriesViewModel(refreshUseCase, getCategoriesUseCase, explanationsUseCase, eventHandler);
			}
		}
	}

	/**
	 * Expects the remote service, item store, sync timestamp store and dispatchers, in that order.
	 */
	public static VariantProvider forVariant0(
			Provider dep0,
			Provider dep1,
			Provider dep2,
			Provider dep3
	) {
		return new VariantProvider(dep0, dep1, dep2, dep3, 0);
	}

	/**
	 * Expects dispatchers, the explanation-page request, the playback controller and the
	 * participant data source, in that order.
	 */
	public static VariantProvider forVariant1(
			Provider dep0,
			Provider dep1,
			Provider dep2,
			Provider dep3
	) {
		return new VariantProvider(dep0, dep1, dep2, dep3, 1);
	}

	/**
	 * Expects the remote data source, local store, sync timestamp store and dispatchers, in that
	 * order.
	 */
	public static VariantProvider forVariant2(
			Provider dep0,
			Provider dep1,
			Provider dep2,
			Provider dep3
	) {
		return new VariantProvider(dep0, dep1, dep2, dep3, 2);
	}

	/**
	 * Expects the tracking source, contest repository, tracker cache and dispatchers, in that
	 * order.
	 */
	public static VariantProvider forVariant3(
			Provider dep0,
			Provider dep1,
			Provider dep2,
			Provider dep3
	) {
		return new VariantProvider(dep0, dep1, dep2, dep3, 3);
	}

	/**
	 * Expects the offer-category refresh and get use cases, the explanation-pages use case and the
	 * event handler, in that order.
	 */
	public static VariantProvider forVariant4(
			Provider dep0,
			Provider dep1,
			Provider dep2,
			Provider dep3
	) {
		return new VariantProvider(dep0, dep1, dep2, dep3, 4);
	}
}
