/*
 * Holds the state of one suspended execute call on a TraceUseCase, and re-enters execute on that
 * use case when resumed.
 */
package analytics.usecase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.veldario.veldario.domain.analytics.usecase.AnalyticsSynchronisationUseCase", f = "AnalyticsSynchronisationUseCase.kt", l = {20, 19}, m = "execute")
public final class SynchroniseAnalyticsContinuation extends ContinuationImpl {

    // Spill slots and label hold values that execute keeps across a suspension. This object only
    // sets label's high bit.
    public Object firstSpill;
    public Object secondSpill;
    public int label;
    // Value delivered by the most recent resume, stored before execute is re-entered.
    public Object result;
    public final TraceUseCase useCase;

    public SynchroniseAnalyticsContinuation(TraceUseCase traceUseCase, Continuation<? super SynchroniseAnalyticsContinuation> continuation) {
        super((Continuation) continuation);
        useCase = traceUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed before re-entering execute.
        this.label |= Integer.MIN_VALUE;
        // Execute receives a null parameter and this object as its continuation. Whatever it
        // returns, including the suspension marker, goes straight back to whoever resumed this
        // continuation.
        return useCase.execute(null, this);
    }
}
