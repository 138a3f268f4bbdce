/*
 * Coroutine-style contest store; each loading, fetching, saving, counting, deleting and clearing
 * call takes a Continuation and returns Object, holding either the result or a suspension marker.
 */
package app.contest.storage;

import java.io.File;

import media.MediaContainer;
import media.MediaItem;
import media.MediaItemContainer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContestStorage {

    Object loadContests(Continuation<? super Unit> continuation);

    /**
     * The only member here that returns its value directly instead of through a Continuation.
     */
    File getFile(String name);

    Object fetchContest(String id, Continuation<? super MediaItem> continuation);

    Object saveContest(MediaContainer mediaContainer, Continuation<? super Unit> continuation);

    Object clearContests(Continuation<? super Unit> continuation);

    Object countContests(Continuation<? super Integer> continuation);

    Object deleteContest(String id, Continuation<? super Unit> continuation);

    Object loadLatestContest(Continuation<? super MediaItemContainer> continuation);
}
