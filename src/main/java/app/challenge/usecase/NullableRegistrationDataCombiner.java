/*
 * Builds registration data for one fixed challenge from two values: an optional participant list
 * item and an activity-source bundle. Each invoke call creates a fresh combiner bound to the given
 * continuation, stores the two arguments in its fields and runs invokeSuspend at once.
 * invokeSuspend reads those fields back and returns a ChallengeRegistrationData.
 */
package app.challenge.usecase;

import app.challenge2.Challenge;

import app.challenge2.ChallengeParticipantListItem;

import app.domain.activity.ObserveActiveActivitySourcesForActivityTypeIdUseCase;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

// Combines an optional participant list item and the activity sources into registration data for the challenge.
@DebugMetadata(
		c = "com.veldario.veldario.domain.challenges.usecase.challenge.ObserveChallengeRegistrationDataUseCase$buildStream$1$2",
		f = "ObserveChallengeRegistrationDataUseCase.kt",
		l = {},
		m = "invokeSuspend"
)
public final class NullableRegistrationDataCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	public Object info;
	public Object activitySources;
	public final Challenge challenge;

	public NullableRegistrationDataCombiner(Challenge challenge, Continuation<? super NullableRegistrationDataCombiner> continuation) {
		// Arity 3 covers the two combined values plus the continuation.
		super(3, (Continuation) continuation);
		this.challenge = challenge;
	}

	@Override
	public Object invoke(Object source, Object item, Object continuation) {
		// A new instance per call keeps each call's arguments in its own fields, so one call never
		// overwrites another call's inputs.
		NullableRegistrationDataCombiner combiner =
				new NullableRegistrationDataCombiner(challenge, (Continuation) continuation);
		combiner.info = source;
		combiner.activitySources = item;
		return combiner.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);

		// A null participant item gives a null photoUrl and nickname. The bundle has no such check
		// and must not be null.
		ChallengeParticipantListItem sourcesItem = (ChallengeParticipantListItem) info;
		ObserveActiveActivitySourcesForActivityTypeIdUseCase.Bundle sourcesState =
				(ObserveActiveActivitySourcesForActivityTypeIdUseCase.Bundle) activitySources;

		return new ObserveChallengeRegistrationDataUseCase.ChallengeRegistrationData(
				challenge,
				sourcesItem != null ? sourcesItem.photoUrl : null,
				sourcesItem != null ? sourcesItem.nickname : null,
				sourcesState.getAllActiveActivitySources(),
				sourcesState.getLastSelectedActivitySourceFoTypeId());
	}
}
