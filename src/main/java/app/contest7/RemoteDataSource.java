/*
 * Declares the remote store behind the contest screens. It covers users, groups, participants,
 * answers, explanation items, reports, sessions and stored string values. Calls take two forms.
 * Suspend-style methods take a Continuation and return either their result or the coroutine
 * suspended marker. Observe methods return a kotlinx Flow that emits the entity or list for an id.
 * Most entities offer both forms, so a caller can load once or keep collecting; participants are
 * only observed or updated here.
 */
package app.contest7;

import java.util.List;

import app.contest.model.ContestListItem;
import app.contest.model2.ContestMessage;
import app.contest.model3.UserParticipation;
import app.contest.model4.ContestDetailInformation;
import app.contest.model4.ContestDetailWithParticipantsAndGroups;
import app.contest.model4.ContestGroupSimple;
import app.contest.model4.ContestTrack;
import app.contest8.ContestGroup;
import app.contest8.ContestParticipant;
import maps.route.Route2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface RemoteDataSource {

    Object saveUser(UserParticipation user, Continuation<? super Unit> continuation);

    Object loadUser(String id, Continuation<? super UserParticipation> continuation);

    Flow<List<ContestGroup>> observeProfiles(String id);

    Flow<List<ContestParticipant>> observeParticipantList(String id);

    /**
     * Declares a checked Exception, the only method in this interface that does, so Java callers
     * must catch or rethrow it; it resolves to a Route2 for the given tracking session.
     */
    Object loadResult(ContestTrack trackingSession, Continuation<? super Route2> continuation) throws Exception;

    Object updateProfile(String id, ContestGroup profile, Continuation<? super Unit> continuation);

    Flow<List<ContestParticipant>> observeParticipants(String id);

    Object loadAnswers(String id, Continuation<? super List<ContestGroupSimple>> continuation);

    Object loadExplanations(Continuation<? super List<ContestListItem>> continuation);

    Object saveExplanations(List<ContestListItem> list, Continuation<? super Unit> continuation);

    Object submitCheckup(ContestDetailWithParticipantsAndGroups contestDetail, Continuation<? super Unit> continuation);

    Flow<ContestParticipant> observeParticipant(String id);

    Object saveReport(ContestMessage contestMessage, Continuation<? super Unit> continuation);

    Flow<ContestListItem> observeExplanation(String id);

    /**
     * Takes an id and a plain string value, the same shape as saveTrackerConnection, and completes
     * with Unit.
     */
    Object saveCredentials(String id, String value, Continuation<? super Unit> continuation);

    Flow<UserParticipation> observeUser(String id);

    Object loadProfiles(String id, Continuation<? super List<ContestGroup>> continuation);

    Object loadExplanation(String id, Continuation<? super ContestListItem> continuation);

    Object fetchSession(String id, Continuation<? super ContestDetailInformation> continuation);

    Object saveTrackerConnection(String id, String value, Continuation<? super Unit> continuation);

    Flow<List<ContestGroupSimple>> observeAnswers(String id);

    Flow<ContestGroup> observeProfile(String id);

    Object loadReport(String id, Continuation<? super ContestMessage> continuation);

    Flow<List<ContestMessage>> observeReports(String id);

    Object saveReports(List<ContestMessage> list, Continuation<? super Unit> continuation);

    /**
     * Takes no id, unlike observeExplanation, and emits whole lists rather than single items.
     */
    Flow<List<ContestListItem>> observeExplanations();

    Object updateParticipant(String id, ContestParticipant participant, Continuation<? super Unit> continuation);

    Flow<ContestDetailInformation> observeSession(String id);
}
