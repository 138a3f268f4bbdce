package analytics.usecase;

import rt.d_2;

import tt.c_2;
import tt.e_2;

/**
 * Resume state for SessionTrackingUseCase.execute; unlike other continuations here it has no
 * result field.
 */
@e_2(c = "com.veldario.veldario.domain.analytics.usecase.TrackAppStartIfNecesessaryUseCase", f = "TrackAppStartIfNecesessaryUseCase.kt", l = 23, m = "execute")
public final class TrackAppStartContinuation extends c_2 {

    public Object firstSpill;
    public Object secondSpill;
    public int label;
    public final SessionTrackingUseCase useCase;

    public TrackAppStartContinuation(SessionTrackingUseCase sessionTrackingUseCase, d_2<? super TrackAppStartContinuation> continuation) {
        super((d_2) continuation);
        useCase = sessionTrackingUseCase;
    }

    @Override
    public final Object s(Object obj) {
        // The resumed value goes into secondSpill, so that field is overwritten on every resume.
        this.secondSpill = obj;
        // Flag the call as resumed before re-entering execute.
        this.label |= Integer.MIN_VALUE;
        return useCase.execute(this);
    }
}
