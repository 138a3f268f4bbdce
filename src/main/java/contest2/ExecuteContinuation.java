/*
 * Suspension state for a call into ObserveWebSocketContestMessagesUseCase: it keeps the step
 * label, one saved value and the last resumed result, and re-enters observeContestMessages with
 * itself on resume.
 */
package contest2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Holds the suspended state of ObserveWebSocketContestMessagesUseCase's execute call.
@DebugMetadata(c = "com.veldario.veldario.domain.contest.usecases.ObserveWebSocketContestMessagesUseCase", f = "ObserveWebSocketContestMessagesUseCase.kt", l = {17, 19}, m = "execute")
public final class ExecuteContinuation extends ContinuationImpl {

    // label records which suspension point to continue from, and L$0 holds a value saved across
    // that point.
    public int label;
    public Object result;
    public Object L$0;

    public final ObserveWebSocketContestMessagesUseCase useCase;

    public ExecuteContinuation(ObserveWebSocketContestMessagesUseCase useCase, Continuation<? super ExecuteContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the continuation as resumed, so the re-entered method reuses
        // this object and its saved state instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return useCase.observeContestMessages(this);
    }
}
