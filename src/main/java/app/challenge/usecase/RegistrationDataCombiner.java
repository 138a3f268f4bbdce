package app.challenge.usecase;

import app.challenge2.Challenge;

import app.domain.activity.ObserveActiveActivitySourcesForActivityTypeIdUseCase;

import app.view.ViewUtilsBase;

import participant.Participant;

import core.EmptyResult;

import coroutines.SuspendContinuation;

import suspension.SuspendMetadata;

import suspension.SuspendBlock;

import functions.SuspendFunction3;

// Combines the participant and the activity sources into registration data for the challenge.
@SuspendMetadata(
		c = "com.veldario.veldario.domain.challenges.usecase.challenge.ObserveChallengeRegistrationDataUseCase$buildStream$1$1",
		f = "ObserveChallengeRegistrationDataUseCase.kt",
		l = {},
		m = "invokeSuspend"
)
public final class RegistrationDataCombiner extends SuspendBlock implements SuspendFunction3 {
	public Object activitySources;
	public Object participantInfo;
	public final Challenge challenge;

	public RegistrationDataCombiner(Challenge challenge, SuspendContinuation<? super RegistrationDataCombiner> continuation) {
		super(3, (SuspendContinuation) continuation);
		this.challenge = challenge;
	}

	@Override
	public Object invoke(Object participantInfo, Object activitySources, Object continuation) {
		RegistrationDataCombiner combiner =
				new RegistrationDataCombiner(challenge, (SuspendContinuation) continuation);
		combiner.participantInfo = participantInfo;
		combiner.activitySources = activitySources;
		return combiner.invokeSuspend(EmptyResult.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// invoke always passes EmptyResult.INSTANCE, which goes to throwFailure before any field
		// is read.
		ViewUtilsBase.throwFailure(result);

		// participantInfo must be a non-null Participant; null fails on participant.photoUrl,
		// unlike the nullable combiner.
		Participant participant = (Participant) participantInfo;
		// activitySources must be an ActivitySourcesState; its list and selected source pass
		// through unchanged.
		ObserveActiveActivitySourcesForActivityTypeIdUseCase.ActivitySourcesState sourcesState =
				(ObserveActiveActivitySourcesForActivityTypeIdUseCase.ActivitySourcesState) activitySources;

		return new ObserveChallengeRegistrationDataUseCase.ChallengeRegistrationData(
				challenge,
				participant.photoUrl,
				participant.nickname,
				sourcesState.activitySources,
				sourcesState.selectedActivitySource);
	}
}
