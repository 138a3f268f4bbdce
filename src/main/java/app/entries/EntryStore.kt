/*
 * Stores tracking items as CachedTrackingItem records. saveAll matches each incoming TrackingItem
 * against the stored list by id. Matched items go through insertRecord with their fields passed
 * one by one, and unmatched ones are built into records and passed to insert. Stored items absent
 * from the new list stay untouched. The remaining abstract queries read CachedTrackingItemFull
 * values, either once or as Flows that can be observed.
 */
package app.entries

import app.database.BaseDao
import app.cache.tracking2.CachedTrackingItem
import app.cache.tracking2.CachedTrackingItemFull
import app.tracking.TrackingItem
import kotlinx.coroutines.flow.Flow

abstract class EntryStore() : BaseDao<CachedTrackingItem>() {

    open suspend fun saveAll(newList: List<TrackingItem>) {
        // The stored list is read once before the loop, so records added during the loop are not
        // matched by later items.
        val oldList = loadAll()

        newList.forEach { item ->
            val oldItem = oldList.find { it.itemId == item.id }
            if (oldItem != null) {
                // The argument order must match insertRecord's parameter order, because several
                // parameters share a type.
                insertRecord(
                    item.id,
                    item.category,
                    item.connected,
                    item.description,
                    item.deviceTypeId,
                    item.explanation,
                    item.failure,
                    item.icon,
                    item.information,
                    item.name,
                    item.osTypeId,
                    item.success
                )
            } else {
                // The field order follows the CachedTrackingItem constructor's positional
                // parameters.
                val newItem = CachedTrackingItem(
                    item.id,
                    item.category,
                    item.connected,
                    item.description,
                    item.deviceTypeId,
                    item.explanation,
                    item.failure,
                    item.icon,
                    item.information,
                    item.name,
                    item.osTypeId,
                    item.success,
                )
                insert(newItem)
            }
        }
    }

    abstract suspend fun loadAll(): List<CachedTrackingItem>

    abstract fun watchAll(): Flow<List<CachedTrackingItemFull>>

    abstract suspend fun fetchAll(): List<CachedTrackingItemFull>

    abstract suspend fun insertRecord(
        itemId: String,
        category: String,
        connected: String,
        description: String,
        deviceTypeId: Int,
        explanation: String,
        failure: String,
        icon: String,
        information: String,
        name: String,
        osTypeId: Int,
        success: String,
    )

    /**
     * The nullable result covers a name with no stored item.
     */
    abstract suspend fun findByName(name: String): CachedTrackingItemFull?
    abstract fun watchByName(name: String): Flow<CachedTrackingItemFull?>


}
