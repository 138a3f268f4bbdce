/*
 * Suspended state of a login verification run, with three object slots and one int slot kept
 * across its suspension points, plus the resume label and the last result.
 */
package app.domain.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: IsLoggedInUseCase.kt */
// Continuation state of LoginVerificationUseCase.execute
@DebugMetadata(c = "com.veldario.veldario.domain.login.veldario.usecase.IsLoggedInUseCase", f = "IsLoggedInUseCase.kt", l = {27, 71, 74}, m = "execute")
public final class IsLoggedInUseCase extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    // Integer saved across a suspension, kept apart from the object slots so the value stays a
    // primitive.
    public int I$0;
    public int label;
    public Object result;
    public final LoginVerificationUseCase this$0;

    public IsLoggedInUseCase(LoginVerificationUseCase loginVerificationUseCase, Continuation<? super IsLoggedInUseCase> continuation) {
        super((Continuation) continuation);
        this.this$0 = loginVerificationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume before execute is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
