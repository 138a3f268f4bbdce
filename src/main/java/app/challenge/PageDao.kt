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
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PageDao : BaseDao<CachedChallenge>() {

    @Transaction
    @Query("SELECT * FROM challenges WHERE id = :challengeId")
    abstract fun observeSummary(challengeId: String): Flow<CachedChallengeFull>

    @Query("SELECT * FROM challenges WHERE id = :challengeId")
    abstract suspend fun findPage(challengeId: String): CachedChallenge?

    @Query("SELECT * FROM challenges")
    abstract suspend fun getAllPages(): List<CachedChallenge>

    /**
     * Like observeSummary, each challenge and its feed media items are read together in one
     * transaction.
     */
    @Transaction
    @Query("SELECT * FROM challenges")
    abstract fun observeAllFeeds(): Flow<List<CachedChallengeWithFeedMediaItems>>

    @Transaction
    @Query("SELECT * FROM challenges WHERE id = :id")
    abstract suspend fun findPageById(id: String): CachedChallenge

    @Transaction
    @Query("SELECT * FROM challenges WHERE id = :challengeId")
    abstract suspend fun findSummary(challengeId: String): CachedChallengeFull

    /**
     * An unknown id leaves the table unchanged.
     */
    @Query("UPDATE challenges SET isFavorite = :isFavorite WHERE id = :id")
    abstract suspend fun updateFavorite(id: String, isFavorite: Boolean)

    /**
     * Despite its name this is an UPDATE. It rewrites only the list columns of an existing row and
     * changes nothing when the id is absent.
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
        // The nullable lookup picks the branch. The incoming challengeDeclined is used in both
        // branches.
        val cachedChallenge = findPage(challenge.id)
        if (cachedChallenge == null) {
            val item = ModelMapper.toUserProfile(
                challenge = challenge,
                trackerConnectionId = challenge.trackerConnectionId,
                challengeDeclined = challenge.challengeDeclined
            )
            this.insert(item)
        } else {
            // The cached trackerConnectionId overrides the incoming one, so a value set through
            // updateEntry survives a later refresh.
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
        // Rows are read once before the loop, and each item then scans them linearly. For example,
        // 50 items over 200 rows cost up to 10,000 id comparisons. Rows missing from items are
        // left in place.
        val challenges = this.getAllPages()
        for (item in items) {
            val matchingChallenge = challenges.firstOrNull { c -> c.id == item.id }
            // If items holds an id twice and the table did not have it before the loop, both
            // copies miss the snapshot and take the else branch.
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
                // Detail columns and trackerConnectionId start null. Only the list fields and the
                // archived and declined flags are known here.
                val newItem = CachedChallenge(
                    id = item.id,
                    chatBadgeCount = item.chatBadgeCount,
                    duration = item.duration,
                    ianaTimeZoneId = item.ianaTimeZoneId,
                    image = item.image,
                    imageFeed1 = item.imageFeed1,
                    imageFeed2 = item.imageFeed2,
                    name = item.name,
                    startDateUtc = item.startDateUtc,
                    userJoinedWithParticipantId = item.userJoinedWithParticipantId,
                    bronze = null,
                    gold = null,
                    label = null,
                    parameter = null,
                    parameterId = null,
                    recommendation = null,
                    bronzeLabel = null,
                    silverLabel = null,
                    goldLabel = null,
                    referenceType = null,
                    referenceTypeId = null,
                    silver = null,
                    textInvitation = null,
                    textRegistration = null,
                    textStatus = null,
                    type = null,
                    typeId = null,
                    unit = null,
                    unitShort = null,
                    explanation = null,
                    setTrackerTimestamp = null,
                    trackerConnectionId = null,
                    challengeArchived = item.challengeArchived,
                    challengeDeclined = item.challengeDeclined
                )
                this.insert(newItem)
            }
        }
    }

    @Transaction
    open suspend fun updateEntry(id: String, trackerConnectionId: String) {
        // This expects the row to exist. findPage is the nullable variant for when it may not.
        val cachedChallenge = this.findPageById(id)
        // Every column is copied so that only trackerConnectionId changes. setTrackerTimestamp
        // keeps its cached value.
        val newItem = CachedChallenge(
            id = cachedChallenge.id,
            chatBadgeCount = cachedChallenge.chatBadgeCount,
            duration = cachedChallenge.duration,
            ianaTimeZoneId = cachedChallenge.ianaTimeZoneId,
            image = cachedChallenge.image,
            imageFeed1 = cachedChallenge.imageFeed1,
            imageFeed2 = cachedChallenge.imageFeed2,
            name = cachedChallenge.name,
            startDateUtc = cachedChallenge.startDateUtc,
            userJoinedWithParticipantId = cachedChallenge.userJoinedWithParticipantId,
            bronze = cachedChallenge.bronze,
            gold = cachedChallenge.gold,
            label = cachedChallenge.label,
            parameter = cachedChallenge.parameter,
            parameterId = cachedChallenge.parameterId,
            recommendation = cachedChallenge.recommendation,
            bronzeLabel = cachedChallenge.bronzeLabel,
            silverLabel = cachedChallenge.silverLabel,
            goldLabel = cachedChallenge.goldLabel,
            referenceType = cachedChallenge.referenceType,
            referenceTypeId = cachedChallenge.referenceTypeId,
            silver = cachedChallenge.silver,
            textInvitation = cachedChallenge.textInvitation,
            textRegistration = cachedChallenge.textRegistration,
            textStatus = cachedChallenge.textStatus,
            type = cachedChallenge.type,
            typeId = cachedChallenge.typeId,
            unit = cachedChallenge.unit,
            unitShort = cachedChallenge.unitShort,
            explanation = cachedChallenge.explanation,
            setTrackerTimestamp = cachedChallenge.setTrackerTimestamp,
            trackerConnectionId = trackerConnectionId,
            challengeArchived = cachedChallenge.challengeArchived,
            challengeDeclined = cachedChallenge.challengeDeclined
        )
        this.update(newItem)
    }
}
