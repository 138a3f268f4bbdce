/*
 * Exposes the remote API's profile stream as a stream of Questionnaire values and takes no
 * parameters.
 */
package app.questionnaire2;

import app.coroutines.AppCoroutineDispatchers;
import app.questionnaire.Questionnaire;
import app.remote.api.RemoteApi;
import app.usecase.UseCase;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Use case for observing Questionnaire data.
 *
 * This use case provides a stream of questionnaire data from the questionnaireRepository.
 *
 */
public final class QuestionnaireStreamUseCase extends UseCase<Void, Questionnaire> {

    /**
     * Source of the profile flow that buildStream reads.
     */
    public final RemoteApi questionnaireRepository;

    public QuestionnaireStreamUseCase(RemoteApi questionnaireRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(questionnaireRepository, "questionnaireRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.questionnaireRepository = questionnaireRepository;
    }

    @Override
    public Flow<Questionnaire> buildStream(Void parameters) {
        // Nulls are removed before duplicates are checked. An emission sequence A, null, A
        // therefore yields A only once.
        return FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.filterNotNull(this.questionnaireRepository.observeProfile()));
    }
}
