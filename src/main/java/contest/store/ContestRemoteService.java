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
import nt.r_2;
import rt.d_2;

/**
 * Remote counterpart of the challenge store. Every method takes a continuation and returns Object.
 */
public interface ContestRemoteService {
    Object fetchAll(d_2<? super List<ChallengeListItem>> continuation);

    Object fetchDetails(String str, String str2, d_2<? super ChallengeParticipantFull> continuation);

    Object fetchEntries(d_2<? super List<ChallengeListItem>> continuation);

    Object fetchPage(String str, int i, d_2<? super List<ChallengeChatItem>> continuation);

    Object fetchRecord(String str, d_2<? super Challenge> continuation);

    Object fetchRemoteSummary(String str, String str2, d_2<? super ChallengeParticipationResponse> continuation);

    /**
     * Unlike the local observe methods, getting this stream needs a continuation. The stream then
     * yields single chat items.
     */
    Object observeUser(d_2<? super tw.d_2<ChallengeChatItem>> continuation);

    Object sendUpdate(String str, ChallengeChatPost challengeChatPost, d_2<? super r_2> continuation);

    /**
     * All three Strings share a type, so swapped String arguments still compile.
     */
    Object submitRequest(String str, String str2, List<ActivityEntry> list, int i, String str3, d_2<? super r_2> continuation);

    Object uploadFile(File file, String str, d_2<? super r_2> continuation);
}
