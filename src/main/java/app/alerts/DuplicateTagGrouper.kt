package app.alerts

import androidx.fragment.app.o_2
import app.faq.cache.CachedFaqItem

abstract class DuplicateTagGrouper : o_2() {
    abstract suspend fun fetchItems(tag: String): List<CachedFaqItem>

    // Inserts items not stored yet, updates those already stored and removes stored ones no longer supplied.
    open suspend fun collectDuplicates(tag: String, groups: List<CachedFaqItem>) {
        val fetchedGroups = this.fetchItems(tag)

        // Items are matched by textQuestion alone. Each filter scans the other list, so the work
        // grows with the product of both sizes.
        val existingGroups = groups.filter { group ->
            fetchedGroups.any { it.textQuestion == group.textQuestion }
        }

        val toBeAddedGroups = groups.filter { group ->
            fetchedGroups.none { it.textQuestion == group.textQuestion }
        }

        val toBeRemovedGroups = fetchedGroups.filter { group ->
            groups.none { it.textQuestion == group.textQuestion }
        }

        // If nothing is stored for the tag, every supplied item lands in this list, and nothing is
        // updated or removed.
        y(toBeAddedGroups)

        existingGroups.forEach { S(it) }
        toBeRemovedGroups.forEach { r(it) }
    }
}
