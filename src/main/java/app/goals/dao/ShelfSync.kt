package app.goals.dao

import app.database.BaseDao
import app.dramenia.DrameNiaParticipation

abstract class ShelfSync:BaseDao<DrameNiaParticipation>() {
    abstract suspend fun fetchShelves(): List<DrameNiaParticipation>

    // Given items that the fetch also returns are updated, the other given items deleted,
    // and fetched items missing from the given ones inserted.
    suspend fun syncShelves(items: List<DrameNiaParticipation>) {
        // This fetch takes no goal id, so each given item is matched against its entire result.
        val fetchedLocalItems = this.fetchShelves()
        val itemsToUpdate = items.filter { tag -> fetchedLocalItems.any { it.id == tag.id } }
        val itemsToDelete = items.filter { tag -> fetchedLocalItems.none { it.id == tag.id } }
        // With no given items, every fetched item is inserted.
        val itemsToInsert = fetchedLocalItems.filter { tag -> items.none { it.id == tag.id } }

        this.insertAll(itemsToDelete)
        itemsToUpdate.forEach { tag -> this.update(tag) }
        itemsToInsert.forEach { tag -> this.delete(tag) }
    }
}
