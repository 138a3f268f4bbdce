package app.goal.usecase;

@tt.e_2(c = "com.example.app.domain.goal.usecase.SyncGoalsUseCase", f = "SyncGoalsUseCase.kt", l = { 20, 22 }, m = "execute")
public final class SyncGoalsExecuteContinuation extends tt.c_2 {
    public Object result;
    public int label;
    public Object savedState;
    public final SyncGoalsUseCase useCase;

    public SyncGoalsExecuteContinuation(SyncGoalsUseCase goalsUseCase, rt.d_2<? super SyncGoalsExecuteContinuation> continuation) {
        super((rt.d_2) continuation);
        this.useCase = goalsUseCase;
    }

    // Stores the result and sets the sign bit of label, keeping its lower bits. It then passes
    // this same object back into useCase.sync.
    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.sync(this);
    }
}
