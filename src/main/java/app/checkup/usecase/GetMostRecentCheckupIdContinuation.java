/*
 * Holds the suspended state of CheckupSummaryUseCase.execute so the call can be resumed. On
 * resume, invokeSuspend stores the delivered value in result and sets the sign bit of label. It
 * then calls execute again, with null params and this object as the continuation.
 */
package app.checkup.usecase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.vireo.vireo.domain.checkup.usecase.GetMostRecentCheckupIdSuspendUseCase",
    f = "GetMostRecentCheckupIdSuspendUseCase.kt",
    l = {15},
    m = "execute"
)
public final class GetMostRecentCheckupIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // The use case whose execute is re-entered on each resume; fixed at construction.
    public final CheckupSummaryUseCase useCase;

    public GetMostRecentCheckupIdContinuation(CheckupSummaryUseCase useCase,
                                              Continuation<? super GetMostRecentCheckupIdContinuation> completion) {
        super((Continuation) completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(null, this);
    }
}
