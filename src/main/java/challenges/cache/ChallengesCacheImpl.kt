/*
 * Serves the ContestItemStore interface from local DAOs. It turns stored rows into the app's
 * challenge, participant and chat models, and writes those models back. Reads are either Flows
 * that re-map every DAO emission or one-shot suspend lookups. Writes that touch several rows or
 * tables go through databaseTransactionRunner so they commit together. Image URLs are resolved
 * through imageUrlRetriever while mapping, and chat items are routed to insert or delete by their
 * syncOperation code.
 */
package challenges.cache

import app.bookmarks.ChallengeChatDao
import app.challenge.ChallengeDayDao
import app.challenge.MemberDao
import app.challenge.PageDao
import app.challenge.cache.CachedChallengeDay
import app.challenge2.Challenge
import app.challenge2.ChallengeDay
import app.challenge2.ChallengeListItem
import app.challenge2.ChallengeParticipantFull
import app.challenge2.ChallengeParticipantListItem
import app.challenge3.ChallengeChatItem
import database.DatabaseTransactionRunner
import app.media.MediaUrlResolver
import app.participant.toParticipantListItem
import app.schedule.ChallengeUiMappers
import app.feed.toMediaItem
import com.google.android.play.core.appupdate.d_2
import contest.store.ContestItemStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Takes DAOs for challenges, participants, days and chat items. The URL resolver and transaction
 * runner are shared by the mapping and write paths below.
 */
