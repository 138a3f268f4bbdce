package domain.offers.usecase;

/**
 * Resume state for RequestFeaturedOfferUseCase.execute. s stores the result it was resumed with
 * and hands this same object back to execute.
 */
@tt.e_2(c = "com.example.app.domain.offers.usecase.RequestFeaturedOfferUseCase",
        f = "RequestFeaturedOfferUseCase.kt", l = {19, 21, 24},
        m = "execute")
public final class RequestFeaturedOfferContinuation extends tt.c_2 {

    public Object savedState;
    public Object result;
    public int label;
    public final RequestFeaturedOfferUseCase useCase;

    public RequestFeaturedOfferContinuation(RequestFeaturedOfferUseCase useCase,
                                            rt.d_2<? super RequestFeaturedOfferContinuation> continuation) {
        super((rt.d_2) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // flags the continuation as resumed before re-entering execute
        this.label |= 0x80000000;
        return this.useCase.execute(this);
    }
}
