/*
 * Suspend-call continuation for ActiveTrackingItemsUseCase.execute: it keeps the state-machine
 * label and the last resume value, and invokeSuspend re-enters execute with itself as the
 * continuation.
 */
package app.tracking.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.veldario.veldario.domain.tracking.usecase.RequestConnectedTrackingItemsUseCase", f = "RequestConnectedTrackingItemsUseCase.kt", l = 15, m = "execute")
public final class ActiveTrackingItemsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ActiveTrackingItemsUseCase this$0;

    public ActiveTrackingItemsContinuation(ActiveTrackingItemsUseCase activeTrackingItemsUseCase, Continuation<? super ActiveTrackingItemsContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = activeTrackingItemsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit on label before re-entering, marking the call to execute as a
        // resumption of this continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The params argument is null because a resumed execute works from the state saved in this
        // continuation.
        return this.this$0.execute(null, this);
    }
}
