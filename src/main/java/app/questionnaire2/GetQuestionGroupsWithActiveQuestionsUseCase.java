package app.questionnaire2;

import app.coroutines.AppCoroutineDispatchers;
import app.questionnaire.Condition;
import app.questionnaire.Question;
import app.questionnaire.QuestionGroup;
import app.remote.api.RemoteApi;
import app.usecase.UseCase;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Use case for retrieving the question groups of an answer set with only their active questions.
 *
 * A group or question is active when every condition along its chain of conditions is met by
 * the answer given to the question the condition refers to.
 */
public final class GetQuestionGroupsWithActiveQuestionsUseCase extends UseCase<GetQuestionGroupsWithActiveQuestionsUseCase.GetQuestionGroupsParams, List<QuestionGroup>> {

    /**
     * Data class representing the parameters required for fetching question groups.
     *
     * @property answerSetId The id of the answer set to filter the question groups.
     */
    public static final class GetQuestionGroupsParams {
        public final String answerSetId;

        public GetQuestionGroupsParams(String answerSetId) {
            Intrinsics.checkNotNullParameter(answerSetId, "answerSetId");
            this.answerSetId = answerSetId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetQuestionGroupsParams)) {
                return false;
            }
            GetQuestionGroupsParams other = (GetQuestionGroupsParams) obj;
            if (!Intrinsics.areEqual(this.answerSetId, other.answerSetId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes only answerSetId, which is the field equals compares.
            return this.answerSetId.hashCode();
        }

        @Override
        public String toString() {
            return "Params(answerSetId=" + answerSetId + ')';
        }
    }

    /**
     * Bundle holding the question groups.
     *
     * @property questionGroups The list of question groups.
     */
    public static final class QuestionGroupsBundle {
        public final List<QuestionGroup> questionGroups;

        public QuestionGroupsBundle(List<QuestionGroup> questionGroups) {
            Intrinsics.checkNotNullParameter(questionGroups, "questionGroups");
            this.questionGroups = questionGroups;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QuestionGroupsBundle)) {
                return false;
            }
            QuestionGroupsBundle other = (QuestionGroupsBundle) obj;
            if (!Intrinsics.areEqual(this.questionGroups, other.questionGroups)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.questionGroups.hashCode();
        }

        @Override
        public String toString() {
            return "Bundle(questionGroups=" + this.questionGroups + ')';
        }
    }

    public final RemoteApi questionnaireRepository;

    /**
     * Constructor for the [GetQuestionGroupsWithActiveQuestionsUseCase] class.
     *
     * @param questionnaireRepository Repository to access questionnaire data.
     * @param appCoroutineDispatchers Coroutine dispatchers for asynchronous tasks.
     */
    public GetQuestionGroupsWithActiveQuestionsUseCase(RemoteApi questionnaireRepository,
                                              AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(questionnaireRepository, "questionnaireRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.questionnaireRepository = questionnaireRepository;
    }

    /**
     * Builds the stream of question groups with their active questions.
     *
     * @param params The parameters required for fetching question groups.
     * @return A [Flow] emitting a list of [QuestionGroup] objects.
     */
    @Override
    public Flow<List<QuestionGroup>> buildStream(GetQuestionGroupsParams params) {
        Intrinsics.checkNotNull(params);
        // combine emits only after both observeOffers(answerSetId) and observeCategories() have
        // emitted once, then again on each new value from either. Every emission rebuilds the
        // whole group list in BuildStreamFunction.
        return (Flow) new NonEmptyListFlow((
                FlowKt.combine(this.questionnaireRepository.observeOffers(
                        params.answerSetId), this.questionnaireRepository.observeCategories(), new BuildStreamFunction(this, null))));
    }

    /**
     * Determines if an element guarded by the given condition is active, following the chain of
     * conditions through the questions they refer to.
     *
     * @param conditionId The ID of the condition to check.
     * @param questions The questions the conditions may refer to.
     * @param conditions The list of conditions to consider.
     * @return True if every condition in the chain is met, false otherwise.
     */
    public final boolean isQuestionActive(String conditionId, List<Question> questions, List<Condition> conditions) {
        // Walks up the condition chain. Example: Q3 is guarded by C2, C2 refers to Q2 with options
        // ["yes"], Q2 is guarded by C1, C1 refers to Q1 with options ["a"], and Q1 has no
        // conditionId. Then isQuestionActive("C2") checks Q2's answer against C2, then Q1's answer
        // against C1, and is true only if both match. When ids are duplicated, the first matching
        // condition and question are used.
        Condition condition = null;
        for (Condition candidate : conditions) {
            if (Intrinsics.areEqual(candidate.id, conditionId)) {
                condition = candidate;
                break;
            }
        }

        Question question = null;
        // A null conditionId leaves question null, so the loop is skipped and only the condition
        // found above is checked. If no condition was found, the result is true.
        if (conditionId != null) {
            for (Question candidate : questions) {
                if (Intrinsics.areEqual(candidate.id, condition != null ? condition.questionId : null)) {
                    question = candidate;
                    break;
                }
            }
        }

        // Runs while the referenced question is itself guarded. Each step checks the current
        // condition first, so any failing link returns false without looking further up.
        while ((question != null ? question.conditionId : null) != null) {
            if (!this.matchesAnswerSet(question, condition)) {
                return false;
            }

            // Move up to the condition guarding the referenced question
            String parentConditionId = question.conditionId;
            // If parentConditionId matches no condition, condition becomes null and the final
            // check passes.
            condition = null;
            for (Condition candidate : conditions) {
                if (Intrinsics.areEqual(candidate.id, parentConditionId)) {
                    condition = candidate;
                    break;
                }
            }

            Question parentQuestion = null;
            for (Question candidate : questions) {
                if (Intrinsics.areEqual(candidate.id, condition != null ? condition.questionId : null)) {
                    parentQuestion = candidate;
                    break;
                }
            }
            question = parentQuestion;
        }

        // Checks the top of the chain: a referenced question with no conditionId, or no question
        // at all.
        return this.matchesAnswerSet(question, condition);
    }

    /**
     * Checks if the answer of a question matches one of the options of a condition.
     *
     * @param question The question whose answer is checked.
     * @param condition The condition to compare against.
     * @return True if there is no condition or the answer matches one of its options, false otherwise.
     */
    public final boolean matchesAnswerSet(Question question, Condition condition) {
        // A null condition counts as met. If the question or its answer is null, the answer value
        // is taken as null, so only an option whose value is null can match. An empty options list
        // never matches.
        return condition == null || (condition.options.stream().anyMatch((option) -> {
            return Intrinsics.areEqual(option.value, question != null && question.answer != null ? question.answer.value : null);
        }));
    }
}
