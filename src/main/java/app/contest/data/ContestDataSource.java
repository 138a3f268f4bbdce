/*
 * Declares the local contest store as Kotlin suspend functions called from Java. Each method that
 * takes a Continuation returns either its result or the coroutine suspension marker; if it
 * suspends, it resumes the continuation later. The three Flow methods return streams that callers
 * collect to follow the contest list, one contest or one group.
 */
package app.contest.data;

import app.offer.Offer;
import app.offer.OfferAndGroup;
import app.offer.OfferCategory;
import app.offer.OfferGroupFull;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ContestDataSource {

    Object getContests(Continuation<? super List<OfferCategory>> continuation);

    /**
     * Completes with Unit, so callers learn only whether the save succeeded or threw.
     */
    Object saveContests(List<OfferCategory> list, Continuation<? super Unit> continuation);

    Object deleteContest(String contestId, Continuation<? super Unit> continuation);

    Object setContestActive(String contestId, boolean active, Continuation<? super Unit> continuation);

    kotlinx.coroutines.flow.Flow<List<OfferCategory>> observeContests();

    Object saveContestDetail(Offer contest, Continuation<? super Unit> continuation);

    Object getContestDetail(String contestId, Continuation<? super Offer> continuation);

    Object saveContestGroup(OfferGroupFull group, Continuation<? super Unit> continuation);

    Object getContestGroup(String groupId, Continuation<? super OfferGroupFull> continuation);

    kotlinx.coroutines.flow.Flow<Offer> observeContestDetail(String contestId);

    Object saveParticipant(OfferAndGroup participant, Continuation<? super Unit> continuation);

    kotlinx.coroutines.flow.Flow<OfferGroupFull> observeContestGroup(String groupId);
}
