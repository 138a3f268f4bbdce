package data.source;

import app.badges.ParticipantBadgesItem;
import app.reward.Redemption;
import app.reward.Reward;
import app.task.model.TaskListItem;
import app.task.model.TaskPost;
import kotlin.Unit;
import progress.model.WeeklyPointsItem;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Every call suspends and completes through the given Continuation, with a result or a failure.
 */
public interface RemoteDataSource {
  Object deleteRemoteEntry(String id, Continuation<? super Unit> continuation);

  /**
   * Returns the image as raw bytes.
   */
  Object downloadImage(String url, Continuation<? super byte[]> continuation);

  Object fetchActivities(Continuation<? super List<Redemption>> continuation);

  Object fetchActivityTypes(Continuation<? super List<Reward>> continuation);

  Object fetchGoalTypes(Continuation<? super List<TaskListItem>> continuation);

  Object fetchGoals(int weekNumber, Continuation<? super List<WeeklyPointsItem>> continuation);

  Object fetchSummary(Continuation<? super ParticipantBadgesItem> continuation);

  Object uploadGoal(TaskPost goalPost, Continuation<? super Unit> continuation);
}
