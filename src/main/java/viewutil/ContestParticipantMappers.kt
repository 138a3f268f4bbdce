@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package viewutil

import app.cache.CachedContestParticipant
import app.contest8.ContestParticipant

fun ContestParticipant.toContest(contestId: String): CachedContestParticipant {
    return CachedContestParticipant(
        color,
        groupId,
        groupName,
        id,
        lengthSum,
        nickname,
        stepsSum,
        contestId,
        ranking,
        points,
        imageUrl,
        lastDateSyncTSUtc,
        trackerName,
    )
}
