package app.contest5

import app.database.BaseDao
import app.contest.model.ContestListItem
import app.contest.model4.ContestDetailInformation
import app.cache.CachedContest
import app.cache.CachedContestBundle
import app.cache.CachedContestDetails
import app.report.mapper.ContestUtils
import app.text.TextUtil
import kotlinx.coroutines.flow.Flow

abstract class FeedRepository : BaseDao<CachedContest>() {
    abstract fun observeGroups(): Flow<List<CachedContestDetails>>

    abstract suspend fun loadGroups(): List<CachedContestDetails>

    abstract suspend fun loadGroup(id: String): CachedContestDetails?

    abstract fun observeFeed(contestId: String): Flow<CachedContest?>

    abstract suspend fun loadFeed(contestId: String): CachedContest?

    abstract fun observeEpisode(episodeId: String): Flow<CachedContestBundle?>

    abstract suspend fun loadEpisode(episodeId: String): CachedContestBundle?

    abstract suspend fun updateFeedFields(
        name: String,
        startDate: String,
        id: String,
        mediaBundleName: String?,
        chatBadgeCount: Int,
        userJoinedWithParticipantId: String?
    )

    abstract suspend fun loadAllFeeds(): List<CachedContest>

    open suspend fun upsertAll(items: List<ContestListItem>) {
        // Read once before the loop, so each item costs a linear search. Items that repeat a
        // contestId missing from this list each reach z.
        val existing = loadAllFeeds()
        items.forEach { item ->
            val match = existing.find { it.id == item.contestId }
            if (match != null) {
                updateFeedFields(
                    name = item.name,
                    startDate = item.startDate,
                    id = item.contestId,
                    mediaBundleName = item.feedMediaBundleName,
                    chatBadgeCount = item.chatBadgeCount,
                    userJoinedWithParticipantId = match.userJoinedWithParticipantId ?: item.trackId
                )
            } else {
                // Null when there is no bundle name. Otherwise "_Feed" is appended, e.g. "abc"
                // gives "abc_Feed".
                val typeId = item.feedMediaBundleName?.let {
                    TextUtil.concat(it, "_Feed")
                }
                insert(
                    CachedContest(
                        id = item.contestId,
                        false,
                        false,
                        false,
                        name = item.name,
                        startDate = item.startDate,
                        0,
                        item.timeLimitInDays,
                        timezone = item.timezone,
                        trackId = "",
                        0,
                        invitationMail = "",
                        0L,
                        mediaBundleName = item.feedMediaBundleName,
                        typeId,
                        item.chatBadgeCount,
                        false,
                        userJoinedWithParticipantId = item.trackId,
                        setTrackerTimestamp = item.setTrackerTimestamp,
                        trackerConnectionId = item.trackerConnectionId
                    )
                )
            }
        }
    }

    open suspend fun addItem(contestId: String, trackerConnectionId: String) {
        // Does nothing when no feed is stored for contestId.
        val existing = loadFeed(contestId) ?: return
        update(
            existing.copy(
                setTrackerTimestamp = System.currentTimeMillis(),
                trackerConnectionId = trackerConnectionId
            )
        )
    }

    open suspend fun syncPodcast(contest: ContestDetailInformation, episodeId: String?) {
        val existing = loadFeed(contest.id)
        if (existing == null) {
            // A new record takes its tracker id from the contest. The episode falls back to the
            // contest's bundle name.
            val newContest = ContestUtils.toFeedRecord(contest, contest.trackerConnectionId, episodeId ?: contest.mediaBundleName)
            insert(newContest)
        } else {
            // An existing record keeps its stored tracker id. The episode falls back to the
            // contest's bundle name, then to the stored one.
            val updated = ContestUtils.toFeedRecord(contest, existing.trackerConnectionId, episodeId ?: contest.mediaBundleName ?: existing.mediaBundleName)
            update(updated)
        }
    }
}
