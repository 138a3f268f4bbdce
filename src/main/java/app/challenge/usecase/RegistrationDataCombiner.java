/*
 * Builds registration data for one fixed challenge from a participant and an activity-source
 * bundle. invoke makes a new combiner bound to the given continuation, copies the participant into
 * participantInfo and the bundle into activitySources, and runs invokeSuspend straight away.
 * invokeSuspend casts both values back and copies the photo, nickname, all active sources and the
 * last selected source into a ChallengeRegistrationData.
 */
package app.challenge.usecase;

import app.challenge2.Challenge;

import app.domain.activity.ObserveActiveActivitySourcesForActivityTypeIdUseCase;

import kotlin.ResultKt;

import participant.Participant;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

// Combines the participant and the activity sources into registration data for the challenge.
@DebugMetadata(
		c = "com.veldario.veldario.domain.challenges.usecase.challenge.ObserveChallengeRegistrationDataUseCase$buildStream$1$1",
		f = "ObserveChallengeRegistrationDataUseCase.kt",
		l = {},
		m = "invokeSuspend"
)
public final class RegistrationDataCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	// Filled from invoke's second argument even though it is declared first.
	public Object activitySources;
	public Object participantInfo;
	public final Challenge challenge;

	public RegistrationDataCombiner(Challenge challenge, Continuation<? super RegistrationDataCombiner> continuation) {
		super(3, (Continuation) continuation);
		this.challenge = challenge;
	}

	@Override
	public Object invoke(Object participantInfo, Object activitySources, Object continuation) {
		RegistrationDataCombiner combiner =
				new RegistrationDataCombiner(challenge, (Continuation) continuation);
		combiner.participantInfo = participantInfo;
		combiner.activitySources = activitySources;
		return combiner.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// invoke always passes Unit.INSTANCE, which goes to throwFailure before any field
		// is read.
		ResultKt.throwOnFailure(result);

		// Unlike NullableRegistrationDataCombiner, this reads the participant without a null
		// check, so it must be present. A null participant or a null bundle ends in an exception.
		Participant participant = (Participant) participantInfo;
		ObserveActiveActivitySourcesForActivityTypeIdUseCase.Bundle sourcesState =
				(ObserveActiveActivitySourcesForActivityTypeIdUseCase.Bundle) activitySources;

		return new ObserveChallengeRegistrationDataUseCase.ChallengeRegistrationData(
				challenge,
				participant.photoUrl,
				participant.nickname,
				sourcesState.getAllActiveActivitySources(),
				sourcesState.getLastSelectedActivitySourceFoTypeId());
	}
}
