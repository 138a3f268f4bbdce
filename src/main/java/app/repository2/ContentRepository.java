/*
 * Declares the contest data operations. One-shot suspend-style methods take a Continuation last
 * and return a result or the suspension marker, while observe methods return a Flow to collect.
 * Many one-shot reads have an observe counterpart of the same type, such as getFolder and
 * observeFolder for ContestListItem, or fetchRemoteItem and observeRemoteItem for
 * UserParticipation.
 */
package app.repository2;

import activity.ActivityEntry;
import app.contest.model.ContestListItem;
import app.contest.model2.ContestMessage;
import app.contest.model3.UserParticipation;
import app.contest.model4.ContestDetailInformation;
import app.contest.model4.ContestDetailWithParticipantsAndGroups;
import app.contest.model4.ContestGroupSimple;
import app.contest.model4.ContestTrack;
import app.contest4.JoinContestResponse;
import app.contest8.ContestGroup;
import app.contest8.ContestParticipant;
import contest.JoinContestData;
import java.io.File;
import java.util.List;
import maps.route.Route2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ContentRepository {
    /**
     * Methods resolving to Unit report only completion; a failure reaches the caller as a thrown
     * exception.
     */
    Object renameFolder(String first, String second, Continuation<? super Unit> continuation);
    Object fetchDetails(String first, Continuation<? super ContestDetailWithParticipantsAndGroups> continuation);
    Object updateTitle(String first, String second, String third, Continuation<? super Unit> continuation);
    /**
     * getAllFolders, loadAllFolders and loadFolders share this signature, and observeAllFolders
     * streams the same ContestListItem list type.
     */
    Object getAllFolders(Continuation<? super List<ContestListItem>> continuation);
    Object getItemsForFolder(String first, Continuation<? super List<ContestGroupSimple>> continuation);
    /**
     * Flow-returning members other than observeFlowRecords are plain functions, so a caller needs
     * no coroutine to obtain the stream, only to collect it.
     */
    Flow<ContestParticipant> observeItemSummary(String first);
    Object getFolder(String first, Continuation<? super ContestListItem> continuation);
    Flow<List<ContestGroup>> observeItemsBySource(String first);
    Flow<List<ContestParticipant>> observeItemEntries(String first);
    /**
     * observeDetails and fetchSummary both carry ContestDetailInformation; fetchDetails resolves
     * to ContestDetailWithParticipantsAndGroups instead.
     */
    Flow<ContestDetailInformation> observeDetails(String first);
    Flow<List<ContestParticipant>> observeAllEntries(String first);
    Object createEntry(String first, String second, List<ActivityEntry> entries, int count, String third, Continuation<? super Unit> continuation);
    /**
     * ContestMessage records enter here and come back from findRecord, observeRecords,
     * searchRecords and observeFlowRecords.
     */
    Object insertRecord(ContestMessage stepGoalProgress, Continuation<? super Unit> continuation);
    Flow<ContestListItem> observeFolder(String first);
    Object fetchRemoteItem(String first, Continuation<? super UserParticipation> continuation);
    Object deleteEntry(String first, String second, Continuation<? super Unit> continuation);
    Object fetchSummary(String first, Continuation<? super ContestDetailInformation> continuation);
    Flow<UserParticipation> observeRemoteItem(String first);
    Flow<ContestGroup> observeRecord(String first);
    Flow<List<ContestGroupSimple>> observeItemsForFolder(String first);
    Flow<List<ContestListItem>> observeAllFolders();
    /**
     * Takes the same UserParticipation type that addItem, fetchRemoteItem and observeRemoteItem
     * produce.
     */
    Object updateItem(UserParticipation userParticipation, Continuation<? super Unit> continuation);
    /**
     * importFile is the only member taking a java.io.File.
     */
    Object importFile(File file, String first, Continuation<? super Unit> continuation);
    Object moveItem(String first, String second, String third, Continuation<? super Unit> continuation);
    Object removeItem(String first, String second, Continuation<? super Unit> continuation);
    /**
     * Resolves to a JoinContestResponse for the given save data and id.
     */
    Object exportItem(JoinContestData saveTrackData, String first, Continuation<? super JoinContestResponse> continuation);
    Object findRecord(String first, Continuation<? super ContestMessage> continuation);
    Flow<List<ContestMessage>> observeRecords(String first);
    Object markAsRead(String first, String second, Continuation<? super Unit> continuation);
    Object addItem(String first, String second, String third, Continuation<? super UserParticipation> continuation);
    /**
     * syncBatch is the only member declaring throws Exception, so Java callers must catch or
     * declare it; its Route2 is the input type of ItemMapper.
     */
    Object syncBatch(ContestTrack contestTrack, Continuation<? super Route2> continuation) throws Exception;
    /**
     * Unlike the other observe members, observeFlowRecords suspends first and only then resolves
     * to its Flow.
     */
    Object observeFlowRecords(Continuation<? super Flow<ContestMessage>> continuation);
    Object loadAllFolders(Continuation<? super List<ContestListItem>> continuation);
    Object searchRecords(String first, String second, String third, Continuation<? super List<ContestMessage>> continuation);
    Object loadFolders(Continuation<? super List<ContestListItem>> continuation);
    Object loadEntries(String first, Continuation<? super List<ContestGroup>> continuation);
}
