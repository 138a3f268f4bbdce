package app.cache

/** Kotlin's copy for the Java CachedContestParticipant, with the members its callers change. */
fun CachedContestParticipant.copy(
    trackerName: String? = this.trackerName
): CachedContestParticipant = CachedContestParticipant(color, groupId, groupName, participantId, lengthSum, nickname, stepsSum, contestId, ranking, points, imageUrl, lastSync, trackerName)
