/*
 * Checks the group sync in GroupSyncer against an in-memory list. ListGroupCache overrides the
 * cache's fetch, observe and write methods. Fetches filter a mutable list, and each write appends
 * a line to calls. The tests run syncGroups and syncGroup and compare the recorded calls in order,
 * so they pin down which write each case picks and in what sequence, not the rows left behind.
 */
package app.contest5

import app.cache.CachedContestGroup
import app.cache.CachedContestGroupDays
import app.contest8.ContestGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GroupSyncerTest {

    /** The group cache as a list, with the calls the sync makes on it recorded. */
    private class ListGroupCache(val rows: MutableList<CachedContestGroup>) : GroupSyncer() {
        val calls = mutableListOf<String>()

        /**
         * Only rows of the asked contest come back, and these are what the sync compares the new
         * groups against; insert and delete below change rows, so a later fetch sees their effect.
         */
        override suspend fun fetchGroups(contestId: String) = rows.filter { it.contestId == contestId }
        override fun observeGroups(contestId: String): Flow<List<CachedContestGroup>> = emptyFlow()
        override fun observeGroup(id: String): Flow<CachedContestGroupDays> = emptyFlow()
        override suspend fun updateGroup(name: String, color: String, groupId: String, contestId: String) {
            calls += "updateGroup $groupId $name"
        }
        override suspend fun insert(entity: CachedContestGroup) {
            calls += "insert ${entity.groupId}"; rows += entity
        }
        /**
         * update and updateGroup only record and leave rows as they are, because the tests compare
         * calls only.
         */
        override suspend fun update(entity: CachedContestGroup) {
            calls += "update ${entity.groupId}"
        }
        override suspend fun delete(entity: CachedContestGroup) {
            calls += "delete ${entity.groupId}"; rows -= entity
        }
    }

    /**
     * Every helper row belongs to contest c1, so the fetch for c1 sees all of them; only id and
     * name vary.
     */
    private fun cached(id: String, name: String = "Group $id") =
        CachedContestGroup("c1", "#FF0000", id, 0, name, 0, null, 1, null)

    @Test
    fun syncGroupsInsertsNewUpdatesKnownAndDropsTheRest() = runBlocking {
        val cache = ListGroupCache(mutableListOf(cached("a"), cached("b")))

        // b is in both lists, so it goes through updateGroup with its new name; c is only in the
        // new list and is inserted; a is only cached and is deleted, after the other two.
        cache.syncGroups("c1", listOf(cached("b", "Renamed"), cached("c")), inParallelTransaction = false)

        assertEquals(listOf("updateGroup b Renamed", "insert c", "delete a"), cache.calls)
    }

    @Test
    fun syncGroupInAParallelTransactionUpdatesTheWholeMappedRow() = runBlocking {
        val cache = ListGroupCache(mutableListOf(cached("a")))
        val group = ContestGroup("#00FF00", emptyList(), "a", 5, "Group a", 7, "c1", null, 2, null)

        // In a parallel transaction the known group a is written through update with the whole
        // mapped row rather than updateGroup, while the unknown group new is inserted.
        cache.syncGroup("c1", group, inParallelTransaction = true)
        cache.syncGroup("c1", ContestGroup("#00FF00", emptyList(), "new", 0, "New", 0, "c1", null, 3, null), inParallelTransaction = true)

        assertEquals(listOf("update a", "insert new"), cache.calls)
    }
}
