/*
 * Observes the first-week reward tasks for a list of weekly points items by combining the stored
 * tasks, the participant checkups and the view-offers flag. FirstWeekStreamCombiner does the work
 * for each emission. The week number and the seven-day flag are derived once, from the first
 * weekly item, when the stream is built. launchProgressUpdate is the shared helper the combiner
 * calls to post task progress in the background.
 */
package achievements;

import app.challenges.data.ParticipantDataSource;

import app.datetime.DateFormatHelper;

import app.coroutines.AppCoroutineDispatchers;

import app.task.model.TaskListItem;

import app.usecase.UseCase;

import data.source.LocalDataStore;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

import progress.model.WeeklyPointsItem;

public final class ObserveFirstWeekRewardTasksUseCase extends UseCase {
    public final LocalDataStore garlaTor;
    public final ParticipantDataSource checkupRepository;
    public final DateFormatHelper simpleDateFormatter;
    public final RewardWeeklyPointsUseCase postRewardTaskActiveUseCase;
    public final ObserveViewOffersUseCase observeViewOffersUseCase;

    public ObserveFirstWeekRewardTasksUseCase(LocalDataStore garlaTor, ParticipantDataSource checkupRepository, DateFormatHelper simpleDateFormatter, RewardWeeklyPointsUseCase postRewardTaskActiveUseCase, ObserveViewOffersUseCase observeViewOffersUseCase, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(garlaTor, "garlaTor");
        Intrinsics.checkNotNullParameter(checkupRepository, "checkupRepository");
        Intrinsics.checkNotNullParameter(simpleDateFormatter, "simpleDateFormatter");
        Intrinsics.checkNotNullParameter(postRewardTaskActiveUseCase, "postRewardTaskActiveUseCase");
        Intrinsics.checkNotNullParameter(observeViewOffersUseCase, "observeViewOffersUseCase");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.garlaTor = garlaTor;
        this.checkupRepository = checkupRepository;
        this.simpleDateFormatter = simpleDateFormatter;
        this.postRewardTaskActiveUseCase = postRewardTaskActiveUseCase;
        this.observeViewOffersUseCase = observeViewOffersUseCase;
    }

    // Posts an update in the background only when the new count exceeds the count already reported for the task.
    // The Integer argument is a defaulted parameter and is not forwarded.
    public static void launchProgressUpdate(ObserveFirstWeekRewardTasksUseCase useCase, List tasks, int taskId, String referenceId, int count, Integer active, int mask) {
        Object taskInProgress;
        // Linear search for the first task with the given id. If none matches, the reported count
        // is taken as 0, so any positive count posts. Example: reportedCount 1 with count 1 posts
        // nothing, while reportedCount 0 posts.
        Iterator it = tasks.iterator();
        while (true) {
            if (!it.hasNext()) {
                taskInProgress = null;
                break;
            }
            taskInProgress = it.next();
            TaskListItem candidate = (TaskListItem) taskInProgress;
            if (candidate.id == taskId) {
                break;
            }
        }
        TaskListItem foundTask = (TaskListItem) taskInProgress;
        if (count > (foundTask != null ? foundTask.reportedCount : 0)) {
            // GlobalScope ties the launch to no caller's lifetime, so the post is not cancelled
            // when collection stops. Each emission re-checks, so further posts can start for as
            // long as the stored reportedCount stays below count.
            BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FirstWeekPostUpdate(useCase, null, referenceId, taskId, count));
        }
    }

    /**
     * params must be a List of weekly points items; any other type fails the cast, and null fails
     * the non-null check in the overload.
     */
    @Override
    public Flow buildStream(Object params) {
        return buildStream((List) params);
    }

    public Flow<ObserveRewardTasksUseCase.RewardTasksBundle> buildStream(List<WeeklyPointsItem> weeklyPointItems) {
        Intrinsics.checkNotNull(weeklyPointItems);
        // An empty list gives no first item, week number 0 and a false seven-day flag.
        WeeklyPointsItem firstItem = CollectionsKt.firstOrNull(weeklyPointItems);
        int weekNumber = firstItem != null ? firstItem.weekNumber : 0;
        // True when the formatter's daysUntil for the first item's week start is 7 or more, and
        // false for 6. The flag is fixed for the life of the returned flow, so a new stream must
        // be built before it can change.
        boolean sevenDaysPassed = firstItem != null && this.simpleDateFormatter.daysUntil(firstItem.startOfWeek) >= 7;

        return FlowKt.distinctUntilChanged(FlowKt.combine(FlowKt.distinctUntilChanged(this.garlaTor.observeTasks()), FlowKt.distinctUntilChanged(this.checkupRepository.observeParticipants()), FlowKt.distinctUntilChanged(this.observeViewOffersUseCase.invoke(null)), new FirstWeekStreamCombiner(weeklyPointItems, sevenDaysPassed, firstItem, this, weekNumber, null)));
    }
}
