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

/**
 * Suspend methods follow the same convention: the Object result is the value or the suspended
 * marker.
 */
public interface UploadDataSource {

    Object saveCredentials(String first, String second, String third, Continuation<? super Unit> continuation);

    Object loadReports(String first, String second, String third, Continuation<? super List<ContestMessage>> continuation);

    Object loadExplanationList(Continuation<? super List<ContestListItem>> continuation);

    Object getParticipantById(String first, String second, Continuation<? super ContestParticipant> continuation);

    /**
     * Suspends first and only then produces a Flow, rather than returning the stream directly.
     */
    Object addContentToList(Continuation<? super Flow<ContestMessage>> continuation);

    Object getExplanationContent(String id, Continuation<? super ContestDetailWithParticipantsAndGroups> continuation);

    Object loadProfile2(String first, String second, String third, Continuation<? super ContestGroup> continuation);

    Object uploadFile(File file, String name, Continuation<? super Unit> continuation);

    Object uploadFileWithDetails(File file, String first, String second, Continuation<? super Unit> continuation);

    Object login(String first, String second, String third, Continuation<? super UserParticipation> continuation);

    Object createUser(JoinContestData joinContestData, String value, Continuation<? super UserParticipation> continuation);

    Object fetchExplanations(Continuation<? super List<ContestListItem>> continuation);

    /**
     * count is passed apart from list, so it need not equal list.size().
     */
    Object saveCheckupAnswers(String first, String second, List<ActivityEntry> list, int count, String third, Continuation<? super Unit> continuation);
}
