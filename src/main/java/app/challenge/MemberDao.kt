/*
 * Caches challenge participants in the challengeParticipants table through Room and merges server
 * data into existing rows. A full record goes through ParticipantMapper in upsertMember, while
 * list records go through upsertAllMembers, which updates known rows column by column and inserts
 * unknown ones. Both merges read the current rows first inside one transaction, so the choice
 * between insert and update rests on the same state that the writes change.
 */
package app.challenge

import app.database.BaseDao
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.challenge.cache.CachedChallengeParticipant
import app.challenge.cache.CachedChallengeParticipantWithChallengeDay
import app.challenge2.ChallengeParticipantFull
import app.challenge2.ChallengeParticipantListItem
import kotlinx.coroutines.flow.Flow
import mapper.ParticipantMapper

@Dao
abstract class MemberDao : BaseDao<CachedChallengeParticipant>() {

    /**
     * The transaction lets Room load the participant and its related rows in one consistent read,
     * and the Flow emits again after changes to the tables it reads.
     */
    @Transaction
    @Query("SELECT * FROM challengeParticipants WHERE id = :memberId")
    abstract fun observeProfile(memberId: String): Flow<CachedChallengeParticipantWithChallengeDay>

    @Transaction
    @Query("SELECT * FROM challengeParticipants WHERE id = :memberId")
    abstract fun observeMemberById(memberId: String): Flow<CachedChallengeParticipant>


    /**
     * Returns null when no row has this id, which upsertMember reads as a new participant to
     * insert.
     */
    @Transaction
    @Query("SELECT * FROM challengeParticipants WHERE id = :memberId")
    abstract suspend fun findMember(memberId: String): CachedChallengeParticipant?

    @Transaction
    @Query("SELECT * FROM challengeParticipants WHERE challengeId = :challengeId ORDER BY rank ASC")
    abstract fun observeMembersByTeam(challengeId: String): Flow<List<CachedChallengeParticipant>>

    @Transaction
    @Query("SELECT * FROM challengeParticipants WHERE id = :memberId")
    abstract suspend fun findMemberById(memberId: String): CachedChallengeParticipant

    /**
     * Rows come back in no set order; upsertAllMembers only searches this list by id.
     */
    @Transaction
    @Query("SELECT * FROM challengeParticipants WHERE challengeId = :challengeId")
    abstract suspend fun findMembersByTeam(challengeId: String): List<CachedChallengeParticipant>

    /**
     * Runs an UPDATE, so it changes only an existing row with this id and writes nothing when the
     * id is absent; points and challengeId keep their stored values.
     */
    @Query("UPDATE challengeParticipants SET lastSyncUtc = :lastSyncUtc, nickname = :nickname, photoUrl = :photoUrl, rank = :rank, valuesSum = :valuesSum, currentValue = :currentValue, averageValue = :averageValue, trackerName = :trackerName WHERE id = :id")
    abstract suspend fun insertMember(
        id: String,
        lastSyncUtc: String,
        nickname: String,
        photoUrl: String?,
        rank: Int,
        valuesSum: Int,
        currentValue: Int?,
        averageValue: Int?,
        trackerName: String?
    )

    // An existing row keeps its nickname and values; photo and tracker fall back to the other side.
    @Transaction
    open suspend fun upsertMember(challengeId: String, member: ChallengeParticipantFull) {
        val cachedParticipant = this.findMember(member.id)
        val newItem = ParticipantMapper.toCachedParticipant(
            participant = member,
            challengeId = challengeId
        )
        if (cachedParticipant == null) {
            insert(newItem)
        } else {
            // Arguments are positional, so their order must match the constructor. For example, a
            // cached photoUrl of null with an incoming photo gives the incoming photo, while an
            // incoming trackerName of null keeps the cached one; rank, points, valuesSum and
            // lastSyncUtc come from the server.
            this.update(CachedChallengeParticipant(
                newItem.id,
                newItem.challengeID,
                newItem.lastSyncUtc,
                cachedParticipant.nickname,
                cachedParticipant.photoUrl ?: member.photoUrl,
                newItem.rank,
                newItem.points,
                newItem.valuesSum,
                cachedParticipant.currentValue,
                cachedParticipant.averageValue,
                member.trackerName ?: cachedParticipant.trackerName))
        }
    }

    @Transaction
    open suspend fun upsertAllMembers(challengeId: String, items: List<ChallengeParticipantListItem>) {
        // Read once before the loop, so an id inserted earlier in this call is not matched by a
        // later item with the same id; cached rows missing from items stay in place.
        val participants = this.findMembersByTeam(challengeId)
        for (item in items) {
            val matchingParticipant = participants.firstOrNull { p -> p.id == item.id }
            if (matchingParticipant != null) {
                insertMember(
                    id = item.id,
                    lastSyncUtc = item.lastSyncUtc,
                    nickname = item.nickname,
                    photoUrl = item.photoUrl,
                    rank = item.rank,
                    valuesSum = item.valuesSum,
                    currentValue = item.currentValue,
                    averageValue = item.averageValue,
                    trackerName = item.trackerName ?: matchingParticipant.trackerName
                )
            } else {
                // Points is set to -1 here, and the update branch above never writes points.
                val newItem = CachedChallengeParticipant(
                    item.id,
                    challengeId,
                    item.lastSyncUtc,
                    item.nickname,
                    item.photoUrl,
                    item.rank,
                    -1,
                    item.valuesSum,
                    item.currentValue,
                    item.averageValue,
                    item.trackerName
                )
                this.insert(newItem)
            }
        }
    }

}
