/*
 * Room DAO for cached conditions whose syncOffers reconciles the local table with a remote list by
 * id: it updates shared ids, inserts new ones and deletes ids missing remotely. It also exposes a
 * Flow of condition bundles sorted by name.
 */
package app.questionnaire.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.services.cache2.CachedCondition
import app.services.cache2.CachedConditionBundle
import kotlinx.coroutines.flow.Flow

@Dao
abstract class OfferSync {
    @Query("SELECT * FROM services")
    abstract suspend fun loadLocalOffers(): List<CachedCondition>

    @Transaction
    @Query("SELECT * FROM condition_group ORDER BY name")
    abstract fun observeGroups(): Flow<List<CachedConditionBundle>>

    @Insert
    abstract suspend fun insert(conditions: List<CachedCondition>)

    @Update
    abstract suspend fun updateCondition(condition: CachedCondition)

    @Delete
    abstract suspend fun deleteCondition(condition: CachedCondition)

    /**
     * It must be open so Room's generated subclass can override it and wrap the body in a
     * transaction. If any insert, update or delete throws, all of them roll back.
     */
    @Transaction
    open suspend fun syncOffers(remoteConditions: List<CachedCondition>) {
        val localConditions = loadLocalOffers()

        // Determine added and updated offers
        val conditionsToUpdate = remoteConditions.filter { remote ->
            localConditions.any { it.id == remote.id }
        }

        val conditionsToInsert = remoteConditions.filter { remote ->
            localConditions.none { it.id == remote.id }
        }

        // Determine deleted offers
        val conditionsToDelete = localConditions.filter { local ->
            remoteConditions.none { it.id == local.id }
        }

        // Perform operations in a transaction
        insert(conditionsToInsert)
        conditionsToUpdate.forEach { updateCondition(it) }
        conditionsToDelete.forEach { deleteCondition(it) }
    }
}
