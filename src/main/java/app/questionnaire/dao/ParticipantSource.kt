package app.questionnaire.dao

import app.database.BaseDao
import app.services.cache2.CachedGroup
import app.services.cache2.CachedGroupBundle
import kotlinx.coroutines.flow.Flow

abstract class ParticipantSource : BaseDao<CachedGroup>() {
    abstract suspend fun loadParticipants(): List<CachedGroup>
    abstract fun observeGroups(): Flow<List<CachedGroupBundle>>
    abstract suspend fun loadGroups(): List<CachedGroupBundle>
    abstract fun observeGroup(groupId: String): Flow<CachedGroupBundle?>

    // Matches the given entries against freshly loaded ones by id, passes the
    // unmatched given ones to the bulk write, then writes the matched and the
    // new entries one by one.
    open suspend fun diffParticipants(cachedParticipants: List<CachedGroup>) {
        // Loaded once, so all three lists below are computed from the same snapshot.
        val fetched = loadParticipants()
        // These are the cached copies, not the fetched ones, so S receives the local values. A
        // cached id that appears twice is passed twice.
        val needsUpdate = cachedParticipants.filter { fetched.any { item -> item.id == it.id } }
        val toRemove = cachedParticipants.filter { fetched.none { item -> item.id == it.id } }
        val toAdd = fetched.filter { cachedParticipants.none { local -> local.id == it.id } }
        // y runs first, then every S call, then every r call.
        insertAll(toRemove)
        needsUpdate.forEach { update(it) }
        toAdd.forEach { delete(it) }
    }
}
