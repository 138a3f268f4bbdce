/*
 * Keeps the state of one suspended run of the static ActivityRepositoryImpl method it calls back,
 * so that run can resume where it stopped. The repository, a step label, the last result and five
 * saved values survive between suspensions.
 */
package activity2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.veldario.veldario.data.activity.ActivityRepositoryImpl", f = "ActivityRepositoryImpl.kt", l = {261, 263, 266, 267, 273}, m = "runWithFitbitCatch")
public final class RunWithFitbitCatchContinuation<T> extends ContinuationImpl {
    public final ActivityRepositoryImpl repository;
    public int label;
    public Object result;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object savedFifth;

    public RunWithFitbitCatchContinuation(ActivityRepositoryImpl repository, Continuation<? super RunWithFitbitCatchContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags the coming call as a resumption, so the callee picks
        // up this object and its saved fields instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return ActivityRepositoryImpl.runWithFitbitCatch(this.repository, null, null, null, null, this);
    }
}
