package app.util4

import app.contest.model.ContestListItem
import com.veldario.contest.remote.model.list.ContestListItemRaw

/**
 * A contest of the backend's list (active or history) as the app's list item: the participation,
 * tracker connection and media bundles are joined in later from the cache; a missing badge count
 * is 0.
 */
fun ContestListItemRaw.toListItem(): ContestListItem = ContestListItem(
    contestName,
    id,
    length,
    startDateUtc,
    steps,
    timeLimit,
    0,
    trackName,
    timeZoneId,
    userJoinedWithParticipantId,
    null,
    null,
    false,
    false,
    mediaBundleName,
    null,
    null,
    chatBadgeCount ?: 0,
    null,
    null,
)
