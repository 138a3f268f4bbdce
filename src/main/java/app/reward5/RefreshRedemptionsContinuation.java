/*
 * Carries the suspended state of refreshRedemptions on a RefreshRedemptionsUseCase between
 * suspension points. The intermediate, result and label fields persist across resumes, and each
 * resume re-enters refreshRedemptions with this same object.
 */
package app.reward5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.veldario.veldario.domain.dalnero.usecase.rewards.RefreshRedemptionsUseCase", f = "RefreshRedemptionsUseCase.kt", l = {17, 18}, m = "execute")
public final class RefreshRedemptionsContinuation extends ContinuationImpl {
    public Object intermediate;
    public Object result;
    public final RefreshRedemptionsUseCase useCase;
    public int label;

    public RefreshRedemptionsContinuation(RefreshRedemptionsUseCase refreshRedemptionsUseCase, Continuation<? super RefreshRedemptionsContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = refreshRedemptionsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells refreshRedemptions that this continuation is being
        // resumed rather than passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.refreshRedemptions(this);
    }
}
