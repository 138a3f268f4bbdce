/*
 * Declares the storage operations for challenges, participants and rankings. Methods that take a
 * Continuation are suspend functions: each returns its result or a suspension marker, and the
 * caller resumes later. The observe methods return Flows instead, which deliver values over time
 * to whoever collects them rather than once.
 */
package app.challenges.data;

import app.health.HealthProfilesResponseItem;
import app.health.SaveHealthProfileRequestItem;
import app.model.Checkup;
import app.model.LifestyleNameValue;
import app.model.Page;
import app.questionnaire.QuestionnaireAnswerSet;
import app.report.type.CheckupType;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ParticipantDataSource {
    Object clearParticipants(Continuation<? super Unit> continuation);

    Object deleteChallenge(String challengeId, Continuation<? super Unit> continuation);

    /**
     * Looks a participant up by both challenge id and participant id, whereas getParticipantById
     * takes the participant id alone.
     */
    Object findParticipant(String challengeId, String participantId, Continuation<? super Checkup> continuation);

    Object getAllParticipants(Continuation<? super List<Checkup>> continuation);

    Object getParticipantById(String participantId, Continuation<? super Checkup> continuation);

    /**
     * Pages are chosen by an int index, and the result is a list of HealthProfilesResponseItem
     * rather than Checkup.
     */
    Object getParticipantsPage(int page, Continuation<? super List<HealthProfilesResponseItem>> continuation);

    Object insertParticipant(String challengeId, String participantId, QuestionnaireAnswerSet answerSet, Continuation<? super Checkup> continuation);

    Object loadParticipants(Continuation<? super List<Checkup>> continuation);

    Object loadRanking(int rankingId, String challengeId, Continuation<? super Page> continuation);

    Object loadRankingGroups(Continuation<? super List<LifestyleNameValue>> continuation);

    kotlinx.coroutines.flow.Flow<List<Checkup>> observeAllParticipants();

    kotlinx.coroutines.flow.Flow<Page> observeChallenge(String challengeId);

    kotlinx.coroutines.flow.Flow<List<Checkup>> observeParticipants();

    /**
     * Unlike loadRanking, which yields a single Page once, this Flow emits lists of Page.
     */
    kotlinx.coroutines.flow.Flow<List<Page>> observeRanking(int rankingId, String challengeId);

    Object removeParticipant(String challengeId, String participantId, Continuation<? super Unit> continuation);

    Object saveChallengeDetails(String challengeId, CheckupType type, Continuation<? super Unit> continuation);

    Object saveParticipant(Checkup participant, Continuation<? super Unit> continuation);

    Object saveParticipants(List<SaveHealthProfileRequestItem> participants, Continuation<? super Unit> continuation);

    Object setParticipantStatus(String challengeId, String participantId, Continuation<? super Unit> continuation);

    Object updatePlace(String challengeId, int place, Continuation<? super Unit> continuation);

    /**
     * Takes the same arguments as insertParticipant plus a ranking id, and likewise yields a
     * Checkup.
     */
    Object upsertParticipant(String challengeId, int rankingId, String participantId, QuestionnaireAnswerSet answerSet, Continuation<? super Checkup> continuation);
}
