/*
 * Keeps the DrameNiaAdvice rows fetched for one id in step with an incoming list. Ids found in
 * both are updated with the incoming copy, new ids are inserted and missing ids are deleted.
 * fetchDetail is a separate read that the sync does not use.
 */
package app.goals.dao

import app.database.BaseDao
import goal.cache.DrameNiaAdvice
import goal.cache.DrameNiaAdviceWithFull

abstract class ProfileSync(): BaseDao<DrameNiaAdvice>(){
    abstract suspend fun fetchItems(id:String): List<DrameNiaAdvice>
    abstract suspend fun fetchDetail(id:String):DrameNiaAdviceWithFull


    // Inserts items missing from the stored set, updates matching ones and deletes stored items no longer present.
    suspend fun syncItems(
        id: String,
        items:List<DrameNiaAdvice>
    ){
        val remoteItems = fetchItems(id)
        // Matching is by id only, so an incoming item replaces the stored one even when no other
        // field changed.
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
        removeThat.forEach { nuItem ->
            delete(
                item = nuItem
            )
        }

    }

}
