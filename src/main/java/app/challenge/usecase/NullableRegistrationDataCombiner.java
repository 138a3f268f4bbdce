package app.challenge.usecase;

import app.challenge2.Challenge;

import app.challenge2.ChallengeParticipantListItem;

import app.domain.activity.ObserveActiveActivitySourcesForActivityTypeIdUseCase;

import app.view.ViewUtilsBase;

import core.EmptyResult;

import coroutines.SuspendContinuation;

import suspension.SuspendMetadata;

import suspension.SuspendBlock;

import functions.SuspendFunction3;

// Combines an optional participant list item and the activity sources into registration data for the challenge.
@SuspendMetadata(
		c = "com.veldario.veldario.domain.challenges.usecase.challenge.ObserveChallengeRegistrationDataUseCase$buildStream$1$2",
		f = "ObserveChallengeRegistrationDataUseCase.kt",
		l = {},
		m = "invokeSuspend"
)
public final class NullableRegistrationDataCombiner extends SuspendBlock implements SuspendFunction3 {
	public Object info;
	public Object activitySources;
	public final Challenge challenge;

	public NullableRegistrationDataCombiner(Challenge challenge, SuspendContinuation<? super NullableRegistrationDataCombiner> continuation) {
		super(3, (SuspendContinuation) continuation);
		this.challenge = challenge;
	}

	@Override
	public Object invoke(Object source, Object item, Object continuation) {
		// A fresh combiner is created per call, so calls never share the info and sources fields.
		NullableRegistrationDataCombiner combiner =
				new NullableRegistrationDataCombiner(challenge, (SuspendContinuation) continuation);
		// The first argument is the optional participant list item and the second the activity
		// sources state.
		combiner.info = source;
		combiner.activitySources = item;
		return combiner.invokeSuspend(EmptyResult.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ViewUtilsBase.throwFailure(result);

		// info may be null; then photoUrl and nickname are both null, while challenge and sources
		// are still emitted.
		ChallengeParticipantListItem sourcesItem = (ChallengeParticipantListItem) info;
		// activitySources must not be null, because both of its fields are read unconditionally.
		ObserveActiveActivitySourcesForActivityTypeIdUseCase.ActivitySourcesState sourcesState =
				(ObserveActiveActivitySourcesForActivityTypeIdUseCase.ActivitySourcesState) activitySources;

		return new ObserveChallengeRegistrationDataUseCase.ChallengeRegistrationData(
				challenge,
				sourcesItem != null ? sourcesItem.photoUrl : null,
				sourcesItem != null ? sourcesItem.nickname : null,
				sourcesState.activitySources,
				sourcesState.selectedActivitySource);
	}
}
