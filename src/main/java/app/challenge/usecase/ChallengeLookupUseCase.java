/*
 * Observes one challenge by ID. buildStream hands the ID to the contest item store's observeEntry
 * and wraps that flow in distinctUntilChanged, so a collector gets a new value only when the
 * stored entry stops being equal to the last one.
 */
package app.challenge.usecase;

import app.challenge2.Challenge;
import app.usecase.UseCase;

import contest.store.ContestItemStore;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.coroutines.AppCoroutineDispatchers;

/**
 * Use case that observes a single challenge item by ID from the cache.
 */
public final class ChallengeLookupUseCase extends UseCase<String, Challenge> {
	public final ContestItemStore challengeCache;

	public ChallengeLookupUseCase(
			ContestItemStore challengeCache,
			AppCoroutineDispatchers appCoroutineDispatchers) {
		super(appCoroutineDispatchers);
		Intrinsics.checkNotNullParameter(challengeCache, "challengeCache");
		Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
		this.challengeCache = challengeCache;
	}

	@Override
	public Flow<Challenge> buildStream(String request) {
		String id = request;
		ContestItemStore cache = challengeCache;
		// A null request fails here with an exception before the store is asked.
		Intrinsics.checkNotNull(id);
		return FlowKt.distinctUntilChanged(cache.observeEntry(id));
	}
}
