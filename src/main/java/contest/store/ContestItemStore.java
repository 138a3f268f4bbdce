/*
 * Local store contract for contests, their chat items and participant summaries, keyed by String
 * ids. Each method with a trailing Continuation and an Object return is a Kotlin suspend function
 * whose result has the continuation's type, Unit for writes. The observe methods return Flows that
 * callers collect to follow changes.
 */
package contest.store;

import app.challenge2.Challenge;
import app.challenge2.ChallengeListItem;
import app.challenge2.ChallengeParticipantFull;
import app.challenge2.ChallengeParticipantListItem;
import app.challenge3.ChallengeChatItem;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContestItemStore {
    Object fetchEntry(String str, Continuation<? super Challenge> continuation);

    Object fetchItem(String str, Continuation<? super ChallengeChatItem> continuation);

    Object fetchSummary(String str, Continuation<? super ChallengeParticipantListItem> continuation);

    Object insertItem(ChallengeChatItem challengeChatItem, Continuation<? super Unit> continuation);

    Object insertItems(List<ChallengeListItem> list, Continuation<? super Unit> continuation);

    /**
     * Streams lists of the same ChallengeListItem type that insertItems and updateItems write.
     */
    kotlinx.coroutines.flow.Flow<List<ChallengeListItem>> observeEntries();

    /**
     * Single-contest counterpart of fetchEntry: same String key and Challenge type, but as a
     * stream instead of one read; updateEntry writes this type.
     */
    kotlinx.coroutines.flow.Flow<Challenge> observeEntry(String str);

    /**
     * Chat items for one id; replaceItems writes a whole list for an id, and insertItem writes a
     * single item.
     */
    kotlinx.coroutines.flow.Flow<List<ChallengeChatItem>> observeItems(String str);

    kotlinx.coroutines.flow.Flow<ChallengeParticipantFull> observeStatus(String str);

    kotlinx.coroutines.flow.Flow<ChallengeParticipantListItem> observeSummary(String str);

    /**
     * Returns a list per String key, while observeSummary and fetchSummary return a single
     * ChallengeParticipantListItem.
     */
    kotlinx.coroutines.flow.Flow<List<ChallengeParticipantListItem>> observeSummaries(String str);

    Object replaceItems(String str, List<ChallengeChatItem> list, Continuation<? super Unit> continuation);

    Object setFlag(String str, boolean z, Continuation<? super Unit> continuation);

    Object setLabel(String str, String str2, Continuation<? super Unit> continuation);

    Object updateEntry(Challenge challenge, Continuation<? super Unit> continuation);

    Object updateItems(List<ChallengeListItem> list, Continuation<? super Unit> continuation);

    /**
     * Pairs with observeStatus: both take the String id and the full participant type.
     */
    Object updateStatus(String str, ChallengeParticipantFull challengeParticipantFull, Continuation<? super Unit> continuation);
}
