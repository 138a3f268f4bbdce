/*
 * Contract for persisting a batch of cached completed tasks with a single suspending call.
 */
package app.data.db;

import app.cache.weekly.CachedCompletedTask;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CompletedTaskDao {
   Object insertCompletedTasks(List<CachedCompletedTask> list, Continuation<? super Unit> continuation);
}
