package contest.store;

import app.challenge2.Challenge;
import app.challenge2.ChallengeListItem;
import app.challenge2.ChallengeParticipantFull;
import app.challenge2.ChallengeParticipantListItem;
import app.challenge3.ChallengeChatItem;
import java.util.List;
import nt.r_2;
import rt.d_2;

/**
 * Local store for challenges, chat items and participants. Methods that take a continuation return
 * Object. Observe methods need no continuation and return a tw.d_2 stream directly.
 */
public interface ContestItemStore {
    Object fetchEntry(String str, d_2<? super Challenge> continuation);

    Object fetchItem(String str, d_2<? super ChallengeChatItem> continuation);

    Object fetchSummary(String str, d_2<? super ChallengeParticipantListItem> continuation);

    Object insertItem(ChallengeChatItem challengeChatItem, d_2<? super r_2> continuation);

    Object insertItems(List<ChallengeListItem> list, d_2<? super r_2> continuation);

    tw.d_2<List<ChallengeListItem>> observeEntries();

    tw.d_2<Challenge> observeEntry(String str);

    tw.d_2<List<ChallengeChatItem>> observeItems(String str);

    tw.d_2<ChallengeParticipantFull> observeStatus(String str);

    tw.d_2<ChallengeParticipantListItem> observeSummary(String str);

    tw.d_2<List<ChallengeParticipantListItem>> observeSummaries(String str);

    /**
     * replaceItems is keyed by a String and takes chat items. insertItems and updateItems take
     * list items and no key.
     */
    Object replaceItems(String str, List<ChallengeChatItem> list, d_2<? super r_2> continuation);

    Object setFlag(String str, boolean z, d_2<? super r_2> continuation);

    Object setLabel(String str, String str2, d_2<? super r_2> continuation);

    Object updateEntry(Challenge challenge, d_2<? super r_2> continuation);

    Object updateItems(List<ChallengeListItem> list, d_2<? super r_2> continuation);

    Object updateStatus(String str, ChallengeParticipantFull challengeParticipantFull, d_2<? super r_2> continuation);
}
