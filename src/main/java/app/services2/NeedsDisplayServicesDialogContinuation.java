/*
 * Carries the suspended state of ServiceOverviewLoader.loadOverview between suspension points: the
 * loader, the last resume value, the state number in label and one intermediate value.
 */
package app.services2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.example.app.domain.services.usecase.NeedsDisplayServicesDialogUseCase", f = "NeedsDisplayServicesDialogUseCase.kt", l = {20, 22}, m = "execute")
public final class NeedsDisplayServicesDialogContinuation extends ContinuationImpl {
    public final ServiceOverviewLoader useCase;
    public Object result;
    public int label;
    public Object intermediate;

    // The completion passed in is the caller's continuation, resumed once loadOverview finishes.
    public NeedsDisplayServicesDialogContinuation(final ServiceOverviewLoader useCase, final Continuation<? super NeedsDisplayServicesDialogContinuation> $completion) {
        super((Continuation) $completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption before loadOverview is
        // re-entered with this same continuation object.
        this.label |= Integer.MIN_VALUE;
        return useCase.loadOverview(this);
    }
}
