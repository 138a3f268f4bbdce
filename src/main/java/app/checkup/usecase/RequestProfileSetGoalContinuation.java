/*
 * Holds the suspended state of RequestGoalsTutorialDialogIfNeededUseCase.invokeUseCase. On resume,
 * invokeSuspend records the delivered value in result and sets the sign bit of label. It then
 * calls invokeUseCase again with this object as its continuation.
 */
package app.checkup.usecase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.vireo.vireo.domain.checkup.usecase.RequestProfileSetGoalUseCase",
    f = "RequestProfileSetGoalUseCase.kt",
    l = {34},
    m = "execute"
)
public final class RequestProfileSetGoalContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    // The use case re-entered on every resume; fixed at construction.
    public final RequestGoalsTutorialDialogIfNeededUseCase useCase;

    public RequestProfileSetGoalContinuation(RequestGoalsTutorialDialogIfNeededUseCase useCase, Continuation<? super RequestProfileSetGoalContinuation> completion) {
        super((Continuation) completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return useCase.invokeUseCase(this);
    }
}
