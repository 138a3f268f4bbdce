/*
 * Continuation object for a suspending execute on NotificationTokenUseCase. When the coroutine
 * resumes, it stores the result and re-enters updateToken with itself so the state machine can
 * continue from its saved point.
 */
package app.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.veldario.veldario.domain.notification.usecase.DeleteNotificationTokenUseCase", f = "DeleteNotificationTokenUseCase.kt", l = {18, 19}, m = "execute")
public final class ExecuteContinuation extends ContinuationImpl {
    public Object L$0;
    // Holds the resume point of the state machine.
    public int label;
    public Object result;
    public final NotificationTokenUseCase useCase;

    public ExecuteContinuation(NotificationTokenUseCase deleteNotificationTokenUseCase, Continuation<? super ExecuteContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = deleteNotificationTokenUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin state-machine convention of marking this object
        // as a resume, so updateToken reuses it instead of allocating a new one.
        this.label |= (int) Integer.MIN_VALUE;
        return this.useCase.updateToken(this);
    }
}
