package app.contest5

import app.database.BaseDao
import app.cache.CachedContestGroup
import app.cache.CachedContestGroupDays
import app.contest8.ContestGroup
import kotlinx.coroutines.flow.Flow
import mapping.toCachedGroup

/** Utility class for syncing Groups, relies on the implementation for actual persistence and retrieval of groups. */
abstract class GroupSyncer: BaseDao<CachedContestGroup>() {

    /**
     * Must return every cached group of contestId; groups missing from it are inserted in
     * syncGroups and skipped by the dropout pass.
     */
    abstract suspend fun fetchGroups(
        contestId: String
    ): List<CachedContestGroup>

    abstract fun observeGroups(contestId: String): Flow<List<CachedContestGroup>>

    abstract fun observeGroup(id: String): Flow<CachedContestGroupDays>

    abstract suspend fun updateGroup(
        name: String, color: String, groupId: String, contestId: String
    )

    open suspend fun syncGroup(
        contestId: String, group: ContestGroup, inParallelTransaction: Boolean
    ) {
        //  fetch from cache and check whether the group is already cached,
        //  then update or insert it accordingly
        val cachedGroups = fetchGroups(contestId)

        val localGroup = cachedGroups.find {
            group.id == it.groupId
        }

        if (localGroup != null) {

            // S updates the cached entry
            if (inParallelTransaction) {
                // In a parallel transaction the whole mapped entry goes through S instead of the
                // updateGroup call.
                update(group.toCachedGroup(contestId))
            } else updateGroup(group.name, group.color, group.id, group.contestId)

            return
        }

        // z inserts a new entry into the cache
        insert(group.toCachedGroup(contestId))
    }

    open suspend fun syncGroups(
        contestId: String, groups: List<CachedContestGroup>, inParallelTransaction: Boolean
    ) {

        //  fetch from cache and check the diff between current cached groups and new groups
        //  then update the cache with the new groups based on the diff
        val cachedGroups = fetchGroups(contestId)

        groups.forEach { group ->

            val localGroup = cachedGroups.find {
                group.groupId == it.groupId
            }

            if (localGroup != null) {

                // S updates the cached entry
                if (inParallelTransaction) {
                    update(group)
                } else {
                    updateGroup(group.name, group.color, group.groupId, group.contestId)
                }

                // return@forEach only moves to the next group; a bare return would also skip
                // removing dropouts.
                return@forEach
            }

            // z inserts a new entry into the cache
            insert(group)
        }

        //  dropouts are entries in the cache that are not in the new group list
        val dropouts = cachedGroups.filter {
            // Uses the snapshot taken before the loop, so groups inserted by z are never removed.
            // An empty groups list removes every cached group of the contest.
            groups.any { group -> group.groupId == it.groupId }.not()
        }

        // r removes the entry from the cache
        dropouts.forEach {
            delete(it)
        }

    }

}
