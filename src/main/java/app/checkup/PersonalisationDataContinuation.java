package app.checkup;

import rt.d_2;
import tt.c_2;
import tt.e_2;

/**
 * Holds the state of a suspended execute call of RequestPersonalisationDataUseCase. label records
 * the point where execute paused.
 */
@e_2(c = "com.veldario.veldario.domain.pesonalisation.usecase.RequestPersonalisationDataUseCase", f = "RequestPersonalisationDataUseCase.kt", l = {17}, m = "execute")
public final class PersonalisationDataContinuation extends c_2 {
    public Object savedArgument;
    public Object result;
    public int label;
    public final RequestPersonalisationDataUseCase useCase;

    public PersonalisationDataContinuation(RequestPersonalisationDataUseCase useCase, d_2<? super PersonalisationDataContinuation> continuation) {
        super((d_2) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // marks the call as resumed for the suspending execute
        label |= 0x80000000;
        return useCase.execute(this);
    }
}
