/*
 * Room DAO for cached question groups whose syncGroups mirrors a remote list into the local table
 * by id: it updates matching ids, inserts new ids and deletes ids found only locally. The abstract
 * members are the Room reads and writes it composes, plus a Flow for one group.
 */
package app.questionnaire.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.services.cache2.CachedQuestion
import kotlinx.coroutines.flow.Flow

@Dao
abstract class GroupSync {

    @Query("SELECT * FROM condition_groups")
    abstract suspend fun loadLocalGroups(): List<CachedQuestion>

    @Transaction
    @Query("SELECT * FROM condition_group WHERE id = :groupId ORDER BY name")
    abstract fun observeGroup(groupId: String): Flow<CachedQuestion?>

    @Insert
    abstract suspend fun insertGroups(groups: List<CachedQuestion>)

    @Update
    abstract suspend fun updateGroup(group: CachedQuestion)

    @Delete
    abstract suspend fun deleteGroup(group: CachedQuestion)

    suspend fun syncGroups(remoteGroups: List<CachedQuestion>) {
        // For example, local ids {a, b} and remote ids {b, c} give update b, insert c and delete
        // a. An empty remote list deletes every local row. Each filter scans the other list, so
        // cost grows as local size times remote size.
        val localGroups = loadLocalGroups()

        // Determine added and updated groups
        val groupsToUpdate = remoteGroups.filter { remote ->
            localGroups.any { it.id == remote.id }
        }

        val groupsToInsert = remoteGroups.filter { remote ->
            localGroups.none { it.id == remote.id }
        }

        // Determine deleted groups
        val groupsToDelete = localGroups.filter { local ->
            remoteGroups.none { it.id == local.id }
        }

        // Perform operations
        insertGroups(groupsToInsert)
        groupsToUpdate.forEach { updateGroup(it) }
        groupsToDelete.forEach { deleteGroup(it) }
    }
}
