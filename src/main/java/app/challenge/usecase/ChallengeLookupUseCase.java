package app.challenge.usecase;

import app.usecase.UseCase;

import contest.store.ContestItemStore;

import flowops.FlowOps;

import checks.NullChecks;

import flow.DataFlow;

import app.coroutines.AppCoroutineDispatchers;

/**
 * Use case that observes a single challenge item by ID from the cache.
 */
public final class ChallengeLookupUseCase extends UseCase {
	public final ContestItemStore challengeCache;

	public ChallengeLookupUseCase(
			ContestItemStore challengeCache,
			AppCoroutineDispatchers appCoroutineDispatchers) {
		super(appCoroutineDispatchers, null, 2);
		NullChecks.checkParameterNotNull(challengeCache, "challengeCache");
		NullChecks.checkParameterNotNull(appCoroutineDispatchers, "appCoroutineDispatchers");
		this.challengeCache = challengeCache;
	}

	@Override
	public DataFlow buildStream(Object request) {
		// The request must be a String ID; a null ID is rejected before the cache is queried.
		String id = (String) request;
		ContestItemStore cache = challengeCache;
		NullChecks.checkNotNull(id);
		// Repeated identical entries are suppressed, so observers see only changes to this
		// challenge.
		return FlowOps.distinctUntilChanged(cache.observeEntry(id));
	}
}
