/*
 * Keeps a local table of cached contests in step with contest data from elsewhere. The abstract
 * queries, either observed as a Flow or loaded once, are implemented outside this class. The open
 * methods build on them together with the inherited insert and update. upsertAll merges a whole
 * list keyed by contestId. addItem stamps tracker data onto a row that already exists. syncPodcast
 * inserts or replaces one contest built from its detail object.
 */
package app.contest5

import app.database.BaseDao
import app.contest.model.ContestListItem
import app.contest.model4.ContestDetailInformation
import app.cache.CachedContest
import app.cache.CachedContestBundle
import app.cache.CachedContestDetails
import app.cache.copy
import app.report.mapper.ContestFeedRecords
import strings.StringUtil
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
        // All stored feeds are loaded once, before the loop starts. Each item then scans this
        // snapshot linearly, so the work grows with items times stored rows. Rows inserted during
        // the loop are not in the snapshot.
        val existing = loadAllFeeds()
        items.forEach { item ->
            val match = existing.find { it.contestId == item.contestId }
            if (match != null) {
                // For a known contest only the listed fields are rewritten. A participant id that
                // is already stored wins over the incoming one, so the incoming value only fills a
                // stored null.
                updateFeedFields(
                    name = item.contestName,
                    startDate = item.startDateUtc,
                    id = item.contestId,
                    mediaBundleName = item.mediaBundleName,
                    chatBadgeCount = item.chatBadgeCount,
                    userJoinedWithParticipantId = match.userJoinedWithParticipantId ?: item.userJoinedWithParticipantId
                )
            } else {
                // This is null when the item has no mediaBundleName. Otherwise it is
                // StringUtil.concat of that name and the "_Feed" suffix.
                val typeId = item.mediaBundleName?.let {
                    StringUtil.concat(it, "_Feed")
                }
                // A new row takes the item's values plus fixed defaults (false flags, zeros and
                // empty strings) for every field the list item does not carry.
                insert(
                    CachedContest(
                        item.contestId,
                        false,
                        false,
                        false,
                        item.contestName,
                        item.startDateUtc,
                        0,
                        item.timeLimitInDays,
                        item.timeZoneId,
                        "",
                        0,
                        "",
                        0L,
                        item.mediaBundleName,
                        typeId,
                        item.chatBadgeCount,
                        false,
                        item.userJoinedWithParticipantId,
                        item.setTrackerTimestamp,
                        item.trackerConnectionId
                    )
                )
            }
        }
    }

    open suspend fun addItem(contestId: String, trackerConnectionId: String) {
        // If no cached row exists this returns without doing anything, so a tracker link is never
        // created here.
        val existing = loadFeed(contestId) ?: return
        // copy keeps every other field and only replaces the wall-clock timestamp in milliseconds
        // and the connection id.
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
            // A new row takes the tracker connection from the contest itself. The episode falls
            // back from episodeId to the contest's mediaBundleName.
            val newContest = ContestFeedRecords.toFeedRecord(contest, contest.trackerConnectionId, episodeId ?: contest.mediaBundleName)
            insert(newContest)
        } else {
            // The stored trackerConnectionId is passed back in, so a value set by addItem survives
            // the sync. The episode falls back further, to the stored mediaBundleName when both
            // others are null.
            val updated = ContestFeedRecords.toFeedRecord(contest, existing.trackerConnectionId, episodeId ?: contest.mediaBundleName ?: existing.mediaBundleName)
            update(updated)
        }
    }
}
