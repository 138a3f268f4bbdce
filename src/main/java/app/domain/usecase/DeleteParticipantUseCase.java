/*
 * Carries one suspended run of a use case's execute: a saved object slot, the resume label and the
 * last result, and it re-enters execute when resumed.
 */
package app.domain.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state of RegisterParticipantUseCase.execute
@DebugMetadata(c = "com.veldario.veldario.domain.login.veldario.usecase.DeleteParticipantUseCase", f = "DeleteParticipantUseCase.kt", l = {17, 18}, m = "execute")
public final class DeleteParticipantUseCase extends ContinuationImpl {
    // Object kept alive across a suspension point, since locals of execute do not survive it.
    public Object L$0;
    public int label;
    public Object result;
    public final RegisterParticipantUseCase this$0;

    public DeleteParticipantUseCase(RegisterParticipantUseCase registerParticipantUseCase, Continuation<? super DeleteParticipantUseCase> continuation) {
        super((Continuation) continuation);
        this.this$0 = registerParticipantUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resume with an existing state object, after which
        // execute runs again with null params and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
