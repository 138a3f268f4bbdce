/*
 * Pairs the latest participant and contest item into a kotlin Pair, as the transform that
 * GetContestParticipantDetailsUseCase passes to combine. invoke receives the two values plus a
 * continuation, stores them on a fresh instance and returns the Pair directly without suspending.
 * invokeSuspend builds the same Pair from the stored fields.
 */
package contest4;

import app.contest8.ContestParticipant;

import app.contest.model.ContestListItem;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.veldario.veldario.domain.contest.usecases.participants.GetContestParticipantDetailsUseCase$buildStream$1", f = "GetContestParticipantDetailsUseCase.kt", l = {}, m = "invokeSuspend")
public final class BuildStreamLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  public Object participant;
  public Object details;

  public BuildStreamLambda(Continuation<? super BuildStreamLambda> continuation) {
    // The arity of 3 covers the two combined values plus the continuation.
    super(3, (Continuation)continuation);
  }

  @Override
  public Object invoke(Object participant, Object details, Object continuation) {
    // The casts throw ClassCastException if anything other than a ContestParticipant and a
    // ContestListItem arrives. Nulls cannot arrive, because both upstream flows pass through
    // filterNotNull.
    ContestParticipant it = (ContestParticipant) participant;
    ContestListItem it2 = (ContestListItem) details;
    Continuation cont = (Continuation) continuation;
    BuildStreamLambda lambda = new BuildStreamLambda(cont);
    lambda.participant = it;
    lambda.details = it2;

    Unit u = Unit.INSTANCE;
    kotlin.ResultKt.throwOnFailure(u);

    ContestParticipant participantResult = (ContestParticipant) lambda.participant;
    ContestListItem detailsResult = (ContestListItem) lambda.details;
    return new Pair<>(participantResult, detailsResult);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    ContestParticipant participantResult = (ContestParticipant) this.participant;
    ContestListItem detailsResult = (ContestListItem) this.details;
    return new Pair<>(participantResult, detailsResult);
  }
}
