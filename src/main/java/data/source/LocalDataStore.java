package data.source;

import app.badges.ParticipantBadgesItem;
import app.reward.Redemption;
import app.reward.Reward;
import app.task.model.TaskCompletionData;
import app.task.model.TaskListItem;
import kotlin.Unit;
import progress.model.WeeklyPointsItem;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Methods that take a Continuation suspend and deliver their result through it. The observe
 * methods return flows, which emit whenever stored data changes, instead of one-off reads.
 */
public interface LocalDataStore {
    Object getCurrentActivity(Continuation<? super Redemption> continuation);

    /**
     * Goal count and goal history are both looked up by week number.
     */
    Object getGoalCount(int weekNumber, Continuation<? super Integer> continuation);

    Object getGoalHistory(int weekNumber, Continuation<? super List<TaskCompletionData>> continuation);

    Object getLatestEntry(Continuation<? super WeeklyPointsItem> continuation);

    Object insertActivities(List<Redemption> activities, Continuation<? super Unit> continuation);

    Object insertActivitySources(List<Reward> sources, Continuation<? super Unit> continuation);

    Object insertActivityTypes(List<WeeklyPointsItem> types, Continuation<? super Unit> continuation);

    /**
     * The timestamp and the value are passed as strings.
     */
    Object insertGoal(int goalTypeId, String goalTimestamp, String goalValue, Continuation<? super Unit> continuation);

    Object insertGoals(List<TaskListItem> goals, Continuation<? super Unit> continuation);

    Object insertSummary(ParticipantBadgesItem summary, Continuation<? super Unit> continuation);

    Object updateGoal(TaskCompletionData goalChangeData, Continuation<? super Unit> continuation);

    Object updateStatus(int oldStatus, int newStatus, Continuation<? super Unit> continuation);

    Flow<List<Redemption>> observeActivities();

    Flow<List<Reward>> observeActivitySources();

    Flow<List<WeeklyPointsItem>> observeActivityTypes();

    Flow<List<WeeklyPointsItem>> observeGoalTypes();

    Flow<List<TaskListItem>> observeGoals();

    Flow<List<ParticipantBadgesItem>> observeSummaries();
}
