/*
 * Holds the suspended state of RequestActivityTutorialDialogIfNeededUseCase.execute between its
 * suspension points. On each resume it stores the incoming result, flags the label and calls
 * execute again with itself, so the method continues from its saved label.
 */
package app.refresh2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.domain.home.usecase.RequestActivityTutorialDialogIfNeededUseCase", f = "RequestActivityTutorialDialogIfNeededUseCase.kt", l = {26, 27, 32, 37}, m = "execute")
/* compiled from: RequestActivityTutorialDialogIfNeededUseCase.kt */
public final class ActivityTutorialDialogContinuation extends ContinuationImpl {

    public final RequestActivityTutorialDialogIfNeededUseCase useCase;

    public int label;

    public Object result;

    public Object savedValue;

    public ActivityTutorialDialogContinuation(RequestActivityTutorialDialogIfNeededUseCase requestActivityTutorialDialogIfNeededUseCase, Continuation<? super ActivityTutorialDialogContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = requestActivityTutorialDialogIfNeededUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so execute can tell this frame
        // apart from a fresh call and reuse it.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(this);
    }
}
