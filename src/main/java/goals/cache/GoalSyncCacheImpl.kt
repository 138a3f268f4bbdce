/*
 * Stores goal sync items as DrameNiaSyncItem rows through GoalSyncDao and reads them back as
 * GoalSyncItem values. saveItems writes the done level as its numeric value, and getItems turns
 * that number back into a Level2 constant.
 */
package goals.cache

import app.goal.GoalSyncItem
import app.goal.Level2
import app.goals.dao.GoalSyncDao
import database.DatabaseTransactionRunner
import goal.cache.DrameNiaSyncItem
import contestdata.ContestItemDataSource

/**
 * Exposes the goal sync rows through the ContestItemDataSource contract.
 */
internal class GoalSyncCacheImpl(
    private val transactionRunner: DatabaseTransactionRunner,
    private val goalSyncDao: GoalSyncDao,
) : ContestItemDataSource {

    override suspend fun deleteById(id: String) {
        goalSyncDao.deleteSyncItem(id)
    }

    /**
     * doneType.value is stored as the id that getItems maps back, so it must be
     * one of 0 to 5 for the row to be read again.
     */
    override suspend fun saveItems(item: GoalSyncItem) {
        goalSyncDao.insert(
            DrameNiaSyncItem(
                item.id,
                item.participationId,
                item.goalId,
                item.date,
                item.doneType.value,
                item.createTS
            )
        )
    }

    override suspend fun getItems(): List<GoalSyncItem> {
        // Every stored row is mapped, so the result has one item per row, in the order the DAO
        // returns them.
        return goalSyncDao.getAllSyncItems().map {

            // An id outside 0 to 5 throws, so one bad row makes the whole getItems call fail
            // instead of skipping that row.
            val doneType = when(it.doneTypeId) {
                0 -> Level2.Zero
                1 -> Level2.One
                2 -> Level2.Two
                3 -> Level2.Three
                4 -> Level2.Four
                5 -> Level2.Five
                else -> throw IllegalArgumentException("Sync type with id ${it.doneTypeId} not suppported")
            }

            GoalSyncItem(
                it.id,
                it.participationId,
                it.goalId,
                it.date,
                doneType,
                it.createTS
            )
        }
    }
}
