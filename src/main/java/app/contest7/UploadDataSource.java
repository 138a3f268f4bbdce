/*
 * Declares upload and fetch calls for contest data, each in suspend style with a Continuation and
 * an Object return. Several fetches are scoped by tenantId, then contestId, then groupId, while
 * history and the active-contest list take no scope at all.
 */
package app.contest7;

import java.io.File;
import java.util.List;

import activity.ActivityEntry;
import app.contest.model.ContestListItem;
import app.contest.model2.ContestMessage;
import app.contest.model3.UserParticipation;
import app.contest.model4.ContestDetailWithParticipantsAndGroups;
import app.contest8.ContestGroup;
import app.contest8.ContestParticipant;
import contest.JoinContestData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface UploadDataSource {

    Object saveNote(String note, String selectedContest, String selectedGroup, Continuation<? super Unit> continuation);

    Object fetchContestMessagesSuspend(String tenantId, String contestId, String groupId, Continuation<? super List<ContestMessage>> continuation);

    Object fetchContestHistory(Continuation<? super List<ContestListItem>> continuation);

    Object fetchContestParticipant(String tenantId, String contestId, String groupId, Continuation<? super ContestParticipant> continuation);

    /**
     * Suspends first and only then yields a Flow, so the caller must await this call before it can
     * collect any chat messages.
     */
    Object observeWebSocketChatMessages(Continuation<? super Flow<ContestMessage>> continuation);

    Object fetchContestDetailsWithParticipantsAndGroups(String tenantId, Continuation<? super ContestDetailWithParticipantsAndGroups> continuation);

    Object fetchContestGroup(String tenantId, String contestId, Continuation<? super ContestGroup> continuation);

    Object uploadFile(File file, String name, Continuation<? super Unit> continuation);

    Object uploadReport(File file, String userId, String contestId, Continuation<? super Unit> continuation);

    Object fetchUserParticipationSuspend(String tenantId, String contestId, String groupId, Continuation<? super UserParticipation> continuation);

    Object joinContestSuspend(JoinContestData joinContestData, String tenantId, Continuation<? super UserParticipation> continuation);

    Object fetchAllActiveContestsSuspend(Continuation<? super List<ContestListItem>> continuation);

    /**
     * Pushes a batch of activity entries for the selected contest and group; activityType is a
     * bare int code alongside the string trackingId.
     */
    Object pushActivitySuspend(String selectedContest, String selectedGroup, List<ActivityEntry> trackEntries, int activityType, String trackingId, Continuation<? super Unit> continuation);
}
