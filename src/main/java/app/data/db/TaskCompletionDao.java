/*
 * Abstract DAO for cached task completions. It can delete by a week cutoff, delete one completion
 * by task, reference and date, and read all completions of a task.
 */
package app.data.db;

import app.database.BaseDao;

import app.tasks2.CachedTaskCompletionData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class TaskCompletionDao extends BaseDao {
   public abstract Object deleteOlderThanWeek(int weekNumber, Continuation<? super Integer> continuation);

   public abstract Object deleteTaskCompletion(int taskId, String referenceId, String dateOfAchievement, Continuation<? super Unit> continuation);

   public abstract Object getTaskCompletions(int taskId, Continuation<? super List<CachedTaskCompletionData>> continuation);
}
