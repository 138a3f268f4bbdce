/*
 * Carries the suspended state of refreshMediaItems on a RefreshMediaItemsUseCase between
 * suspension points. The intermediate, result and label fields persist across resumes, and each
 * resume re-enters refreshMediaItems with this same object.
 */
package app.media2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.veldario.veldario.domain.media.usecase.DeleteAllDownloadsCoroutineUseCase", f = "DeleteAllDownloadsCoroutineUseCase.kt", l = {14, 15}, m = "execute")
public final class DeleteAllDownloadsContinuation extends ContinuationImpl {
    public Object intermediate;
    public Object result;
    public final RefreshMediaItemsUseCase useCase;
    public int label;

    public DeleteAllDownloadsContinuation(RefreshMediaItemsUseCase refreshMediaItemsUseCase, Continuation<? super DeleteAllDownloadsContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = refreshMediaItemsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells refreshMediaItems that this continuation is being
        // resumed rather than passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.refreshMediaItems(this);
    }
}
