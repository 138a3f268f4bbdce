/*
 * Streams a question group narrowed to the questions that are currently active. buildStream
 * combines the group observed from the remote API for the given Params with the observed condition
 * list, and hands each pair to BuildStreamContinuation. That transform calls matchesAnswerSet once
 * per link of a question's condition chain. Bundle wraps the resulting group, and Params carries
 * the two ids used for the lookup.
 */
package app.questionnaire2;

import app.coroutines.AppCoroutineDispatchers;
import text.ToStringHelper;
import app.questionnaire.Condition;
import app.questionnaire.Question;
import app.questionnaire.QuestionGroup;
import app.questionnaire.QuestionOption;
import app.questionnaire.QuestionnaireAnswer;
import app.remote.api.RemoteApi;
import app.usecase.UseCase;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class GetQuestionGroupWithActiveQuestionsUseCase extends UseCase {
    public final RemoteApi questionnaireRepository;

    public GetQuestionGroupWithActiveQuestionsUseCase(RemoteApi questionnaireRepository,
            AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        this.questionnaireRepository = questionnaireRepository;
    }

    @Override
    public Flow buildStream(Object o) {
        Params params = (Params) o;
        RemoteApi repository = questionnaireRepository;
        // questionId is passed first and answerSetId second to observeOfferDetail.
        Flow<QuestionGroup> questionGroupFlow = repository.observeOfferDetail(params.questionId,
                params.answerSetId);
        Flow<List<Condition>> conditionsFlow = questionnaireRepository.observeCategories();
        BuildStreamContinuation transform = new BuildStreamContinuation(this, null);
        // combine waits until both flows have emitted once, then reruns the transform with the
        // latest value of each whenever either emits again. A change to the group or to the
        // conditions therefore yields a new Bundle.
        return kotlinx.coroutines.flow.FlowKt.combine(questionGroupFlow, conditionsFlow, transform);
    }

    // True when there is no condition, or when one of its options has the value of the question's answer.
    public final boolean matchesAnswerSet(Question question, Condition answerSet) {
        if (answerSet != null) {
            Iterator<QuestionOption> iterator = answerSet.options.iterator();
            Object found;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Both are reset on every pass, so found is non-null after the loop only when an
                // option matched.
                Double answerValue = null;
                found = null;
                if (!hasNext) {
                    break;
                }
                QuestionOption option = iterator.next();
                double optionValue = option.value;
                QuestionnaireAnswer answer = question.answer;
                // An unanswered question leaves answerValue null, which never equals an option
                // value, so it fails any non-null condition. A condition with no options also
                // gives false.
                if (answer != null) {
                    answerValue = answer.value;
                    found = answerValue;
                }
                // Compares with Double.equals. Options 1.0 and 2.0 with answer 2.0 match on the
                // second option; 0.0 and -0.0 count as different values.
                if (kotlin.jvm.internal.Intrinsics.areEqual(optionValue, answerValue)) {
                    found = option;
                    break;
                }
            }
            if (found == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Holds the filtered group emitted by the stream; its equality and hash follow that group's
     * own.
     */
    public static final class Bundle {
        public final QuestionGroup questionGroup;

        public Bundle(QuestionGroup questionGroup) {
            this.questionGroup = questionGroup;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Bundle)) {
                return false;
            }
            Bundle other = (Bundle) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(questionGroup, other.questionGroup)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // questionGroup must be non-null for hashing.
            return questionGroup.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Bundle(questionGroup=").append(questionGroup).append(')')
                    .toString();
        }
    }

    public static final class Params {
        public final String questionId;
        public final String answerSetId;

        public Params(String questionId, String answerSetId) {
            this.questionId = questionId;
            this.answerSetId = answerSetId;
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
            if (!kotlin.jvm.internal.Intrinsics.areEqual(questionId, other.questionId)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(answerSetId, other.answerSetId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Both ids must be non-null. The hash is 31 * questionId hash + answerSetId hash.
            int i = questionId.hashCode() * 31;
            return answerSetId.hashCode() + i;
        }

        @Override
        public String toString() {
            return ToStringHelper.appendStringAndClose(new StringBuilder("Params(questionId=")
                    .append(questionId).append(", answerSetId="), answerSetId, ')');
        }
    }
}
