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
}
