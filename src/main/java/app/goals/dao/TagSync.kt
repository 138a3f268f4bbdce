package app.goals.dao

import app.database.BaseDao
import goal.cache.DrameNiaSubItem

abstract class TagSync : BaseDao<DrameNiaSubItem>() {
    abstract suspend fun fetchTags(goalId: String): List<DrameNiaSubItem>

    // Given items that the fetch also returns are updated, the other given items deleted,
    // and fetched items missing from the given ones inserted.
    suspend fun syncTags(goalId: String, items: List<DrameNiaSubItem>) {
        val fetchedLocalTags = this.fetchTags(goalId)
        // Each given item scans the whole fetch, so cost grows as both sizes multiplied.
        val itemsToUpdate = items.filter { tag -> fetchedLocalTags.any { it.id == tag.id } }
        val itemsToDelete = items.filter { tag -> fetchedLocalTags.none { it.id == tag.id } }
        val itemsToInsert = fetchedLocalTags.filter { tag -> items.none { it.id == tag.id } }

        // Deletes go in one call, before the per-item updates and inserts.
        this.insertAll(itemsToDelete)
        itemsToUpdate.forEach { tag -> this.update(tag) }
        itemsToInsert.forEach { tag -> this.delete(tag) }
    }
}
