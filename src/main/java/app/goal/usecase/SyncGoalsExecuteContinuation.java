/*
 * Continuation object for SyncGoalsUseCase.sync: between suspensions it keeps the resume value,
 * the state label and one saved local, and when resumed it re-enters sync with itself.
 */
package app.goal.usecase;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.app.domain.goal.usecase.SyncGoalsUseCase", f = "SyncGoalsUseCase.kt", l = { 20, 22 }, m = "execute")
public final class SyncGoalsExecuteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Object savedState;
    // The use case whose sync is re-entered on every resume.
    public final SyncGoalsUseCase useCase;

    public SyncGoalsExecuteContinuation(SyncGoalsUseCase goalsUseCase, kotlin.coroutines.Continuation<? super SyncGoalsExecuteContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.useCase = goalsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then passes this same object back
        // to sync.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.sync(this);
    }
}
