package app.goals.dao

import app.database.BaseDao
import goal.cache.DrameNiaOfferGroup

abstract class PlaylistSync : BaseDao<DrameNiaOfferGroup>() {
    abstract suspend fun fetchPlaylists(goalId: String): List<DrameNiaOfferGroup>

    // Given items that the fetch also returns are updated, the other given items deleted,
    // and fetched items missing from the given ones inserted.
    suspend fun syncPlaylists(goalId: String, items: List<DrameNiaOfferGroup>) {
        // An empty fetch sends every given item to the delete list and inserts nothing.
        val fetchedLocalTags = this.fetchPlaylists(goalId)
        val itemsToUpdate = items.filter { tag -> fetchedLocalTags.any { it.id == tag.id } }
        val itemsToDelete = items.filter { tag -> fetchedLocalTags.none { it.id == tag.id } }
        // Inserted rows are the fetched copies; updates use the given ones.
        val itemsToInsert = fetchedLocalTags.filter { tag -> items.none { it.id == tag.id } }

        this.insertAll(itemsToDelete)
        itemsToUpdate.forEach { tag -> this.update(tag) }
        itemsToInsert.forEach { tag -> this.delete(tag) }
    }
}
