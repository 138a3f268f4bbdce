/*
 * Remote contract for contests: fetches lists, single records, participant details and chat pages,
 * and sends posts, submissions and files. Every method is a Kotlin suspend function with a
 * trailing Continuation and an Object return. observeUser suspends to obtain a Flow of chat items
 * instead of returning one directly.
 */
package contest.store;

import activity.ActivityEntry;
import app.challenge2.Challenge;
import app.challenge2.ChallengeListItem;
import app.challenge2.ChallengeParticipantFull;
import app.challenge3.ChallengeChatItem;
import app.challenge3.ChallengeChatPost;
import challenge.ChallengeParticipationResponse;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContestRemoteService {
    /**
     * fetchAll and fetchEntries both produce ChallengeListItem lists, the type that
     * ContestItemStore.insertItems and updateItems take.
     */
    Object fetchAll(Continuation<? super List<ChallengeListItem>> continuation);

    Object fetchDetails(String str, String str2, Continuation<? super ChallengeParticipantFull> continuation);

    Object fetchEntries(Continuation<? super List<ChallengeListItem>> continuation);

    /**
     * Takes an id and an int and returns the ChallengeChatItem list type that
     * ContestItemStore.replaceItems stores.
     */
    Object fetchPage(String str, int i, Continuation<? super List<ChallengeChatItem>> continuation);

    Object fetchRecord(String str, Continuation<? super Challenge> continuation);

    Object fetchRemoteSummary(String str, String str2, Continuation<? super ChallengeParticipationResponse> continuation);

    Object observeUser(Continuation<? super kotlinx.coroutines.flow.Flow<ChallengeChatItem>> continuation);

    Object sendUpdate(String str, ChallengeChatPost challengeChatPost, Continuation<? super Unit> continuation);

    /**
     * Takes two Strings, a list of ActivityEntry, an int and a third String, and completes with
     * Unit.
     */
    Object submitRequest(String str, String str2, List<ActivityEntry> list, int i, String str3, Continuation<? super Unit> continuation);

    Object uploadFile(File file, String str, Continuation<? super Unit> continuation);
}
