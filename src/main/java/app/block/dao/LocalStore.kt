/*
 * Declares the cached checkup storage operations on top of BaseDao and adds two sync helpers. The
 * helpers read the whole cache, match rows by id in memory, then update or insert. syncRecord
 * updates or inserts a full checkup, while syncRecords adds stub rows for list items missing from
 * the cache.
 */
package app.block.dao

import app.database.BaseDao
import app.cache3.CachedCheckup
import app.model.Checkup
import app.model.CheckupListItem
import kotlinx.coroutines.flow.Flow

abstract class LocalStore : BaseDao<CachedCheckup>() {

    abstract suspend fun find(checkupId: String): CachedCheckup?

    abstract fun observeAll(): Flow<List<CachedCheckup>>

    abstract suspend fun getAll(): List<CachedCheckup>

    abstract suspend fun remove(checkupId: String)

    abstract suspend fun updateEntry(name: String, description: String, id: String, typeId: Int)

    abstract suspend fun updateStatus(checkupId: String, status: Int)

    abstract suspend fun updateVersion(checkupId: String, version: Int)

    abstract suspend fun rename(checkupId: String, newName: String)

    abstract suspend fun updateLabel(checkupId: String, label: String)

    companion object {
        /** Updates the cached entry of the checkup if one exists, otherwise inserts a new one. */
        suspend fun syncRecord(store: LocalStore, checkup: Checkup) {
            // Scans every cached row in memory, and the first row whose id matches decides the
            // branch.
            val existing = store.getAll().find { item -> item.id == checkup.id }
            if (existing != null) {
                // Only name, description and type are overwritten; status, version, date and the
                // other columns keep their cached values.
                store.updateEntry(
                    name = checkup.name,
                    description = checkup.description,
                    id = checkup.id,
                    typeId = checkup.checkupType.typeId
                )
            } else {
                // Arguments are positional, so their order must match the CachedCheckup
                // constructor.
                val cached = CachedCheckup(
                    checkup.name,
                    checkup.id,
                    checkup.date,
                    checkup.description,
                    checkup.checkupType.typeId,
                    checkup.status,
                    checkup.veldarioKey,
                    checkup.checkupId,
                    checkup.answerSetId,
                    checkup.versionNumber
                )
                store.insert(cached)
            }
        }

        /** Inserts placeholder entries for list items that are not cached yet. */
        suspend fun syncRecords(store: LocalStore, items: List<CheckupListItem>) {
            // Read once before the loop, so rows inserted during the loop are not seen by later
            // checks.
            val cached = store.getAll()
            items.forEach { item ->
                if (cached.find { it.id == item.checkupId } == null) {
                    // Stub row with blank name and description, two nulls and version 0.
                    store.insert(
                        CachedCheckup(
                            "",
                            item.checkupId,
                            item.date,
                            "",
                            item.checkupType.typeId,
                            item.status,
                            item.veldarioKey,
                            null,
                            null,
                            0
                        )
                    )
                }
            }
        }
    }
}
