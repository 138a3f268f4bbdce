package app.report.mapper

import app.cache.CachedContestBundle
import app.cache.CachedContestDataDay
import app.cache.CachedContestDetails
import app.cache.CachedContestGroup
import app.cache.CachedContestMessageWithMedia
import app.cache.CachedTimeToGoal
import app.contest.model.ContestListItem
import app.contest.model2.ContestMessage
import app.contest.model3.ContestWayPoint
import app.contest.model4.ContestDetailInformation
import app.contest.model4.ContestGroupSimple
import app.contest.model4.ContestTrack
import app.contest.participation.toOfferRecord
import app.contest8.ContestDay
import app.contest8.ContestGroup
import app.contest8.TimeToGoal
import app.feed.toMediaItem
import app.media.MediaUrlResolver
import app.tracking.TrackerConnection

/* The contest cache's read and write mappings between its Room rows and the contest models. */

/**
 * A stored contest with its participation, media and tracker connection as a list item; null
 * when the row holds no contest.
 */
fun CachedContestDetails.toContestListItem(imageUrlRetriever: MediaUrlResolver): ContestListItem? {
    val contest = contest ?: return null
    val tracker = trackerConnection?.let {
        TrackerConnection(it.connectionId, it.deviceTypeId, it.accessToken, it.refreshToken, it.expirationTime,
            it.accountName, it.lastSyncedTimestamp, it.trackerId)
    }
    return ContestUtils.toDisplayItem(
        contest,
        contestParticipation?.toOfferRecord(),
        toMediaItem(mediaItem, contest.mediaBundleName, imageUrlRetriever),
        toMediaItem(feedMediaItem, contest.feedMediaBundleName, imageUrlRetriever),
        tracker,
    )
}

/** A stored contest with its track and waypoints (in their order on the route) as the contest's details. */
fun CachedContestBundle.toContestDetail(imageUrlRetriever: MediaUrlResolver): ContestDetailInformation {
    val track = trackBundle?.track?.let { track ->
        ContestTrack(
            track.description ?: "", track.id ?: "", track.length, track.name ?: "", track.position, track.steps,
            track.zoom, track.path ?: "", null, track.style,
            trackBundle!!.waypoints.orEmpty().sortedBy { it.waypoint.position }.map { bundle ->
                val point = bundle.waypoint
                ContestWayPoint(point.id, point.lat, point.lng, point.position, point.stopover, point.trackId, point.image,
                    point.text, point.link, point.orientation, toMediaItem(bundle.media, point.image, imageUrlRetriever))
            },
            track.paddingBottom, track.paddingRight, track.paddingLeft, track.paddingTop,
        )
    }
    return ContestDetailInformation(
        contest.allowConversionActivity, contest.allowConversionCycling, contest.allowManualTracking, contest.contestId,
        contest.contestName, contest.startDate, contest.timeLimit, contest.timezone, contest.trackId, contest.invitationMail,
        track, contest.userJoinedWithParticipantId, contest.allowCrossGroupChat, contest.mediaBundleName, contest.typeId,
        toMediaItem(mediaItem, contest.mediaBundleName, imageUrlRetriever), contest.chatBadgeCount,
        contest.setTrackerTimestamp, contest.trackerConnectionId,
    )
}

fun CachedContestGroup.toContestGroupSimple(): ContestGroupSimple =
    ContestGroupSimple(color, contestId, groupId, name, participantId, rank)

/** A stored group with its days (null: not loaded) as the contest's group. */
fun CachedContestGroup.toContestGroup(days: List<CachedContestDataDay>?): ContestGroup = ContestGroup(
    color, days?.map { ContestDay(it.date, it.length, it.steps) }, groupId, lengthSum, name, stepsSum, contestId,
    participantId, rank, timeToGoal?.let { TimeToGoal(it.days, it.hours, it.minutes) },
)

/** A group of the contest [contestId] as its stored row (its days are stored apart). */
fun ContestGroup.toCachedContestGroupDays(contestId: String): CachedContestGroup = CachedContestGroup(
    contestId, color, id, lengthSum, name, stepsSum, userJoinedWithParticipantId, rank,
    timeToGoal?.let { CachedTimeToGoal(it.days, it.hours, it.minutes) },
)

/** A stored chat message with its picture's media as the app's message. */
fun CachedContestMessageWithMedia.toDetailModel(imageUrlRetriever: MediaUrlResolver): ContestMessage {
    val stored = message
    return ContestMessage(
        stored.contestId, stored.createdTSUtc, stored.isMessageOwner, stored.message, stored.messageId,
        stored.messageHeader, stored.nickname, stored.participantId, stored.syncOperation, stored.syncVersion,
        stored.messageTypeId, toMediaItem(media, stored.imageBundleName, imageUrlRetriever), stored.imageBundleName,
        stored.participantImageUrl,
    )
}
