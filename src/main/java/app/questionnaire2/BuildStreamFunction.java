/*
 * Turns the latest question groups and conditions into the groups to show, as the three-argument
 * function given to a flow combine. invoke copies the two incoming lists into a fresh instance's
 * L$0 and L$1 and runs invokeSuspend at once, which never suspends. Groups whose own condition
 * chain fails are dropped. Each remaining group's questions are sorted, filtered by their
 * conditions and wrapped in a copy of the group, and groups left with no questions are dropped
 * too.
 */
package app.questionnaire2;

import app.questionnaire.Question;
import app.questionnaire.QuestionGroup;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.veldario.veldario.domain.questionnaire.usecases.GetQuestionGroupsWithActiveQuestionsUseCase$buildStream$1", f = "GetQuestionGroupsWithActiveQuestionsUseCase.kt", l = {}, m = "invokeSuspend")
public final class BuildStreamFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Holds the latest question group list; L$1 holds the latest conditions.
    public Object L$0;
    public Object L$1;
    public final GetQuestionGroupsWithActiveQuestionsUseCase useCase;

        public BuildStreamFunction(GetQuestionGroupsWithActiveQuestionsUseCase getQuestionGroupsWithActiveQuestionsUseCase, Continuation<? super BuildStreamFunction> continuation) {
            super(3, (Continuation) continuation);
            this.useCase = getQuestionGroupsWithActiveQuestionsUseCase;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // A new instance per emission keeps each pair of lists in its own fields instead of
            // overwriting this one's.
            List list = (List) obj;
            List list2 = (List) obj2;
            Continuation continuation = (Continuation) obj3;
            BuildStreamFunction buildStreamFunction = new BuildStreamFunction(this.useCase, continuation);
            buildStreamFunction.L$0 = list;
            buildStreamFunction.L$1 = list2;
            return buildStreamFunction.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            Iterable iterable = (List) this.L$0;
            List list2 = (List) this.L$1;
            GetQuestionGroupsWithActiveQuestionsUseCase getQuestionGroupsWithActiveQuestionsUseCase = this.useCase;
            ArrayList arrayList2 = new ArrayList<>();
            ArrayList arrayList = new ArrayList<>();
            for (Object next : iterable) {
                QuestionGroup questionGroup = (QuestionGroup) next;
                // Conditions resolve against the group's own questions, so a group's chain can
                // only reach questions inside that group.
                if (getQuestionGroupsWithActiveQuestionsUseCase.isQuestionActive(questionGroup.conditionId, questionGroup.questions, list2)) {
                    arrayList.add(next);
                }
            }
            for (QuestionGroup questionGroup2 : (ArrayList<QuestionGroup>) arrayList) {
                Iterable sortedWith = CollectionsKt.sortedWith(questionGroup2.questions, new QuestionOrderComparator<Question>());
                ArrayList arrayList3 = new ArrayList<>();
                for (Object next2 : sortedWith) {
                    // Lookups use the group's full unsorted list, so a condition may still refer
                    // to a question that is itself filtered out here.
                    Question question = (Question) next2;
                    // Questions of type 40 are never kept
                    if (question.type != 40 && getQuestionGroupsWithActiveQuestionsUseCase.isQuestionActive(question.conditionId, questionGroup2.questions, list2)) {
                        arrayList3.add(next2);
                    }
                }
                if (!arrayList3.isEmpty()) {
                    arrayList2.add(QuestionGroup.copy(questionGroup2, null, null, null, 0, arrayList3, null, null, null, null, null, 1007));
                }
            }
            // Returns a read-only copy; an empty input, or a case where every group is filtered
            // out, gives an empty list.
            return CollectionsKt.toList(arrayList2);
        }
}
