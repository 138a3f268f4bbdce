package app.contest5

import app.database.BaseDao
import app.cache.CachedContestParticipant
import app.cache.CachedContestParticipantDays
import app.cache.copy
import app.contest8.ContestParticipant
import kotlinx.coroutines.flow.Flow
import viewutil.toContest

/** Utility class for syncing profiles, relies on the implementation for actual persistence and retrieval of profiles. */
abstract class ProfileSyncer: BaseDao<CachedContestParticipant>() {

    abstract suspend fun fetchProfiles(
        contestId: String,
    ): List<CachedContestParticipant>

    abstract fun observeProfiles(contestId: String): Flow<List<CachedContestParticipant>>

    abstract fun observeProfile(id: String): Flow<CachedContestParticipantDays?>

    abstract suspend fun deleteProfile(id: String)

    abstract fun observeProfilesByGroup(groupId: String): Flow<List<CachedContestParticipant>>

    open suspend fun syncProfile(
        contestId: String,
        profile: ContestParticipant,
    ) {

        val cachedProfiles = fetchProfiles(contestId)

        val existingProfile = cachedProfiles.find {
            it.participantId == profile.id
        }

        if (existingProfile != null) {
            // S updates the cached entry
            update(
                profile.toContest(contestId).copy(
                    trackerName = profile.trackerName ?: existingProfile.trackerName// required to not null out tracker
                )
            )
            return
        }

        // z inserts a new entry into the cache
        insert(profile.toContest(contestId))
    }

    open suspend fun syncProfiles(
        contestId: String,
        profiles: List<ContestParticipant>,
    ) {

        //  fetch from cache and check the diff between current cached profiles and new profiles
        //  then update the cache with the new profiles based on the diff
        val cachedProfiles = fetchProfiles(contestId)

        // Keyed by id, so duplicate cached ids collapse to the last one.
        val cachedProfilesMap = cachedProfiles.associateBy {
            it.participantId
        }.toMutableMap()

        // associateBy keeps the last entry, so a participant id repeated in profiles is synced
        // once, with its final value.
        val newProfilesMap = profiles.associateBy {
            it.id
        }

        newProfilesMap.toMutableMap().forEach { (id, participant) ->

            val newProfile = participant.toContest(contestId)

            // z inserts a new entry, S updates an existing one
            when {

                cachedProfilesMap.containsKey(id).not() -> insert(newProfile)

                else -> update(
                    newProfile.copy(
                        trackerName = participant.trackerName ?: cachedProfilesMap[id]?.trackerName// required to not null out tracker
                    )
                )
            }

            // Removing each synced id leaves only cached profiles absent from the new list. For
            // example, cached {a, b} and new {b, c} insert c, update b, then delete a.
            cachedProfilesMap.remove(id)
        }

        //  dropouts are entries in the cache that are not in the new participant list
        cachedProfilesMap.values.forEach {
            // An empty profiles list deletes every cached profile of the contest.
            deleteProfile(it.participantId)
        }

    }

}
