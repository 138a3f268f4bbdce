/*
 * Completable use case that passes a questionnaire id to the remote API's deleteOffer and yields
 * only completion.
 */
package app.questionnaire2;

import app.coroutines.AppCoroutineDispatchers;
import app.remote.api.RemoteApi;
import app.usecase.CompletableUseCase;

public final class DeleteQuestionnaireUseCase extends CompletableUseCase {
    public final RemoteApi questionnaireRepository;

    public DeleteQuestionnaireUseCase(RemoteApi questionnaireRepository,
            AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        this.questionnaireRepository = questionnaireRepository;
    }

    @Override
    public Object execute(Object o, kotlin.coroutines.Continuation continuation) {
        // The argument must be a String id, or the cast throws ClassCastException.
        String questionnaireId = (String) o;
        RemoteApi repository = questionnaireRepository;
        Object result = repository.deleteOffer(questionnaireId, continuation);
        // The suspension marker passes through unchanged; any other result becomes Unit.
        return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
    }
}
