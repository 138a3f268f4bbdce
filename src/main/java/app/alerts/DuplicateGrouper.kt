/*
 * Reconciles the stored groups for a tag against a supplied list, matching only on name:
 * subclasses implement fetchItems to read what is stored, and collectDuplicates diffs and writes
 * through BaseDao.
 */
package app.alerts

import app.database.BaseDao
import app.faq.cache.CachedFaqGroup

abstract class DuplicateGrouper : BaseDao<CachedFaqGroup>() {
    abstract suspend fun fetchItems(tag: String): List<CachedFaqGroup>

    // Inserts groups not stored yet, updates those already stored and removes stored ones no longer supplied.
    open suspend fun collectDuplicates(tag: String, groups: List<CachedFaqGroup>) {
        val fetchedGroups = this.fetchItems(tag)

        val existingGroups = groups.filter { group ->
            fetchedGroups.any { it.name == group.name }
        }

        val toBeAddedGroups = groups.filter { group ->
            fetchedGroups.none { it.name == group.name }
        }

        // An empty supplied list makes every stored group for the tag a removal.
        val toBeRemovedGroups = fetchedGroups.filter { group ->
            groups.none { it.name == group.name }
        }

        insertAll(toBeAddedGroups)

        existingGroups.forEach { update(it) }
        toBeRemovedGroups.forEach { delete(it) }
    }
}
