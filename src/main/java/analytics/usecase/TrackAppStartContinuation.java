/*
 * Holds the state of one suspended execute call on a SessionTrackingUseCase, and re-enters execute
 * on that use case when resumed.
 */
package analytics.usecase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.veldario.veldario.domain.analytics.usecase.TrackAppStartIfNecesessaryUseCase", f = "TrackAppStartIfNecesessaryUseCase.kt", l = 23, m = "execute")
public final class TrackAppStartContinuation extends ContinuationImpl {

    /**
     * The spill slots and label persist across a suspension. On resume this object writes the
     * incoming value into secondSpill and has no separate result field.
     */
    public Object firstSpill;
    public Object secondSpill;
    public int label;
    /**
     * Use case whose execute is re-entered on resume, with a null parameter and this object as the
     * continuation.
     */
    public final SessionTrackingUseCase useCase;

    public TrackAppStartContinuation(SessionTrackingUseCase sessionTrackingUseCase, Continuation<? super TrackAppStartContinuation> continuation) {
        super((Continuation) continuation);
        useCase = sessionTrackingUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.secondSpill = obj;
        // Flag the call as resumed before re-entering execute.
        this.label |= Integer.MIN_VALUE;
        // Execute's return value, the suspension marker included, is passed straight back to the
        // resumer.
        return useCase.execute(null, this);
    }
}
