/*
 * Declares category reads, a flow of categories with their offers, and an upsert that decides
 * insert or update by id.
 */
package app.offers.dao

import app.database.BaseDao
import app.offer.cache.CategoryEntity
import app.offer.cache.CategoryWithOffers
import kotlinx.coroutines.flow.Flow

abstract class GroupDownloadDao : BaseDao<CategoryEntity>() {
    abstract suspend fun loadGroupEntries(): List<CategoryEntity>

    abstract fun observeGroupList(): Flow<List<CategoryWithOffers>?>
    abstract suspend fun loadGroupSummaries(): List<CategoryWithOffers>

    // Updates entries that are already stored and inserts the others
    open suspend fun upsertMatching(categories: List<CategoryEntity>) {
        // Stored ids are read once before the loop, so an unknown id that appears twice in
        // categories takes the insert branch both times.
        val present = loadGroupEntries()
        for (category in categories) {
            if (present.any { existing -> existing.id == category.id }) {
                update(category)
            } else {
                insert(category)
            }
        }
    }
}
