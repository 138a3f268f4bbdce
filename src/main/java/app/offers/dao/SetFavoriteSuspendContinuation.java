/*
 * Kotlin coroutine state object for OfferDao.setFavoriteSuspend$suspendImpl. It stores the value a
 * suspension resumed with, then calls that function again so its state machine continues from the
 * recorded step.
 */
package app.offers.dao;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.veldario.core.cache.offers.dao.OfferDao", f = "OfferDao.kt", l = {61, 63}, m = "setFavoriteSuspend$suspendImpl")
public final class SetFavoriteSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Slot, by Kotlin convention, for a local value the suspend function keeps across a
    // suspension.
    public Object L$0;
    public Object result;
    // State-machine step to resume at. The debug metadata records two suspension points.
    public int label;
    public final OfferDao dao;

    public SetFavoriteSuspendContinuation(OfferDao dao, kotlin.coroutines.Continuation<? super SetFavoriteSuspendContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspendResult;
        this.result = value;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        suspendResult = OfferDao.setFavoriteSuspend$suspendImpl(this.dao, null, this);
        return suspendResult;
    }
}
