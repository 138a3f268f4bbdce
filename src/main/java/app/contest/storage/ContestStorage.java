package app.contest.storage;

import java.io.File;

import media.MediaContainer;
import media.MediaItem;
import media.MediaItemContainer;
import nt.r_2;
import rt.d_2;

/**
 * Every method except getFile takes a continuation as its last parameter; its type argument names
 * the result, such as Integer for countContests.
 */
public interface ContestStorage {

    Object loadContests(d_2<? super r_2> continuation);

    File getFile(String name);

    Object fetchContest(String id, d_2<? super MediaItem> continuation);

    Object saveContest(MediaContainer mediaContainer, d_2<? super r_2> continuation);

    Object clearContests(d_2<? super r_2> continuation);

    Object countContests(d_2<? super Integer> continuation);

    Object deleteContest(String id, d_2<? super r_2> continuation);

    Object loadLatestContest(d_2<? super MediaItemContainer> continuation);
}
