/*
 * Builds the first-week reward task list each time the tasks, the checkups or the view-offers flag
 * change. invoke gets the three latest values and a continuation, and copies the captured weekly
 * points, seven-day flag, first weekly item, owning use case and week number into a fresh
 * instance. It stores the three values on that instance and runs invokeSuspend at once, which has
 * no suspension points. invokeSuspend picks a task id set from the checkups, filters the tasks,
 * maps each one to a TaskState and may start background progress posts through
 * launchProgressUpdate; it returns a RewardTasksBundle, or null when there are no tasks.
 */
package achievements;

import app.model.Checkup;

import app.report.type.CheckupType;

import app.task.model.TaskCompletionData;

import app.task.model.TaskListItem;


import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

import levels.SampleIds;

import levels.TaskState;

import progress.model.CompletedTask;

import progress.model.WeeklyPointsItem;

@DebugMetadata(c = "com.example.app.domain.dalnero.usecase.tasks.ObserveFirstWeekRewardTasksUseCase$buildStream$1", f = "ObserveFirstWeekRewardTasksUseCase.kt", l = {}, m = "invokeSuspend")
public final class FirstWeekStreamCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final List<WeeklyPointsItem> weeklyPointItems;
    public final boolean sevenDaysPassed;
    public final WeeklyPointsItem firstItem;
    public final ObserveFirstWeekRewardTasksUseCase useCase;
    public final int weekNumber;
    // tasks, checkups and viewOffersEnabled are per-call inputs that invoke writes just before
    // invokeSuspend reads them, which is why invoke builds a new instance instead of reusing this
    // one.
    public Object tasks;
    public Object checkups;
    public boolean viewOffersEnabled;

    public FirstWeekStreamCombiner(List<WeeklyPointsItem> list, boolean sevenDaysPassed, WeeklyPointsItem weeklyPointsItem, ObserveFirstWeekRewardTasksUseCase observeFirstWeekRewardTasksUseCase, int weekNumber, Continuation<? super FirstWeekStreamCombiner> continuation) {
        super(4, (Continuation) continuation);
        this.weeklyPointItems = list;
        this.sevenDaysPassed = sevenDaysPassed;
        this.firstItem = weeklyPointsItem;
        this.useCase = observeFirstWeekRewardTasksUseCase;
        this.weekNumber = weekNumber;
    }

    // p1 and p2 must be lists, p3 a Boolean and p4 the continuation; a null p3 fails when it is
    // unboxed.
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        List taskList = (List) p1;
        List checkupList = (List) p2;
        boolean offersEnabled = (Boolean) p3;
        Continuation continuation = (Continuation) p4;
        FirstWeekStreamCombiner firstWeekStreamCombiner = new FirstWeekStreamCombiner(this.weeklyPointItems, this.sevenDaysPassed, this.firstItem, this.useCase, this.weekNumber, continuation);
        firstWeekStreamCombiner.tasks = taskList;
        firstWeekStreamCombiner.checkups = checkupList;
        firstWeekStreamCombiner.viewOffersEnabled = offersEnabled;
        return firstWeekStreamCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        List tasks = (List) this.tasks;
        List checkups = (List) this.checkups;
        boolean viewOffersEnabled = this.viewOffersEnabled;
        // With no tasks there is nothing to map, so the emission is null rather than an empty
        // bundle.
        if (tasks.isEmpty()) {
            return null;
        }
        // First checkup that has a result key or is of questionnaire or combined type
        Checkup checkupQuestionnaire = null;
        for (Object obj : checkups) {
            Checkup checkup = (Checkup) obj;
            if (checkup.veldarioKey != null || checkup.checkupType == CheckupType.TYPE_QUESTIONNAIRE_RAW || checkup.checkupType == CheckupType.TYPE_COMBINED) {
                checkupQuestionnaire = checkup;
                break;
            }
        }
        Checkup checkupRaw = null;
        for (Object obj : checkups) {
            if (((Checkup) obj).checkupType == CheckupType.TYPE_CHECKUP_RAW) {
                checkupRaw = (Checkup) obj;
                break;
            }
        }
        // SampleIds.secondaryIds is chosen only when a raw checkup exists and the checkup found
        // above is absent or not of raw questionnaire type; otherwise SampleIds.primaryIds is
        // used. Example: a single raw checkup with a veldarioKey is picked by both searches, so
        // secondary ids apply; [raw questionnaire, raw checkup] picks primary ids; no checkups at
        // all picks primary ids.
        List<Integer> taskIds = checkupRaw != null && (checkupQuestionnaire != null ? checkupQuestionnaire.checkupType : null) != CheckupType.TYPE_QUESTIONNAIRE_RAW ? SampleIds.secondaryIds : SampleIds.primaryIds;
        boolean sevenDaysPassed = this.sevenDaysPassed;
        WeeklyPointsItem firstItem = this.firstItem;

        // Keep the tasks of the chosen set; before seven days have passed, skip those already completed this week
        ArrayList filteredTasks = new ArrayList();
        for (Object next : tasks) {
            TaskListItem task = (TaskListItem) next;
            boolean include;
            if (taskIds.contains(Integer.valueOf(task.id))) {
                if (!sevenDaysPassed) {
                    CompletedTask completedTask = null;
                    Iterable completedTasks;
                    // A null first weekly item, or a null completed-task list, excludes nothing,
                    // so every task in the chosen set is kept.
                    if (firstItem != null && (completedTasks = firstItem.completedTasks) != null) {
                        for (Object element : completedTasks) {
                            if (((CompletedTask) element).taskId == task.id) {
                                completedTask = (CompletedTask) element;
                                break;
                            }
                        }
                    }
                    include = completedTask == null;
                } else {
                    include = true;
                }
            } else {
                include = false;
            }
            if (include) {
                filteredTasks.add(next);
            }
        }

        ObserveFirstWeekRewardTasksUseCase useCase = this.useCase;
        int weekNumber = this.weekNumber;
        ArrayList<TaskState> taskStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredTasks, 10));
        for (Object element : filteredTasks) {
            TaskListItem task = (TaskListItem) element;
            // Only completion records whose weekNumber equals the first weekly item's week number
            // count; with an empty weekly list that number is 0.
            ArrayList filteredTaskCompletion = new ArrayList();
            for (Object completion : task.taskCompletionData) {
                if (((TaskCompletionData) completion).weekNumber == weekNumber) {
                    filteredTaskCompletion.add(completion);
                }
            }
            int id = task.id;
            int completionCount;
            boolean isCompleted;
            String referenceId;
            if (id == 1) {
                Checkup checkupQuestionnaireRaw = null;
                for (Object obj : checkups) {
                    if (((Checkup) obj).checkupType == CheckupType.TYPE_QUESTIONNAIRE_RAW) {
                        checkupQuestionnaireRaw = (Checkup) obj;
                        break;
                    }
                }
                isCompleted = checkupQuestionnaireRaw != null;
                referenceId = checkupQuestionnaireRaw != null ? checkupQuestionnaireRaw.id : null;
                // Count 1 is reported only when a questionnaire exists; a post happens only if
                // the task's reported count is below 1.
                if (isCompleted) {
                    // The full task list is passed, not filteredTasks, so the reported-count
                    // lookup can see every task.
                    ObserveFirstWeekRewardTasksUseCase.launchProgressUpdate(useCase, tasks, 1, referenceId, 1, null, 16);
                }
                completionCount = isCompleted ? 1 : 0;
            } else if (id == 2) {
                Checkup earnedCheckup = null;
                for (Object obj : checkups) {
                    if (((Checkup) obj).checkupType == CheckupType.TYPE_CHECKUP_RAW) {
                        earnedCheckup = (Checkup) obj;
                        break;
                    }
                }
                // Task 2 needs the first raw checkup to carry a veldarioKey; that checkup's id is
                // still returned as the reference id when the key is missing.
                isCompleted = (earnedCheckup != null ? earnedCheckup.veldarioKey : null) != null;
                referenceId = earnedCheckup != null ? earnedCheckup.id : null;
                if (isCompleted) {
                    ObserveFirstWeekRewardTasksUseCase.launchProgressUpdate(useCase, tasks, 2, referenceId, 1, null, 16);
                }
                completionCount = isCompleted ? 1 : 0;
            } else if (id == 9) {
                List<Integer> tertiaryIds = SampleIds.tertiaryIds;
                // The count is the number of tertiary ids minus the number of tasks that survived
                // the filter, and completion requires that difference to be exactly 3. Example: 4
                // tertiary ids and 1 remaining task give count 3 and completed; 2 remaining tasks
                // give count 2, not completed. The difference can be zero or negative.
                isCompleted = tertiaryIds.size() - filteredTasks.size() == 3;
                completionCount = tertiaryIds.size() - filteredTasks.size();
                // Any positive difference posts a count of 1, not the difference itself.
                if (completionCount > 0) {
                    ObserveFirstWeekRewardTasksUseCase.launchProgressUpdate(useCase, tasks, 9, null, 1, null, 16);
                }
                referenceId = null;
            } else if (id == 3) {
                // Task 3 reports at most 1 however many completions the week holds, and takes its
                // reference id from the checkup chosen by the first search.
                completionCount = Math.min(1, filteredTaskCompletion.size());
                isCompleted = !filteredTaskCompletion.isEmpty();
                referenceId = checkupQuestionnaire != null ? checkupQuestionnaire.id : null;
                if (isCompleted) {
                    ObserveFirstWeekRewardTasksUseCase.launchProgressUpdate(useCase, tasks, 3, referenceId, 1, null, 16);
                }
            } else if (id == 5) {
                // Task 5 mirrors the view-offers flag directly, and no update is posted for it.
                isCompleted = viewOffersEnabled;
                completionCount = isCompleted ? 1 : 0;
                referenceId = null;
            } else if (id == 4) {
                // For task 4, any matching completion this week gives count 1, and nothing is
                // posted.
                isCompleted = !filteredTaskCompletion.isEmpty();
                completionCount = isCompleted ? 1 : 0;
                referenceId = null;
            } else {
                // Other ids count every completion in the week. lastOrNull is null for an empty
                // list, so a week with no completions is not completed.
                isCompleted = CollectionsKt.lastOrNull(filteredTaskCompletion) != null;
                completionCount = filteredTaskCompletion.size();
                referenceId = null;
            }
            taskStates.add(new TaskState(task, isCompleted, referenceId, completionCount));
        }
        // The weekly points list passes through unchanged beside the computed states.
        return new ObserveRewardTasksUseCase.RewardTasksBundle(taskStates, this.weeklyPointItems);
    }
}
