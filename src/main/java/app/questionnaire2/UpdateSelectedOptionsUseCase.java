/*
 * Records one answer for a question in an answer set through the remote API's addReview call.
 * UpdateSelectedOptionsParams carries the question id, the answer value, the answer set id and an
 * optional new position, with value equality so equal requests compare equal. execute unpacks the
 * params and passes the call's suspension through.
 */
package app.questionnaire2;

import app.coroutines.AppCoroutineDispatchers;
import app.remote.api.RemoteApi;
import app.usecase.CompletableUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateSelectedOptionsUseCase extends CompletableUseCase<UpdateSelectedOptionsUseCase.UpdateSelectedOptionsParams> {
    public static final class UpdateSelectedOptionsParams {
        public final String questionId;
        /**
         * Nullable; a null position hashes as 0 and compares equal only to another null.
         */
        public final Integer newAnswerSetPosition;
        public final float answerValue;
        public final String answerSetId;

        /**
         * Only answerSetId is rejected when null; the other references are stored as given.
         */
        public UpdateSelectedOptionsParams(String questionId, Integer newAnswerSetPosition, float answerValue, String answerSetId) {
            Intrinsics.checkNotNullParameter(answerSetId, "answerSetId");
            this.questionId = questionId;
            this.newAnswerSetPosition = newAnswerSetPosition;
            this.answerValue = answerValue;
            this.answerSetId = answerSetId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateSelectedOptionsParams)) {
                return false;
            }
            UpdateSelectedOptionsParams updateSelectedOptionsParams = (UpdateSelectedOptionsParams) obj;
            if (!Intrinsics.areEqual(this.questionId, updateSelectedOptionsParams.questionId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.newAnswerSetPosition, updateSelectedOptionsParams.newAnswerSetPosition)) {
                return false;
            }
            // Boxing to Float compares by bit pattern, so NaN equals NaN and 0.0f differs from
            // -0.0f, which matches floatToIntBits in hashCode.
            if (!Intrinsics.areEqual(Float.valueOf(this.answerValue), Float.valueOf(updateSelectedOptionsParams.answerValue))) {
                return false;
            }
            return Intrinsics.areEqual(this.answerSetId, updateSelectedOptionsParams.answerSetId);
        }

        @Override
        public int hashCode() {
            // Folds the four fields in declaration order, multiplying by 31 before each new term,
            // so equal params give equal hashes.
            int hashCode = this.questionId.hashCode() * 31;
            Integer num = this.newAnswerSetPosition;
            return ((((hashCode + (num == null ? 0 : num.hashCode())) * 31) + Float.floatToIntBits(this.answerValue)) * 31) + this.answerSetId.hashCode();
        }

        @Override
        public String toString() {
            // Prints the fields in declaration order; a null position prints as null.
            StringBuilder builder = new StringBuilder("UpdateSelectedOptionsParams(questionId=");
            builder.append(this.questionId);
            builder.append(", newAnswerSetPosition=");
            builder.append(this.newAnswerSetPosition);
            builder.append(", answerValue=");
            builder.append(this.answerValue);
            builder.append(", answerSetId=");
            builder.append(this.answerSetId);
            builder.append(')');
            return builder.toString();
        }
    }

    public final RemoteApi questionnaireRepository;

    public UpdateSelectedOptionsUseCase(RemoteApi questionnaireRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(questionnaireRepository, "questionnaireRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.questionnaireRepository = questionnaireRepository;
    }

    @Override
    public Object execute(UpdateSelectedOptionsParams updateSelectedOptionsParams, Continuation<? super Unit> continuation) {
        // Throws if the params are null, before any remote call is made.
        Intrinsics.checkNotNull(updateSelectedOptionsParams);
        // The arguments go in a different order from the fields: question id, value, answer set
        // id, then position.
        Object addReview = this.questionnaireRepository.addReview(updateSelectedOptionsParams.questionId, updateSelectedOptionsParams.answerValue, updateSelectedOptionsParams.answerSetId, updateSelectedOptionsParams.newAnswerSetPosition, continuation);
        // A suspension marker is returned as is so the caller resumes later; any other result is
        // discarded and Unit is returned.
        return addReview != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : addReview;
    }
}
