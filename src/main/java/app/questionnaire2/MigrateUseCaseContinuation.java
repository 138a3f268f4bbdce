/*
 * Holds the suspended state of MigrateQuestionnaireCheckupUseCase.execute between resumptions:
 * saved locals in L$0 to L$2, the resume value in result and the current step in label. On resume,
 * invokeSuspend records the value and re-enters execute with itself.
 */
package app.questionnaire2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.veldario.veldario.domain.questionnaire.usecases.MigrateNewQuestionnaireOrCheckupUseCase", f = "MigrateNewQuestionnaireOrCheckupUseCase.kt", l = {20, 31, 38, 39, 47}, m = "execute")
public final class MigrateUseCaseContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final MigrateQuestionnaireCheckupUseCase useCase;


        public MigrateUseCaseContinuation(MigrateQuestionnaireCheckupUseCase migrateNewQuestionnaireOrCheckupUseCase, Continuation<? super MigrateUseCaseContinuation> continuation) {
            super((Continuation) continuation);
            this.useCase = migrateNewQuestionnaireOrCheckupUseCase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Setting the sign bit flags label as a resumption while keeping the step number in
            // the lower bits.
            this.label |= Integer.MIN_VALUE;
            return this.useCase.execute(null, this);
        }
}
