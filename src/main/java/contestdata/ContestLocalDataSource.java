package contestdata;

import app.goal.Goal;
import app.goal.GoalParticipation;
import app.goal.GoalParticipationRequest;
import app.model.LifestyleNameValue;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Local storage for contests, badges and task entries. Entries are addressed by a key, or by a key
 * and value pair for deleteEntry and updateEntry.
 */
public interface ContestLocalDataSource {
   Object clearTask(String id, Continuation<? super Unit> continuation);

   Object deleteByKey(String key, Continuation<? super Unit> continuation);

   Object deleteEntry(String key, String value, Continuation<? super Unit> continuation);

   Object getBadges(Continuation<? super List<GoalParticipation>> continuation);

   Object getContests(Continuation<? super List<Goal>> continuation);

   Object getTaskName(String id, GoalParticipationRequest goalParticipationRequest, Continuation<? super String> continuation);

   Object mapTasks(List<LifestyleNameValue> values, Continuation<? super List<Goal>> continuation);

   Object updateEntry(String key, String value, Continuation<? super Unit> continuation);
}
