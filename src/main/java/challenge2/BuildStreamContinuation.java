/*
 * Acts as the three-argument combiner for a Flow combine: each invoke pairs the latest participant
 * and challenge values into a kotlin Pair, in that order.
 */
package challenge2;


import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.veldario.veldario.domain.challenges.usecase.participant.ObserveChallengeParticipantDetailsUseCase$buildStream$1", f = "ObserveChallengeParticipantDetailsUseCase.kt", l = {}, m = "invokeSuspend")
public final class BuildStreamContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object participant;
    public Object challenge;

    public BuildStreamContinuation(Continuation<? super BuildStreamContinuation> completion) {
        super(3, (Continuation) completion);
    }

    @Override
    public Object invoke(Object participant, Object challenge, Object completion) {
        // A fresh copy per call holds the two captured values for that invocation alone, so the
        // instance handed to combine only acts as a template and its own fields stay unset.
        BuildStreamContinuation copy = new BuildStreamContinuation((Continuation) completion);
        copy.participant = participant;
        copy.challenge = challenge;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure; invoke always passes Unit, so this passes
        // through.
        kotlin.ResultKt.throwOnFailure(result);
        return new Pair<>(this.participant, this.challenge);
    }
}
