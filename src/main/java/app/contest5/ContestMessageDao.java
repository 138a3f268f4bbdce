package app.contest5;

import java.util.List;

import app.cache.CachedContestMessageWithMedia;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

/**
 * Reads contest messages for one contest id, each paired with its media bundle when one is stored.
 */
public abstract class ContestMessageDao {

    public abstract Flow<List<CachedContestMessageWithMedia>> observeMessages(String contestId);

    public abstract Object getMessages(String contestId, Continuation<? super List<CachedContestMessageWithMedia>> continuation);

    /** Stores a message (a CachedContestMessage); the result is its row id. */
    public abstract Object insert(Object message, Continuation<? super Long> continuation);

    /** Removes a stored message (a CachedContestMessage); the result is the count of rows removed. */
    public abstract Object delete(Object message, Continuation<? super Integer> continuation);
}
