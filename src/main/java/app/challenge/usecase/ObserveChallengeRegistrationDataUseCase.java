/*
 * Observes, by challenge ID, the challenge together with the participant and activity-source data
 * built around it. buildStream watches the stored challenge. For each new, unequal challenge
 * value, transformLatest cancels the block started for the previous value and runs
 * ChallengeRegistrationFlatMapper, which receives this use case and with it the three public
 * dependencies. The mapper's output is filtered again with distinctUntilChanged. That filter
 * compares ChallengeRegistrationData through its field-by-field equals, so equal results in a row
 * reach the collector only once.
 */
package app.challenge.usecase;

import activity.ActivitySourceState;

import app.challenge2.Challenge;

import app.domain.activity.ObserveActiveActivitySourcesForActivityTypeIdUseCase;

import app.participant.ParticipantPhotoFlowUseCase;

import app.usecase.UseCase;

import contest.store.ContestItemStore;

import hashing.HashCombiner;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.coroutines.AppCoroutineDispatchers;

/**
 * Observes challenge registration data for a given challenge ID.
 */
public final class ObserveChallengeRegistrationDataUseCase extends UseCase<String, ObserveChallengeRegistrationDataUseCase.ChallengeRegistrationData> {
	public final ContestItemStore challengeCache;
	/**
	 * Not read in this class; the mapper built in buildStream gets this instance and can reach
	 * this field and the next.
	 */
	public final ParticipantPhotoFlowUseCase observeAppParticipantUseCase;
	public final ObserveActiveActivitySourcesForActivityTypeIdUseCase observeActivitySourcesUseCase;

	public ObserveChallengeRegistrationDataUseCase(
			ContestItemStore challengeCache,
			ParticipantPhotoFlowUseCase observeAppParticipantUseCase,
			ObserveActiveActivitySourcesForActivityTypeIdUseCase observeActivitySourcesUseCase,
			AppCoroutineDispatchers appCoroutineDispatchers) {
		super(appCoroutineDispatchers);
		Intrinsics.checkNotNullParameter(challengeCache, "challengeCache");
		Intrinsics.checkNotNullParameter(observeAppParticipantUseCase, "observeAppParticipantUseCase");
		Intrinsics.checkNotNullParameter(observeActivitySourcesUseCase, "observeActivitySourcesUseCase");
		Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
		this.challengeCache = challengeCache;
		this.observeAppParticipantUseCase = observeAppParticipantUseCase;
		this.observeActivitySourcesUseCase = observeActivitySourcesUseCase;
	}

	@Override
	public Flow<ChallengeRegistrationData> buildStream(String request) {
		String challengeId = (String) request;
		ContestItemStore cache = challengeCache;
		// A null ID fails here, before the store is asked.
		Intrinsics.checkNotNull(challengeId);
		Flow challengeFlow = FlowKt.distinctUntilChanged(cache.observeEntry(challengeId));
		// Only the newest challenge's block stays active; a new emission while the mapper is still
		// running cancels that run.
		Flow innerFlow = FlowKt.transformLatest(challengeFlow, new ChallengeRegistrationFlatMapper(this));
		return FlowKt.distinctUntilChanged(innerFlow);
	}

	/**
	 * Combined registration data.
	 */
	public static final class ChallengeRegistrationData {
		public final Challenge challenge;
		public final String photoUrl;
		public final String nickname;
		public final List<ActivitySourceState> activitySources;
		public final ActivitySourceState lastSelectedActivitySource;

		public ChallengeRegistrationData(
				Challenge challenge,
				String photoUrl,
				String nickname,
				List<ActivitySourceState> activitySources,
				ActivitySourceState lastSelectedActivitySource) {
			// Only challenge and activitySources are checked; photoUrl, nickname and
			// lastSelectedActivitySource may be null.
			Intrinsics.checkNotNullParameter(challenge, "challenge");
			Intrinsics.checkNotNullParameter(activitySources, "activitySources");
			this.challenge = challenge;
			this.photoUrl = photoUrl;
			this.nickname = nickname;
			this.activitySources = activitySources;
			this.lastSelectedActivitySource = lastSelectedActivitySource;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof ChallengeRegistrationData)) {
				return false;
			}
			ChallengeRegistrationData data = (ChallengeRegistrationData) other;
			// areEqual treats two nulls as equal, so two instances that both lack a photo or
			// nickname still match.
			if (!Intrinsics.areEqual(challenge, data.challenge)) {
				return false;
			}
			if (!Intrinsics.areEqual(photoUrl, data.photoUrl)) {
				return false;
			}
			if (!Intrinsics.areEqual(nickname, data.nickname)) {
				return false;
			}
			if (!Intrinsics.areEqual(activitySources, data.activitySources)) {
				return false;
			}
			if (!Intrinsics.areEqual(lastSelectedActivitySource, data.lastSelectedActivitySource)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Uses the usual 31-multiplier chain, and a null field adds 0. With a challenge hash
			// of 1 and both strings null, the result is (1*31+0)*31 = 961, then (961+0)*31 =
			// 29791, before HashCombiner mixes in the list. Int overflow wraps silently.
			int hash = challenge.hashCode();
			int result = (hash * 31 + (photoUrl == null ? 0 : photoUrl.hashCode())) * 31;
			result = (result + (nickname == null ? 0 : nickname.hashCode())) * 31;
			result = HashCombiner.combine(activitySources, result, 31);
			ActivitySourceState last = lastSelectedActivitySource;
			// A null last selection adds 0; this final term is added without another multiply.
			int lastHash = last == null ? 0 : last.hashCode();
			return result + lastHash;
		}

		@Override
		public String toString() {
			// Null fields print as "null", for example photoUrl=null.
			StringBuilder sb = new StringBuilder("ChallengeRegistrationData(challenge=");
			sb.append(challenge);
			sb.append(", photoUrl=");
			sb.append(photoUrl);
			sb.append(", nickname=");
			sb.append(nickname);
			sb.append(", activitySources=");
			sb.append(activitySources);
			sb.append(", lastSelectedActivitySource=");
			sb.append(lastSelectedActivitySource);
			sb.append(')');
			return sb.toString();
		}
	}
}
