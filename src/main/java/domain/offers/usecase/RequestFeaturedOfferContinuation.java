package domain.offers.usecase;

/**
 * Resume state for GetSelectedOfferUseCase.selectOffer. s stores the result it was resumed with
 * and hands this same object back to selectOffer.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.app.domain.offers.usecase.RequestFeaturedOfferUseCase",
        f = "RequestFeaturedOfferUseCase.kt", l = {19, 21, 24},
        m = "execute")
public final class RequestFeaturedOfferContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object savedState;
    public Object result;
    public int label;
    public final GetSelectedOfferUseCase useCase;

    public RequestFeaturedOfferContinuation(GetSelectedOfferUseCase useCase,
                                            kotlin.coroutines.Continuation<? super RequestFeaturedOfferContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the continuation as resumed before re-entering execute
        this.label |= 0x80000000;
        return this.useCase.selectOffer(this);
    }
}
