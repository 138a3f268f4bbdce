/*
 * Holds the suspended state of a call to CheckupCoachingUseCase.execute. On resume, invokeSuspend
 * stores the incoming result, sets the top bit of label and calls execute again with null as the
 * argument and this object as the continuation, so execute reads its state back from result, label
 * and savedArgument.
 */
package app.checkup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.veldario.veldario.domain.pesonalisation.usecase.RequestPersonalisationDataUseCase", f = "RequestPersonalisationDataUseCase.kt", l = {17}, m = "execute")
public final class PersonalisationDataContinuation extends ContinuationImpl {
    public Object savedArgument;
    public Object result;
    public int label;
    public final CheckupCoachingUseCase useCase;

    public PersonalisationDataContinuation(CheckupCoachingUseCase useCase, Continuation<? super PersonalisationDataContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed for the suspending execute
        label |= 0x80000000;
        return useCase.execute(null, this);
    }
}
