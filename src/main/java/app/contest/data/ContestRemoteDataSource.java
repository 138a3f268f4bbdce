package app.contest.data;

import app.model.LifestyleNameValue;
import app.offer.Offer;
import app.offer.OfferAndGroup;
import app.offer.OfferCategory;
import app.offer.OfferGroupFull;

import java.util.List;

import rt.d_2;

/**
 * Remote source for contests. A detail fetch takes a participant id as well as the contest id.
 */
public interface ContestRemoteDataSource {
    Object fetchContestsByGroups(List<LifestyleNameValue> list, d_2<? super List<OfferCategory>> continuation);

    Object fetchContestDetail(String contestId, String participantId, d_2<? super Offer> continuation);

    Object fetchContestGroup(String groupId, d_2<? super OfferGroupFull> continuation);

    Object fetchParticipant(String participantId, d_2<? super OfferAndGroup> continuation);
}
