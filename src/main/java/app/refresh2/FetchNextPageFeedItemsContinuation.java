/*
 * Carries the suspended state of PrefetchFeedUseCase.execute. On each resume it records the
 * result, marks the label and calls execute again with itself, so the method continues from its
 * saved label.
 */
package app.refresh2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.domain.home.usecase.FetchNextPageFeedItemsUseCase", f = "FetchNextPageFeedItemsUseCase.kt", l = {14, 20}, m = "execute")
/* compiled from: FetchNextPageFeedItemsUseCase.kt */
public final class FetchNextPageFeedItemsContinuation extends ContinuationImpl {

    public final PrefetchFeedUseCase useCase;

    public int label;

    public Object result;

    public Object savedValue;

    public FetchNextPageFeedItemsContinuation(PrefetchFeedUseCase fetchNextPageFeedItemsUseCase, Continuation<? super FetchNextPageFeedItemsContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = fetchNextPageFeedItemsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, letting execute reuse this frame instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(this);
    }
}
