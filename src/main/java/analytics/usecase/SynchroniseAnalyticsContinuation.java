package analytics.usecase;

import rt.d_2;

import tt.c_2;
import tt.e_2;

/**
 * Resume state for TraceUseCase.execute; the spills and label keep progress between suspensions.
 */
@e_2(c = "com.veldario.veldario.domain.analytics.usecase.AnalyticsSynchronisationUseCase", f = "AnalyticsSynchronisationUseCase.kt", l = {20, 19}, m = "execute")
public final class SynchroniseAnalyticsContinuation extends c_2 {

    public Object firstSpill;
    public Object secondSpill;
    public int label;
    public Object result;
    public final TraceUseCase useCase;

    public SynchroniseAnalyticsContinuation(TraceUseCase traceUseCase, d_2<? super SynchroniseAnalyticsContinuation> continuation) {
        super((d_2) continuation);
        useCase = traceUseCase;
    }

    @Override
    public final Object s(Object obj) {
        // Stored before re-entry so the resumed value is in place when execute runs again.
        this.result = obj;
        // Flag the call as resumed before re-entering execute.
        this.label |= Integer.MIN_VALUE;
        return useCase.execute(this);
    }
}
