/*
 * Stores challenges in the challenges table through Room and merges server data into it without
 * losing fields kept on the device. upsertPage applies one full Challenge via
 * ModelMapper.toUserProfile and keeps the cached trackerConnectionId for known rows.
 * upsertAllPages applies list items, updating only the list columns of known rows and inserting
 * unknown rows with their detail fields null. updateEntry and updateFavorite each change a single
 * field, and every merge reads the existing rows first inside a transaction.
 */
package app.challenge

import app.database.BaseDao
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.challenge.cache.CachedChallenge
import app.challenge.cache.CachedChallengeFull
import app.challenge.cache.CachedChallengeWithFeedMediaItems
import app.challenge2.Challenge
import app.challenge2.ChallengeListItem
import app.mapping.ModelMapper
import app.mapping.toUserProfile
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PageDao : BaseDao<CachedChallenge>() {

    /**
     * The transaction lets Room build CachedChallengeFull with its related rows in one consistent
     * read, emitting again when those tables change.
     */
    @Transaction
    @Query("SELECT * FROM challenges WHERE id = :challengeId")
    abstract fun observeSummary(challengeId: String): Flow<CachedChallengeFull>

    /**
     * A null result tells upsertPage that the challenge is unknown, so it inserts.
     */
    @Query("SELECT * FROM challenges WHERE id = :challengeId")
    abstract suspend fun findPage(challengeId: String): CachedChallenge?

    @Query("SELECT * FROM challenges")
    abstract suspend fun getAllPages(): List<CachedChallenge>

    /**
     * Emits every challenge with its feed media items, with no filter or ordering.
     */
    @Transaction
    @Query("SELECT * FROM challenges")
    abstract fun observeAllFeeds(): Flow<List<CachedChallengeWithFeedMediaItems>>

    /**
     * Declared non-null, so updateEntry expects the row to exist already.
     */
    @Transaction
    @Query("SELECT * FROM challenges WHERE id = :id")
    abstract suspend fun findPageById(id: String): CachedChallenge

    @Transaction
    @Query("SELECT * FROM challenges WHERE id = :challengeId")
    abstract suspend fun findSummary(challengeId: String): CachedChallengeFull

    /**
     * Changes only the isFavorite column of the row with this id; an unknown id writes nothing.
     */
    @Query("UPDATE challenges SET isFavorite = :isFavorite WHERE id = :id")
    abstract suspend fun updateFavorite(id: String, isFavorite: Boolean)

    /**
     * Runs an UPDATE that overwrites the list columns of an existing row and leaves the detail
     * fields, trackerConnectionId, challengeArchived and challengeDeclined as stored; an unknown
     * id writes nothing.
     */
    @Query("UPDATE challenges SET chatBadgeCount = :chatBadgeCount, duration = :duration, ianaTimeZoneId = :ianaTimeZoneId, image = :image, imageFeed1 = :imageFeed1, imageFeed2 = :imageFeed2, name = :name, startDateUtc = :startDateUtc, userJoinedWithParticipantId = :userJoinedWithParticipantId WHERE id = :id")
    abstract suspend fun insertPage(
        id: String,
        chatBadgeCount: Int,
        duration: Int,
        ianaTimeZoneId: String,
        image: String,
        imageFeed1: String?,
        imageFeed2: String?,
        name: String,
        startDateUtc: String,
        userJoinedWithParticipantId: String?
    )

    // An existing row keeps its cached tracker connection.
    @Transaction
    open suspend fun upsertPage(challenge: Challenge) {
        val cachedChallenge = findPage(challenge.id)
        if (cachedChallenge == null) {
            // A new row takes both the tracker connection and the declined flag straight from the
            // server Challenge.
            val item = ModelMapper.toUserProfile(
                challenge = challenge,
                trackerConnectionId = challenge.trackerConnectionId,
                challengeDeclined = challenge.challengeDeclined
            )
            this.insert(item)
        } else {
            // challengeDeclined still comes from the server, so trackerConnectionId is the only
            // value carried over from the cached row.
            val item = ModelMapper.toUserProfile(
                challenge = challenge,
                trackerConnectionId = cachedChallenge.trackerConnectionId,
                challengeDeclined = challenge.challengeDeclined
            )
            this.update(item)
        }
    }

    // Updates the list fields of known rows and inserts unknown ones with empty details.
    @Transaction
    open suspend fun upsertAllPages(items: List<ChallengeListItem>) {
        // All rows are loaded once, and each item is matched by a linear search. Because of that,
        // an id inserted earlier in this loop is not seen by a later duplicate item.
        val challenges = this.getAllPages()
        for (item in items) {
            val matchingChallenge = challenges.firstOrNull { c -> c.id == item.id }
            if (matchingChallenge != null) {
                insertPage(
                    id = item.id,
                    chatBadgeCount = item.chatBadgeCount,
                    duration = item.duration,
                    ianaTimeZoneId = item.ianaTimeZoneId,
                    image = item.image,
                    imageFeed1 = item.imageFeed1,
                    imageFeed2 = item.imageFeed2,
                    name = item.name,
                    startDateUtc = item.startDateUtc,
                    userJoinedWithParticipantId = item.userJoinedWithParticipantId
                )
            } else {
                // The 22 nulls fill bronze through trackerConnectionId in the order used by
                // updateEntry, so a new row has no details or tracker connection until upsertPage
                // or updateEntry supplies them. Archived and declined are taken from list items
                // only at insert time.
                val newItem = CachedChallenge(
                    item.id,
                    item.chatBadgeCount,
                    item.duration,
                    item.ianaTimeZoneId,
                    item.image,
                    item.imageFeed1,
                    item.imageFeed2,
                    item.name,
                    item.startDateUtc,
                    item.userJoinedWithParticipantId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    item.challengeArchived,
                    item.challengeDeclined
                )
                this.insert(newItem)
            }
        }
    }

    /**
     * Copies every field of the stored row and replaces only trackerConnectionId. The arguments
     * are positional, so their order must match the CachedChallenge constructor.
     */
    @Transaction
    open suspend fun updateEntry(id: String, trackerConnectionId: String) {
        val cachedChallenge = this.findPageById(id)
        val newItem = CachedChallenge(
            cachedChallenge.id,
            cachedChallenge.chatBadgeCount,
            cachedChallenge.duration,
            cachedChallenge.ianaTimeZoneId,
            cachedChallenge.image,
            cachedChallenge.imageFeed1,
            cachedChallenge.imageFeed2,
            cachedChallenge.name,
            cachedChallenge.startDateUtc,
            cachedChallenge.userJoinedWithParticipantId,
            cachedChallenge.bronze,
            cachedChallenge.gold,
            cachedChallenge.label,
            cachedChallenge.parameter,
            cachedChallenge.parameterId,
            cachedChallenge.recommendation,
            cachedChallenge.bronzeLabel,
            cachedChallenge.silverLabel,
            cachedChallenge.goldLabel,
            cachedChallenge.referenceType,
            cachedChallenge.referenceTypeId,
            cachedChallenge.silver,
            cachedChallenge.textInvitation,
            cachedChallenge.textRegistration,
            cachedChallenge.textStatus,
            cachedChallenge.type,
            cachedChallenge.typeId,
            cachedChallenge.unit,
            cachedChallenge.unitShort,
            cachedChallenge.explanation,
            cachedChallenge.setTrackerTimestamp,
            trackerConnectionId,
            cachedChallenge.challengeArchived,
            cachedChallenge.challengeDeclined
        )
        this.update(newItem)
    }
}
