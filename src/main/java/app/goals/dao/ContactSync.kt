/*
 * Reconciles the DrameNiaCustomization rows fetched for one id with an incoming list. Items are
 * matched by id and sorted into inserts, updates and deletes sent to BaseDao.
 */
package app.goals.dao

import app.database.BaseDao
import goal.cache.DrameNiaCustomization

abstract class ContactSync(): BaseDao<DrameNiaCustomization>(){
    abstract suspend fun fetchContacts(id:String): List<DrameNiaCustomization>

    // Inserts items missing from the stored set, updates matching ones and deletes stored items no longer present.
    suspend fun syncContacts(
        id: String,
        items:List<DrameNiaCustomization>
    ){
        // Deletions are limited to rows fetched for this id, so rows stored under other ids are
        // never removed here.
        val remoteItems = fetchContacts(id)

        val stalethat = items.filter { item ->
            remoteItems.any { remoteItem ->
                remoteItem.id == item.id
            }
        }

        val newthat = items.filter { item ->
            remoteItems.none { remoteItem ->
                remoteItem.id == item.id
            }
        }

        val removeThat = remoteItems.filter { remoteItem ->
            items.none { item ->
                item.id == remoteItem.id
            }
        }

        insertAll(
            item = newthat
        )

        stalethat.forEach { staleItem ->
            update(
                item = staleItem
            )
        }
        // Deletes run last, after inserts and updates, with one call per item.
        removeThat.forEach { nuItem ->
            delete(
                item = nuItem
            )
        }

    }

}
