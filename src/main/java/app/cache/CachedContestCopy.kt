package app.cache

/** Kotlin's copy for the Java CachedContest, with the members its callers change. */
fun CachedContest.copy(
    setTrackerTimestamp: Long? = this.setTrackerTimestamp,
    trackerConnectionId: String? = this.trackerConnectionId
): CachedContest = CachedContest(contestId, allowConversionActivity, allowConversionCycling, allowManualTracking, contestName, startDate, stateId, timeLimit, timezone, trackId, typeId, invitationMail, timestamp, mediaBundleName, feedMediaBundleName, chatBadgeCount, allowCrossGroupChat, userJoinedWithParticipantId, setTrackerTimestamp, trackerConnectionId)
