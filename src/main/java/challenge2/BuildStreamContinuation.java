package challenge2;

import app.view.ViewUtilsBase;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.SuspendFunction3;

@DebugMetadata(c = "com.veldario.veldario.domain.challenges.usecase.participant.ObserveChallengeParticipantDetailsUseCase$buildStream$1", f = "ObserveChallengeParticipantDetailsUseCase.kt", l = {}, m = "invokeSuspend")
public final class BuildStreamContinuation extends SuspendLambda implements SuspendFunction3 {
    public Object participant;
    public Object challenge;

    public BuildStreamContinuation(Continuation<? super BuildStreamContinuation> completion) {
        // Arity 3 means two values plus the continuation.
        super(3, (Continuation) completion);
    }

    @Override
    public Object invoke(Object participant, Object challenge, Object completion) {
        // A fresh copy per call keeps the participant and challenge of separate emissions from
        // overwriting each other.
        BuildStreamContinuation copy = new BuildStreamContinuation((Continuation) completion);
        copy.participant = participant;
        copy.challenge = challenge;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewUtilsBase.throwFailure(result);
        // The pair order is participant first, challenge second, and downstream code reads it in
        // that order.
        return new Pair<>(this.participant, this.challenge);
    }
}