internal class ChallengesCacheImpl(
    private val challengeDao: PageDao,
    private val challengeParticipantDao: MemberDao,
    private val challengeDayDao: ChallengeDayDao,
    private val challengeChatItemDao: ChallengeChatDao,
    private val imageUrlRetriever: MediaUrlResolver,
    private val databaseTransactionRunner: DatabaseTransactionRunner
) : ContestItemStore {

    /**
     * Upserts the whole list inside one transaction, so the batch commits or fails as a unit.
     */
    override suspend fun insertItems(items: List<ChallengeListItem>) {
        databaseTransactionRunner.runInTransaction {
            challengeDao.upsertAllPages(items)
        }
    }

    /**
     * Runs the same upsertAllPages call as insertItems, so the two entry points behave the same.
     */
    override suspend fun updateItems(items: List<ChallengeListItem>) {
        databaseTransactionRunner.runInTransaction {
            challengeDao.upsertAllPages(items)
        }
    }

    /**
     * Re-maps every emission of observeAllFeeds, so any change to the underlying rows yields a
     * fresh full list.
     */
    override fun observeEntries(): Flow<List<ChallengeListItem>> =
        challengeDao.observeAllFeeds().map { entities ->
            entities.map {
                // Arguments are positional and must follow ChallengeListItem's constructor order.
                // Each media item pairs a stored media row with its matching imageFeed field. The
                // participant stays null when the row has no userParticipation.
                ChallengeListItem(
                    it.roomChallenge.chatBadgeCount,
                    it.roomChallenge.duration,
                    it.roomChallenge.ianaTimeZoneId,
                    it.roomChallenge.id,
                    it.roomChallenge.image,
                    it.roomChallenge.imageFeed1,
                    it.roomChallenge.imageFeed2,
                    it.roomChallenge.name,
                    it.roomChallenge.startDateUtc,
                    it.roomChallenge.userJoinedWithParticipantId,
                    it.roomChallenge.trackerConnectionId,
                    it.roomChallenge.challengeArchived,
                    it.roomChallenge.challengeDeclined,
                    toMediaItem(it.imageFeed1MediaItem,
                        it.roomChallenge.imageFeed1,
                        imageUrlRetriever
                    ),
                    toMediaItem(it.imageFeed2MediaItem,
                        it.roomChallenge.imageFeed2,
                        imageUrlRetriever
                    ),
                    it.userParticipation?.toParticipantListItem()
                )
            }
        }

    /**
     * Because of filterNotNull, subscribers see nothing until the summary row exists, and a
     * missing row produces no emission rather than null.
     */
    override fun observeEntry(challengeId: String): Flow<Challenge> =
        challengeDao.observeSummary(challengeId)
            .filterNotNull()
            .map { ChallengeUiMappers.toUiModel(it, imageUrlRetriever) }

    /**
     * Emits the participant list for one challenge id, converting every row again on each DAO
     * emission.
     */
    override fun observeSummaries(challengeId: String): Flow<List<ChallengeParticipantListItem>> =
        challengeParticipantDao.observeMembersByTeam(challengeId)
            .map { entities -> entities.map { it.toParticipantListItem() } }

    /**
     * Writes the challenge and its participant list in one transaction, so both writes commit or
     * fail together.
     */
    override suspend fun updateEntry(item: Challenge) {
        databaseTransactionRunner.runInTransaction {
            challengeDao.upsertPage(item)
            challengeParticipantDao.upsertAllMembers(item.id, item.challengeParticipants)
        }
    }

    /**
     * Unlike observeEntry, this has no null filter: the result of findSummary goes straight to the
     * mapper.
     */
    override suspend fun fetchEntry(challengeId: String): Challenge =
        ChallengeUiMappers.toUiModel(challengeDao.findSummary(challengeId), imageUrlRetriever)

    /**
     * Upserts the participant, then inserts one CachedChallengeDay per reported day, keyed by the
     * participant id. For example, a participant with three days yields three day rows, all in one
     * transaction.
     */
    override suspend fun updateStatus(challengeId: String, item: ChallengeParticipantFull) {
        databaseTransactionRunner.runInTransaction {
            challengeParticipantDao.upsertMember(challengeId, item)
            val days = item.days.map {
                CachedChallengeDay(it.date, item.id, it.value)
            }
            challengeDayDao.insertDays(days)
        }
    }

    /**
     * Each cached message is passed to d_2.l along with its author's participant item, or null
     * when the row has no userParticipation.
     */
    override fun observeItems(challengeId: String): Flow<List<ChallengeChatItem>> =
        challengeChatItemDao.observeChatItems(challengeId)
            .map { items ->
                items.map { d_2.l(it.cachedMessage, it.userParticipation?.toParticipantListItem()) }
            }

    /**
     * Applies each item's sync code in list order within one transaction; an empty list writes
     * nothing.
     */
    override suspend fun replaceItems(challengeId: String, items: List<ChallengeChatItem>) {
        databaseTransactionRunner.runInTransaction {
            items.forEach {
                // "I" and "U" are upserted, "D" is deleted, anything else is skipped
                when (it.syncOperation) {
                    "I", "U" -> challengeChatItemDao.insert(d_2.j(it))
                    "D" -> challengeChatItemDao.delete(d_2.j(it))
                }
            }
        }
    }

    /**
     * Only the first row from loadChatItems is used, and it is mapped with null participant data.
     * An empty result returns null.
     */
    override suspend fun fetchItem(itemId: String): ChallengeChatItem? =
        challengeChatItemDao.loadChatItems(itemId).firstOrNull()?.let { d_2.l(it, null) }

    /**
     * Same routing as replaceItems, but for a single item and without a transaction wrapper. Codes
     * other than "I", "U" and "D" leave the table untouched.
     */
    override suspend fun insertItem(item: ChallengeChatItem) {
        when (item.syncOperation) {
            "I", "U" -> challengeChatItemDao.insert(d_2.j(item))
            "D" -> challengeChatItemDao.delete(d_2.j(item))
        }
    }

    /**
     * Returns null when no participant row matches summaryId.
     */
    override suspend fun fetchSummary(summaryId: String): ChallengeParticipantListItem? =
        challengeParticipantDao.findMemberById(summaryId)?.toParticipantListItem()

    /**
     * Writes the flag directly through updateFavorite, outside any transaction.
     */
    override suspend fun setFlag(itemId: String, isFlagged: Boolean) =
        challengeDao.updateFavorite(itemId, isFlagged)

    /**
     * Stores the label string through updateEntry inside a transaction.
     */
    override suspend fun setLabel(itemId: String, item: String) =
        databaseTransactionRunner.runInTransaction { challengeDao.updateEntry(itemId, item) }

    /**
     * Keeps null emissions, so subscribers learn when the participant row is absent.
     */
    override fun observeSummary(summaryId: String): Flow<ChallengeParticipantListItem?> =
        challengeParticipantDao.observeMemberById(summaryId)
            .map { it?.toParticipantListItem() }

    /**
     * Builds the full participant from the profile row plus its day rows, mapping each day to
     * ChallengeDay. Emissions where the profile or its participant part is null are dropped, so
     * the flow stays silent until the row exists.
     */
    override fun observeStatus(summaryId: String): Flow<ChallengeParticipantFull> =
        challengeParticipantDao.observeProfile(summaryId)
            .map { entity ->
                entity?.roomChallengeParticipantFull?.let { participant ->
                    ChallengeParticipantFull(
                        entity.cachedChallengeDay.map { day ->
                            ChallengeDay(day.date, day.value)
                        },
                        participant.id,
                        participant.lastSyncUtc,
                        participant.nickname,
                        participant.photoUrl,
                        participant.rank,
                        participant.points,
                        participant.valuesSum,
                        participant.currentValue,
                        participant.averageValue,
                        participant.trackerName
                    )
                }
            }
            .filterNotNull()
}
