package domain.offers.usecase;

/**
 * Resume state for ExplanationPagesUseCase.loadWarning. s stores the result it was resumed
 * with and hands this same object back to loadWarning.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.app.domain.offers.usecase.NeedsDisplayOffersDialogUseCase",
        f = "NeedsDisplayOffersDialogUseCase.kt", l = {19, 21},
        m = "execute")
public final class NeedsDisplayDialogContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object savedState;
    public Object result;
    public int label;
    public final ExplanationPagesUseCase useCase;

    public NeedsDisplayDialogContinuation(ExplanationPagesUseCase useCase,
                                          kotlin.coroutines.Continuation<? super NeedsDisplayDialogContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the continuation as resumed before re-entering execute
        this.label |= 0x80000000;
        return this.useCase.loadWarning(this);
    }
}
