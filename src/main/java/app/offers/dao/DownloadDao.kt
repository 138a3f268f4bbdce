/*
 * Keeps the stored offer descriptions of one group in step with a given list, matching rows by id.
 * The two abstract queries give the group's current rows and a group-wide delete; insertAll,
 * update and delete come from BaseDao.
 */
package app.offers.dao

import app.database.BaseDao
import app.offer.cache.OfferDescription

abstract class DownloadDao : BaseDao<OfferDescription>() {
    abstract suspend fun getDownloadsByGroup(groupId: String): List<OfferDescription>

    abstract suspend fun deleteByGroup(groupId: String)

    open suspend fun syncDownloadGroups(groupId: String, descriptions: List<OfferDescription>?) {
        // A null or empty list clears the whole group and skips the read.
        if (descriptions.isNullOrEmpty()) {
            deleteByGroup(groupId)
            return
        }

        val current = getDownloadsByGroup(groupId)

        // Each id is checked against the stored rows; e.g. stored {1,2} and incoming {2,3} give
        // update {2}, insert {3}, remove {1}.
        val toUpdate = descriptions.filter {d -> current.any{c -> c.id == d.id}}
        val toInsert = descriptions.filter {d-> current.none{c-> c.id == d.id}}
        val toRemove = current.filter {c-> descriptions.none{d -> d.id == c.id }}
        insertAll(toInsert)
        for (d in toUpdate) {
            update(d)
        }
        for (r in toRemove) {
            this.delete(r)
        }
    }
}
