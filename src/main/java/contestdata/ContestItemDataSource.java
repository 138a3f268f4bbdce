package contestdata;

import app.goal.GoalSyncItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores GoalSyncItem records. saveItems takes one item, while getItems returns a list.
 */
public interface ContestItemDataSource {
   Object deleteById(String id, Continuation<? super Unit> continuation);

   Object getItems(Continuation<? super List<GoalSyncItem>> continuation);

   Object saveItems(GoalSyncItem goalSyncItem, Continuation<? super Unit> continuation);
}
