package app.contest.data;

import app.offer.Offer;
import app.offer.OfferAndGroup;
import app.offer.OfferCategory;
import app.offer.OfferGroupFull;

import java.util.List;

import nt.r_2;

import rt.d_2;

/**
 * Local store of contest categories, details and groups. Details are saved whole and read back or
 * observed by contest id. Groups are handled the same way by group id.
 */
public interface ContestDataSource {

    Object getContests(d_2<? super List<OfferCategory>> continuation);

    Object saveContests(List<OfferCategory> list, d_2<? super r_2> continuation);

    Object deleteContest(String contestId, d_2<? super r_2> continuation);

    Object setContestActive(String contestId, boolean active, d_2<? super r_2> continuation);

    tw.d_2<List<OfferCategory>> observeContests();

    Object saveContestDetail(Offer contest, d_2<? super r_2> continuation);

    Object getContestDetail(String contestId, d_2<? super Offer> continuation);

    Object saveContestGroup(OfferGroupFull group, d_2<? super r_2> continuation);

    Object getContestGroup(String groupId, d_2<? super OfferGroupFull> continuation);

    tw.d_2<Offer> observeContestDetail(String contestId);

    Object saveParticipant(OfferAndGroup participant, d_2<? super r_2> continuation);

    tw.d_2<OfferGroupFull> observeContestGroup(String groupId);
}
