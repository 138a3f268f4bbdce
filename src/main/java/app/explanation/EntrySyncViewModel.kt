package app.explanation

import app.database.BaseDao
import app.explanation.cache.CachedExplanationPage

/**
 * Keeps [CachedExplanationPage]s in sync, matching them by id. Subclasses provide the entries to
 * compare against via [fetchEntries].
 */
abstract class EntrySyncViewModel : BaseDao<CachedExplanationPage>() {

    /**
     * Compares [storedEntries] with [fetchEntries] by id. Given entries without a match go to [y] as one
     * list, given entries with a match go to [S] one by one, and fetched entries without a match go to [r]
     * one by one.
     *
     * @param storedEntries the entries to compare.
     */
    open suspend fun reconcile(storedEntries: List<CachedExplanationPage>) {
        // Entries are fetched once, so all three groups come from the same snapshot.
        val freshEntries = fetchEntries()

        // Only ids are compared; [S] receives the stored entry, never the fetched one.
        val remainingEntries = storedEntries.filter { stored -> freshEntries.any { it.id == stored.id } }
        val removedEntries = storedEntries.filter { stored -> freshEntries.none { it.id == stored.id } }
        val insertedEntries = freshEntries.filter { fresh -> storedEntries.none { it.id == fresh.id } }

        // [y] runs first and is called even with an empty list.
        insertAll(removedEntries)
        remainingEntries.forEach { update(it) }
        insertedEntries.forEach { delete(it) }
    }

    /** Fetch the current list of entries. */
    abstract suspend fun fetchEntries(): List<CachedExplanationPage>
}
