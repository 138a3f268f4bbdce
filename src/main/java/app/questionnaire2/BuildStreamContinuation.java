/*
 * Transform that the questionnaire use case passes to a flow combine. Each time a question group
 * and a condition list arrive together, it keeps the group's active questions and returns them
 * wrapped in a Bundle. invoke stores the two inputs on a fresh instance and runs invokeSuspend on
 * it. invokeSuspend reads the inputs back, walks each question's chain of conditions through the
 * use case's matchesAnswerSet, and sorts what it keeps with QuestionOrderComparator. The body
 * contains no suspending call, so each call returns the Bundle directly.
 */
package app.questionnaire2;

import app.questionnaire.Condition;
import app.questionnaire.Question;
import app.questionnaire.QuestionGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.veldario.veldario.domain.questionnaire.usecases.GetQuestionGroupWithActiveQuestionsUseCase$buildStream$1", f = "GetQuestionGroupWithActiveQuestionsUseCase.kt", l = {}, m = "invokeSuspend")
public final class BuildStreamContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // L$0 holds the QuestionGroup and L$1 the condition list, from invoke until invokeSuspend
    // reads them.
    public Object L$0;
    public Object L$1;
    public final GetQuestionGroupWithActiveQuestionsUseCase this$0;

    public BuildStreamContinuation(GetQuestionGroupWithActiveQuestionsUseCase useCase,
            kotlin.coroutines.Continuation<? super BuildStreamContinuation> continuation) {
        // Arity 3 matches the three invoke arguments: group, conditions and continuation.
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = useCase;
    }

    @Override
    public Object invoke(Object group, Object conditions, Object completion) {
        QuestionGroup questionGroup = (QuestionGroup) group;
        List list = (List) conditions;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        // A new instance is made per call, so successive emissions never share L$0 or L$1. The
        // instance created in buildStream only serves to create these.
        BuildStreamContinuation buildStreamContinuation = new BuildStreamContinuation(this.this$0, continuation);
        buildStreamContinuation.L$0 = questionGroup;
        buildStreamContinuation.L$1 = list;
        return buildStreamContinuation.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Keeps the questions that are not of type 40 and whose chain of conditions matches the given
    // answers, sorted by position.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure. invoke always passes Unit, so this
        // step passes through.
        kotlin.ResultKt.throwOnFailure(result);
        QuestionGroup questionGroup = (QuestionGroup) this.L$0;
        Iterable conditions = (List) this.L$1;
        GetQuestionGroupWithActiveQuestionsUseCase useCase = this.this$0;
        Iterable allQuestions = questionGroup.questions;
        Collection collection = new ArrayList<>();
        Iterator iterator = allQuestions.iterator();
        QuestionGroup sourceGroup = questionGroup;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Question question = (Question) next;
            int active;
            l1: {
                // A question of type 40 skips the whole check and falls through to active = 0.
                if (question.type != 40) {
                    Iterable groupQuestions = questionGroup.questions;
                    // Picks the first condition whose id equals the question's conditionId, or
                    // null if none does. When conditionId is null, only a condition with a null id
                    // would match.
                    Iterator conditionIterator = conditions.iterator();
                    Object condition;
                    do {
                        if (!conditionIterator.hasNext()) {
                            condition = null;
                            break;
                        }
                        condition = conditionIterator.next();
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(((Condition) condition).id, question.conditionId));
                    Question parent = null;
                    Iterable searchQuestions = null;
                    Iterable pendingQuestions = null;
                    int searching;
                    // For a conditional question, the parent is the first question in the group
                    // whose id equals the condition's questionId. The parent is null when the
                    // condition or that question is missing.
                    if (question.conditionId != null) {
                        Iterator questionIterator = groupQuestions.iterator();
                        Object candidate;
                        String candidateId;
                        Condition currentCondition;
                        do {
                            if (!questionIterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = questionIterator.next();
                            candidateId = ((Question) candidate).id;
                            currentCondition = (Condition) condition;
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(candidateId, currentCondition != null ? currentCondition.questionId : null));
                        parent = (Question) candidate;
                        searchQuestions = groupQuestions;
                        searching = 1;
                    } else {
                        pendingQuestions = groupQuestions;
                        searching = 0;
                    }
                    // Each pass climbs one link: from the current condition, to the question it
                    // points to, to that question's own condition.
                    while (true) {
                        if (searching != 0) {
                            boolean matches;
                            // While the parent is itself conditional, its answer must match the
                            // current condition before the walk climbs further. A mismatch stops
                            // the walk and the question stays inactive.
                            if ((parent != null ? parent.conditionId : null) != null) {
                                if (useCase.matchesAnswerSet(parent, (Condition) condition)) {
                                    Iterator parentConditionIterator = conditions.iterator();
                                    Object parentCondition;
                                    do {
                                        if (!parentConditionIterator.hasNext()) {
                                            condition = null;
                                            break;
                                        }
                                        // The next condition is the first one whose id equals the
                                        // parent's conditionId.
                                        condition = parentCondition = parentConditionIterator.next();
                                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(((Condition) parentCondition).id,
                                            parent != null ? parent.conditionId : null));
                                    if (parent.conditionId != null) {
                                        Iterator searchIterator = searchQuestions.iterator();
                                        Object candidate;
                                        String candidateId;
                                        Condition currentCondition;
                                        do {
                                            if (!searchIterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = searchIterator.next();
                                            candidateId = ((Question) candidate).id;
                                            currentCondition = (Condition) condition;
                                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(candidateId,
                                                currentCondition != null ? currentCondition.questionId : null));
                                        // The question that condition points to becomes the new
                                        // parent, and the loop repeats the check one level higher.
                                        parent = (Question) candidate;
                                        searching = 1;
                                        continue;
                                    }
                                    pendingQuestions = searchQuestions;
                                    searching = 0;
                                    continue;
                                }
                                matches = false;
                            } else {
                                // The top of the chain is reached, and this last match decides.
                                // For example, C has conditionId k2, and k2 points to B with
                                // option 1.0; B is answered 1.0 and has conditionId k1, and k1
                                // points to A with option 2.0; A is answered 2.0 and has no
                                // conditionId. B matches k2, the walk climbs to A and k1, and A
                                // matches, so C is kept. If A were answered 3.0, C would be
                                // dropped.
                                matches = useCase.matchesAnswerSet(parent, (Condition) condition);
                            }
                            if (matches) {
                                active = 1;
                                break l1;
                            }
                            break;
                        }
                        // Reached for a question with no conditionId. The next pass sends a null
                        // parent and the condition found above, which is null unless some
                        // condition has a null id, to matchesAnswerSet; with a null condition it
                        // returns true and the question is kept.
                        searchQuestions = pendingQuestions;
                        parent = null;
                        searching = 1;
                    }
                }
                active = 0;
            }
            if (active != 0) {
                // Kept questions are collected in group order; sorting happens once at the end.
                collection.add(next);
            }
        }
        // Wraps in a Bundle a copy of the source group made with the active questions. sortedWith
        // is a stable sort, so questions with equal positions keep their group order.
        return new GetQuestionGroupWithActiveQuestionsUseCase.Bundle(QuestionGroup.copy(sourceGroup, null,
                null, null, 0, kotlin.collections.CollectionsKt.sortedWith(collection, new QuestionOrderComparator<>()), null, null, null, null, null,
                1007));
    }
}
