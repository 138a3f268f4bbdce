package app.explanation

import app.database.BaseDao
import app.explanation.cache.CachedExplanationItem
import app.explanation.cache.CachedExplanationItemWithPages

/**
 * Keeps [CachedExplanationItem]s in sync, matching them by id.
 *
 * [reconcile] compares the given items with the ones returned by [fetchItems] and hands the resulting
 * groups to the base class.
 */
abstract class ItemSyncViewModel : BaseDao<CachedExplanationItem>() {

    /**
     * Compares [storedItems] with [fetchItems] by id. Given items without a match go to [y] as one list,
     * given items with a match go to [S] one by one, and fetched items without a match go to [r] one by one.
     */
    open suspend fun reconcile(storedItems: List<CachedExplanationItem>) {
        // Items are fetched once, so all three groups come from the same snapshot.
        val currentItems = fetchItems()

        // Matching is by id only; [S] receives the stored instance, not the fetched one, even if
        // other fields differ.
        val updatedItems = storedItems.filter { stored -> currentItems.any { it.id == stored.id } }
        // Each filter scans the other list, so cost grows with stored count times fetched count.
        val removedItems = storedItems.filter { stored -> currentItems.none { it.id == stored.id } }
        val newItems = currentItems.filter { current -> storedItems.none { it.id == current.id } }

        // [y] is called even when the list is empty.
        insertAll(removedItems)
        updatedItems.forEach { update(it) }
        newItems.forEach { delete(it) }
    }

    /** Fetch the current list of items. */
    abstract suspend fun fetchItems(): List<CachedExplanationItem>

    /** Fetch the [CachedExplanationItemWithPages] for the item identified by [itemId]. */
    abstract suspend fun fetchDetails(itemId: String): CachedExplanationItemWithPages
}
