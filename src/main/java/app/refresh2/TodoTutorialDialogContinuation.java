/*
 * Stores the state of RequestTodoTutorialDialogIfNeededUseCase.execute across its suspensions. It
 * has two object fields and a boolean field for values kept between resumes. invokeSuspend records
 * the result, marks the label and calls execute again with this object.
 */
package app.refresh2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.domain.home.usecase.RequestTodoTutorialDialogIfNeededUseCase", f = "RequestTodoTutorialDialogIfNeededUseCase.kt", l = {27, 28, 33, 36, 46, 54}, m = "execute")
/* compiled from: RequestTodoTutorialDialogIfNeededUseCase.kt */
public final class TodoTutorialDialogContinuation extends ContinuationImpl {

    public final RequestTodoTutorialDialogIfNeededUseCase useCase;

    public int label;

    public Object result;

    public Object savedFirst;

    public Object savedSecond;

    public boolean savedFlag;

    public TodoTutorialDialogContinuation(RequestTodoTutorialDialogIfNeededUseCase requestTodoTutorialDialogIfNeededUseCase, Continuation<? super TodoTutorialDialogContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = requestTodoTutorialDialogIfNeededUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells execute this is a resumption, so it reuses this frame rather than
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(this);
    }
}
