package contestdata;

import app.goal.Goal;
import app.goal.GoalAdvice;
import app.goal.GoalListItem;
import app.goal.GoalParticipation;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Suspending and Flow-based access to contests and badges. The suspending methods deliver their
 * results through the continuation.
 */
public interface ContestRepository {
   Object findBadge(String id, Continuation<? super GoalAdvice> continuation);

   Object findContestById(String id, Continuation<? super Goal> continuation);

   Object getAllContests(Continuation<? super List<Goal>> continuation);

   Flow<List<GoalListItem>> observeBadges();

   Flow<Goal> observeContest(String id);

   Flow<List<Goal>> observeContests();

   Object replaceContests(List<Goal> contests, Continuation<? super Unit> continuation);

   Object saveBadges(List<GoalParticipation> badges, Continuation<? super Unit> continuation);

   Object saveContestEntry(String key, String value, Continuation<? super Unit> continuation);

   Object updateContestEntry(String key, String value, Continuation<? super Unit> continuation);
}
