package app.challenge.usecase;

import app.datetime.DateFormatHelper;

import app.usecase.UseCase;

import contest.store.ContestItemStore;

import flowops.FlowOps;

import checks.NullChecks;

import flow.DataFlow;

import app.coroutines.AppCoroutineDispatchers;

/**
 * Use case that streams the cached challenges through {@link ActiveChallengesFlow}.
 */
public final class ChallengeStreamUseCase extends UseCase {
	public final ContestItemStore challengeCache;
	public final DateFormatHelper simpleDateFormatter;

	public ChallengeStreamUseCase(
			ContestItemStore challengeCache,
			DateFormatHelper simpleDateFormatter,
			AppCoroutineDispatchers appCoroutineDispatchers) {
		super(appCoroutineDispatchers, null, 2);
		NullChecks.checkParameterNotNull(challengeCache, "challengeCache");
		NullChecks.checkParameterNotNull(simpleDateFormatter, "simpleDateFormatter");
		NullChecks.checkParameterNotNull(appCoroutineDispatchers, "appCoroutineDispatchers");
		this.challengeCache = challengeCache;
		this.simpleDateFormatter = simpleDateFormatter;
	}

	@Override
	public DataFlow buildStream(Object request) {
		// Only entries that differ from the previous emission reach ActiveChallengesFlow, so
		// repeated cache emissions cause no repeated downstream work.
		final DataFlow challenges = FlowOps.distinctUntilChanged(challengeCache.observeEntries());
		return new ActiveChallengesFlow(challenges, this);
	}
}
