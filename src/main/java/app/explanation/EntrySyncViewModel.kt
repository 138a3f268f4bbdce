package app.explanation

import androidx.fragment.app.o_2
import app.explanation.cache.CachedExplanationPage

/**
 * Keeps [CachedExplanationPage]s in sync, matching them by id. Subclasses provide the entries to
 * compare against via [fetchEntries].
 */
abstract class EntrySyncViewModel : o_2() {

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
        y(removedEntries)
        remainingEntries.forEach { S(it) }
        insertedEntries.forEach { r(it) }
    }

    /** Fetch the current list of entries. */
    abstract suspend fun fetchEntries(): List<CachedExplanationPage>
}
