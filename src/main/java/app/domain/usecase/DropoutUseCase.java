/*
 * Holds the suspended state of a clear-registration execute run: one saved object slot, the resume
 * label and the last result, and it re-enters execute on resume.
 */
package app.domain.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state of ClearRegistrationUseCase.execute
@DebugMetadata(c = "com.veldario.veldario.domain.login.veldario.usecase.DropoutUseCase", f = "DropoutUseCase.kt", l = {20, 21, 23}, m = "execute")
public final class DropoutUseCase extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final ClearRegistrationUseCase this$0;

    public DropoutUseCase(ClearRegistrationUseCase clearRegistrationUseCase, Continuation<? super DropoutUseCase> continuation) {
        super((Continuation) continuation);
        this.this$0 = clearRegistrationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Tags label with the sign bit before re-entering execute, so execute can tell this resume
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
