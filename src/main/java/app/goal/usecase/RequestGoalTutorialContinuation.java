/*
 * Holds the state of RequestGoalTutorialUseCase.execute between suspension points. The L$ fields
 * keep object locals and the Z$ fields keep boolean locals. label records where to resume, and
 * result holds the value that execution resumes with.
 */
package app.goal.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.veldario.veldario.domain.goal.usecase.RequestGoalTutorialUseCase", f = "RequestGoalTutorialUseCase.kt", l = {30, 44, 49, 54, 67, 72, 84}, m = "execute")
public final class RequestGoalTutorialContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public Object result;
    public int label;
    public final RequestGoalTutorialUseCase this$0;

    public RequestGoalTutorialContinuation(RequestGoalTutorialUseCase requestGoalTutorialUseCase, Continuation<? super RequestGoalTutorialContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = requestGoalTutorialUseCase;
    }

    // Resumes execute() after a suspension point.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells execute that this continuation is being resumed, so it reuses
        // it instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
