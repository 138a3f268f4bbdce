/*
 * Completable use case that passes a source id and a target id, carried in Params, to the remote
 * API's updateOffer and reports only completion. Params is an immutable pair with value equality.
 */
package app.questionnaire2;

import app.coroutines.AppCoroutineDispatchers;
import text.ToStringHelper;
import app.remote.api.RemoteApi;
import app.usecase.CompletableUseCase;

public final class CopyQuestionnaireUseCase extends CompletableUseCase {
    public final RemoteApi questionnaireRepository;

    public CopyQuestionnaireUseCase(RemoteApi questionnaireRepository,
            AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        this.questionnaireRepository = questionnaireRepository;
    }

    @Override
    public Object execute(Object o, kotlin.coroutines.Continuation continuation) {
        // The argument must be a Params; any other type throws ClassCastException.
        Params params = (Params) o;
        RemoteApi repository = this.questionnaireRepository;
        Object result = repository.updateOffer(params.copyFromId, params.copyToId, continuation);
        // If the API call suspended, the COROUTINE_SUSPENDED marker is returned so the caller's
        // coroutine resumes later. Otherwise whatever the call returned is dropped in favour of
        // Unit.
        return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
    }

    public static final class Params {
        public final String copyFromId;
        public final String copyToId;

        public Params(String copyFromId, String copyToId) {
            this.copyFromId = copyFromId;
            this.copyToId = copyToId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Params)) {
                return false;
            }
            Params other = (Params) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(copyFromId, other.copyFromId)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(copyToId, other.copyToId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Both ids must be non-null. The hash is 31 * from + to, so id hashes 2 and 5 give 67.
            int i = copyFromId.hashCode() * 31;
            return copyToId.hashCode() + i;
        }

        @Override
        public String toString() {
            return ToStringHelper.appendStringAndClose(new StringBuilder("Params(copyFromId=")
                    .append(copyFromId).append(", copyToId="), copyToId, ')');
        }
    }
}
