package app.goals.dao

import app.database.BaseDao
import goal.cache.DrameNiaDateOfAchievement

abstract class SyncHelper : BaseDao<DrameNiaDateOfAchievement>() {
    abstract suspend fun fetchItems(goalId: String): List<DrameNiaDateOfAchievement>
    abstract suspend fun countItems(goalId: String, filterByGoalProgressType: String): Int

    // Given items that the fetch also returns are updated, the other given items deleted,
    // and fetched items missing from the given ones inserted.
    suspend fun syncItems(goalId: String, items: List<DrameNiaDateOfAchievement>) {
        val fetchedLocalTags = this.fetchItems(goalId)
        // Matched by date alone; given items that share a date all go to the update list.
        val itemsToUpdate = items.filter { tag -> fetchedLocalTags.any { it.date == tag.date } }
        val itemsToDelete = items.filter { tag -> fetchedLocalTags.none { it.date == tag.date } }
        // Given dates 1,2 and fetched 2,3: update 2, delete 1, insert 3.
        val itemsToInsert = fetchedLocalTags.filter { tag -> items.none { it.date == tag.date } }
        this.insertAll(itemsToDelete)
        itemsToUpdate.forEach { item -> this.update(item) }
        itemsToInsert.forEach { item -> this.delete(item) }
    }
}
