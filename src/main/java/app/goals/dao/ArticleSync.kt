/*
 * Reconciles a list of DrameNia records with the set returned by fetchArticles. Records are
 * matched by id and sorted into inserts, updates and deletes, which are applied through the
 * BaseDao methods. The other abstract members give observed and one-shot reads of the same
 * entities.
 */
package app.goals.dao

import app.database.BaseDao
import app.dramenia.DrameNia
import app.dramenia.DrameNiaWithMediaItems
import goal.cache.DrameNiaFull
import kotlinx.coroutines.flow.Flow

abstract class ArticleSync(): BaseDao<DrameNia>(){
    abstract fun observeLabels(): Flow<List<DrameNiaWithMediaItems>>
    abstract fun observeItem(id: String): Flow<DrameNiaFull>
    abstract suspend fun fetchRecord(id:String): DrameNiaFull

    abstract suspend fun fetchArticles(): List<DrameNia>
    abstract suspend fun fetchRecords(): List<DrameNiaFull>
    abstract fun observeItems(): Flow<List<DrameNiaFull>>

    // Inserts items missing from the stored set, updates matching ones and deletes stored items no longer present.
    suspend fun syncArticles(
        items:List<DrameNia>
    ){
        // This is read once before any write, so all three buckets reflect the same snapshot.
        val remoteItems = fetchArticles()
        // For example, stored ids {1,2} and incoming {2,3} give updates {2}, inserts {3} and
        // deletes {1}. An empty incoming list deletes every stored item.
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
