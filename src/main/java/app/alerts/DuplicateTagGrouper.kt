/*
 * Reconciles the stored items for a tag against a supplied list, matching only on textQuestion;
 * subclasses implement fetchItems, and collectDuplicates reads once, then inserts new items before
 * updating matches and deleting the rest.
 */
package app.alerts

import app.database.BaseDao
import app.faq.cache.CachedFaqItem

abstract class DuplicateTagGrouper : BaseDao<CachedFaqItem>() {
    abstract suspend fun fetchItems(tag: String): List<CachedFaqItem>

    // Inserts items not stored yet, updates those already stored and removes stored ones no longer supplied.
    open suspend fun collectDuplicates(tag: String, groups: List<CachedFaqItem>) {
        val fetchedGroups = this.fetchItems(tag)

        // Supplied items sharing a textQuestion are each inserted or each updated, never merged.
        val existingGroups = groups.filter { group ->
            fetchedGroups.any { it.textQuestion == group.textQuestion }
        }

        val toBeAddedGroups = groups.filter { group ->
            fetchedGroups.none { it.textQuestion == group.textQuestion }
        }

        val toBeRemovedGroups = fetchedGroups.filter { group ->
            groups.none { it.textQuestion == group.textQuestion }
        }

        insertAll(toBeAddedGroups)

        existingGroups.forEach { update(it) }
        toBeRemovedGroups.forEach { delete(it) }
    }
}
