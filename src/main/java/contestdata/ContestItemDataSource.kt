/*
 * Suspending storage of goal sync items: list, save one, delete by id.
 */
package contestdata

import app.goal.GoalSyncItem

interface ContestItemDataSource {
    suspend fun deleteById(id: String)

    suspend fun getItems(): List<GoalSyncItem>

    suspend fun saveItems(item: GoalSyncItem)
}
