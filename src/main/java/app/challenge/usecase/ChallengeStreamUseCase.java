/*
 * Streams the cached challenge list. buildStream ignores its request, observes every entry in the
 * contest item store and drops consecutive equal lists. It then passes the result, together with
 * this use case, to ActiveChallengesFlow, and that flow is what callers collect.
 */
package app.challenge.usecase;

import app.datetime.DateFormatHelper;

import app.challenge2.ChallengeListItem;
import app.usecase.UseCase;
import java.util.List;

import contest.store.ContestItemStore;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.coroutines.AppCoroutineDispatchers;

/**
 * Use case that streams the cached challenges through {@link ActiveChallengesFlow}.
 */
public final class ChallengeStreamUseCase extends UseCase<Object, List<ChallengeListItem>> {
	public final ContestItemStore challengeCache;
	/**
	 * Not read inside this class; it stays reachable through the instance passed to
	 * ActiveChallengesFlow.
	 */
	public final DateFormatHelper simpleDateFormatter;

	public ChallengeStreamUseCase(
			ContestItemStore challengeCache,
			DateFormatHelper simpleDateFormatter,
			AppCoroutineDispatchers appCoroutineDispatchers) {
		super(appCoroutineDispatchers);
		Intrinsics.checkNotNullParameter(challengeCache, "challengeCache");
		Intrinsics.checkNotNullParameter(simpleDateFormatter, "simpleDateFormatter");
		Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
		this.challengeCache = challengeCache;
		this.simpleDateFormatter = simpleDateFormatter;
	}

	@Override
	public Flow<List<ChallengeListItem>> buildStream(Object request) {
		final Flow<List<ChallengeListItem>> challenges = FlowKt.distinctUntilChanged(challengeCache.observeEntries());
		// The cast through Flow<?> only changes the static type; nothing is converted at run time.
		return (Flow<List<ChallengeListItem>>) (Flow<?>) new ActiveChallengesFlow(challenges, this);
	}
}
