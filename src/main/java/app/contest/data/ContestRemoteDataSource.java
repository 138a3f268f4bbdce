/*
 * Declares the remote side as Kotlin suspend functions seen from Java, each delivering its result
 * or the suspension marker through the Continuation. The detail fetch takes a participant id along
 * with the contest id, and contest lists are fetched for a list of LifestyleNameValue entries.
 */
package app.contest.data;

import app.model.LifestyleNameValue;
import app.offer.Offer;
import app.offer.OfferAndGroup;
import app.offer.OfferCategory;
import app.offer.OfferGroupFull;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ContestRemoteDataSource {
    Object fetchContestsByGroups(List<LifestyleNameValue> list, Continuation<? super List<OfferCategory>> continuation);

    Object fetchContestDetail(String contestId, String participantId, Continuation<? super Offer> continuation);

    Object fetchContestGroup(String groupId, Continuation<? super OfferGroupFull> continuation);

    Object fetchParticipant(String participantId, Continuation<? super OfferAndGroup> continuation);
}
