package app.questionnaire.dao

import app.database.BaseDao
import app.services.cache2.CachedOption

abstract class ParticipantDiffer : BaseDao<CachedOption>() {
    abstract suspend fun loadEntries(): List<CachedOption>

    // Entries match when id, condition and question agree; unmatched incoming
    // entries go to the bulk write, the others are written one by one.
    open suspend fun diffEntries(existing: List<CachedOption>, incoming: List<CachedOption>) {
        // An entry with the same id under another condition or question counts as a different
        // entry.
        fun sameId(a: CachedOption, b: CachedOption) =
            a.id == b.id && a.conditionId == b.conditionId && a.questionId == b.questionId

        // These are the incoming copies, so S receives the new values.
        val toUpdate = incoming.filter { item -> existing.any { sameId(it, item) } }
        val toAdd = incoming.filter { item -> existing.none { sameId(it, item) } }
        // Every entry is compared against the whole other list.
        val toRemove = existing.filter { item -> incoming.none { sameId(it, item) } }

        insertAll(toAdd)
        toUpdate.forEach { update(it) }
        toRemove.forEach { delete(it) }
    }
}
