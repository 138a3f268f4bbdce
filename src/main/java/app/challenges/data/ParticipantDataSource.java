package app.challenges.data;

import app.health.HealthProfilesResponseItem;
import app.health.SaveHealthProfileRequestItem;
import app.model.Checkup;
import app.model.LifestyleNameValue;
import app.model.Page;
import app.questionnaire.QuestionnaireAnswerSet;
import app.report.type.CheckupType;

import java.util.List;

import nt.r_2;

import rt.d_2;

/**
 * Methods ending in a continuation are suspending calls in continuation-passing form. They return
 * either their result or the suspension marker. The observe methods return tw.d_2 values instead
 * of taking a continuation.
 */
public interface ParticipantDataSource {
    Object clearParticipants(d_2<? super r_2> continuation);

    Object deleteChallenge(String challengeId, d_2<? super r_2> continuation);

    Object findParticipant(String challengeId, String participantId, d_2<? super Checkup> continuation);

    Object getAllParticipants(d_2<? super List<Checkup>> continuation);

    Object getParticipantById(String participantId, d_2<? super Checkup> continuation);

    Object getParticipantsPage(int page, d_2<? super List<HealthProfilesResponseItem>> continuation);

    Object insertParticipant(String challengeId, String participantId, QuestionnaireAnswerSet answerSet, d_2<? super Checkup> continuation);

    Object loadParticipants(d_2<? super List<Checkup>> continuation);

    Object loadRanking(int rankingId, String challengeId, d_2<? super Page> continuation);

    Object loadRankingGroups(d_2<? super List<LifestyleNameValue>> continuation);

    tw.d_2<List<Checkup>> observeAllParticipants();

    tw.d_2<Page> observeChallenge(String challengeId);

    tw.d_2<List<Checkup>> observeParticipants();

    /**
     * Unlike loadRanking, which yields one Page, this yields a List of Page for the same rankingId
     * and challengeId.
     */
    tw.d_2<List<Page>> observeRanking(int rankingId, String challengeId);

    Object removeParticipant(String challengeId, String participantId, d_2<? super r_2> continuation);

    Object saveChallengeDetails(String challengeId, CheckupType type, d_2<? super r_2> continuation);

    Object saveParticipant(Checkup participant, d_2<? super r_2> continuation);

    Object saveParticipants(List<SaveHealthProfileRequestItem> participants, d_2<? super r_2> continuation);

    Object setParticipantStatus(String challengeId, String participantId, d_2<? super r_2> continuation);

    Object updatePlace(String challengeId, int place, d_2<? super r_2> continuation);

    /**
     * Takes the same arguments as insertParticipant plus a rankingId.
     */
    Object upsertParticipant(String challengeId, int rankingId, String participantId, QuestionnaireAnswerSet answerSet, d_2<? super Checkup> continuation);
}
