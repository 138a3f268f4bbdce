/*
 * Drives the goal use cases against three in-memory recorders. The first is a cache of entries and
 * saved participations. The second is a remote whose calls are logged as strings and can be made
 * to throw IOException. The third is a queue of pending sync items. A use case that fails to reach
 * the remote leaves a GoalSyncItem in the queue, which SyncGoalsUseCase later drains through the
 * same remote. Reminder calls go to RecordingReminders, whose string log shows their order.
 */
package app.goal.usecase

import app.coroutines.AppCoroutineDispatchers
import app.goal.Goal
import app.goal.GoalAdvice
import app.goal.GoalListItem
import app.goal.GoalParticipation
import app.goal.GoalParticipationRequest
import app.goal.GoalSyncItem
import app.goal.Level2
import app.model.LifestyleNameValue
import app.sync.store.SyncStore
import contestdata.ContestItemDataSource
import contestdata.ContestLocalDataSource
import contestdata.ContestRepository
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Marking a goal day as achieved, offline and online, sending the queued days later, refreshing
 * the participations, and ending a participation or deleting a goal with their reminders.
 */
class GoalAchievementSyncTest {
    /**
     * Unconfined runs any work the use cases dispatch in the calling thread, inside runBlocking.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
    /**
     * JUnit makes a new test instance for each test, so these recorders start empty every time.
     */
    private val cache = RecordingCache()
    private val remote = RecordingRemote()
    private val syncCache = MemorySyncCache()

    @Test
    fun anAchievementTheServerRefusesIsKeptAndSentOnTheNextSync() = runBlocking {
        // Every updateEntry call throws until this flag is cleared.
        remote.failing = true
        MarkGoalAsAchievedUseCase(dispatchers, cache, remote, syncCache)(MarkGoalAsAchievedUseCase.Params("g1", "p1", "2026-12-15"))

        // The day is saved locally even though the server refused it.
        assertEquals(listOf("p1" to "2026-12-15"), cache.entries)
        val queued = syncCache.items.single()
        // The queued item keeps the participation, goal and date, and Level2.One for a day marked
        // as achieved.
        assertEquals(listOf("p1", "g1", "2026-12-15", Level2.One), listOf(queued.participationId, queued.goalId, queued.date, queued.doneType))

        remote.failing = false
        // With the remote back, the queued day goes out as one update and its item is removed from
        // the queue.
        SyncGoalsUseCase(dispatchers, remote, syncCache)(null)

        assertEquals(listOf("update p1 2026-12-15"), remote.calls)
        assertTrue(syncCache.items.isEmpty())
    }

    @Test
    fun syncSendsWithdrawalsAsDeletesAndLeavesOtherKindsQueued() = runBlocking {
        // Level2.Two is the kind a withdrawn day is queued with, as the last test shows.
        syncCache.items += GoalSyncItem("s1", "p1", "g1", "2026-12-14", Level2.Two, 1L)
        syncCache.items += GoalSyncItem("s2", "p2", "g2", "2026-12-14", Level2.Three, 2L)

        SyncGoalsUseCase(dispatchers, remote, syncCache)(null)

        // Only the Two item is sent, as a delete. The Three item gets no call and stays queued.
        assertEquals(listOf("delete p1 2026-12-14"), remote.calls)
        assertEquals(listOf("s2"), syncCache.items.map { it.id })
    }

    @Test
    fun refreshingParticipationsRetriesAfterAnIoFailureAndStoresTheServersList() = runBlocking {
        val participation = GoalParticipation(null, null, "1,2", "g1", "p1", null, null, false, null, "2026-12-01T00:00:00Z")
        remote.participations = listOf(participation)
        // The first fetch throws IOException, and the second returns the list.
        remote.failuresBeforeParticipations = 1

        RefreshGoalParticipationsUseCase(dispatchers, SyncGoalsUseCase(dispatchers, remote, syncCache), remote, cache)(null)

        // The list is saved once, after the retry, exactly as the server sent it.
        assertEquals(listOf(listOf(participation)), cache.savedParticipations)
    }

    @Test
    fun endingAParticipationEndsItOnTheServerAndCancelsItsRemindersOnEveryDay() = runBlocking {
        val reminders = RecordingReminders()
        // Requests days "1,3" and reminder time "07:45".
        val request = GoalParticipationRequest("1,3", "Europe/Berlin", null, null, true, "07:45")
        val refresh = RefreshGoalParticipationsUseCase(dispatchers, SyncGoalsUseCase(dispatchers, remote, syncCache), remote, cache)

        // The two use cases reach the remote through clearTask for the participation and
        // deleteByKey for the goal.
        EndParticipationInGoalUseCase(dispatchers, remote, reminders, refresh)(EndParticipationInGoalUseCase.Bundle(request, "g1", "Walk", "10 min", "p1"))
        DeleteGoalUseCase(dispatchers, remote, reminders, refresh)(DeleteGoalUseCase.Bundle(request, "g2", "Run", "5 km"))

        assertEquals(listOf("clear p1", "deleteGoal g2"), remote.calls)
        // Reminders are cleared for all seven days 0 to 6, not only the requested 1 and 3. The
        // time is split into hour 7 and minute 45.
        assertEquals(listOf("g1 [0, 1, 2, 3, 4, 5, 6] Walk 10 min 7:45", "g2 [0, 1, 2, 3, 4, 5, 6] Run 5 km 7:45"), reminders.cancelled)
    }

    @Test
    fun takingPartInAGoalAchievedTodayRepostsTheDayAndSchedulesItsReminder() = runBlocking {
        val today = java.time.LocalDate.now().toString()
        // An earlier participation, p0, already has today as an achieved day.
        val earlier = GoalParticipation(listOf(app.goal.GoalDateOfAchievement(today, "p0")), "2026-01-02T00:00:00Z", "1", "g1", "p0", null, null, false, null, "2026-01-01T00:00:00Z")
        cache.goal = Goal("", null, null, "g1", "", "", "", "Walk", emptyList(), 0, listOf(earlier), "", "", "", "", 0, null, null, null)
        // takePartInGoal answers p1, the id that the reposted day must use.
        remote.newParticipationId = "p1"
        val reminders = RecordingReminders()
        // Every call to this store answers null.
        val store = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(data.source.LocalDataStore::class.java)) { _, _, _ -> null } as data.source.LocalDataStore
        // "x" is not a number, so it becomes -1 in the day lists.
        val request = GoalParticipationRequest("1,x", "Europe/Berlin", null, null, true, "07:45")

        TakePartInGoalUseCase(
            dispatchers, remote, cache, MarkGoalAsAchievedUseCase(dispatchers, cache, remote, syncCache), reminders,
            achievements.SaveTaskCompletionDataUseCase(store, dispatchers),
            RefreshGoalParticipationsUseCase(dispatchers, SyncGoalsUseCase(dispatchers, remote, syncCache), remote, cache)
        )(TakePartInGoalUseCase.Params(request, "g1", "Walk", "10 min", true))

        // A day that is no number is kept as -1; the reminder is scheduled at 7:45 after the old ones are cleared.
        assertEquals(listOf("g1 [1, -1] Walk 10 min 7:45", "schedule g1 7:45 [1, -1]"), reminders.cancelled)
        // Today is stored again for the new participation p1 and sent to the remote.
        assertEquals(listOf("p1" to today), cache.entries)
        assertEquals(listOf("update p1 $today"), remote.calls)
    }

    @Test
    fun aWithdrawnDayIsDroppedFromTheRewardsAndQueuedWhenTheServerCannotBeReached() = runBlocking {
        val deleted = mutableListOf<List<Any?>>()
        // Records the arguments of each deleteTaskCompletionData call, without the last one.
        val store = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(data.source.LocalDataStore::class.java)) { _, method, args ->
            if (method.name == "deleteTaskCompletionData") deleted += args.toList().dropLast(1)
            Unit
        } as data.source.LocalDataStore
        // Every deleteEntry call throws.
        remote.deleteFails = true

        WithdrawGoalAchievedUseCase(dispatchers, remote, cache, syncCache, achievements.AddRewardAchievementUseCase(store, dispatchers))(WithdrawGoalAchievedUseCase.Params("g1", "p1", "2026-12-14"))

        // The rewards entry for goal g1 and that day is deleted even though the server could not
        // be reached.
        assertEquals(listOf(listOf<Any?>(7, "g1", "2026-12-14")), deleted)
        val queued = syncCache.items.single()
        // The withdrawn day is queued as Level2.Two for a later sync.
        assertEquals(listOf("p1", "g1", "2026-12-14", Level2.Two), listOf(queued.participationId, queued.goalId, queued.date, queued.doneType))
    }

    /**
     * Implements SyncStore by logging. saveDailyRecord entries are the clearing calls, and
     * updateRecord entries, prefixed "schedule", are the scheduling ones, both in one list, so
     * their order can be checked.
     */
    private class RecordingReminders : SyncStore {
        val cancelled = mutableListOf<String>()
        /**
         * Logs the key, day list, text and extra, then the two numbers joined by a colon; 7 and 45
         * become 7:45.
         */
        override fun saveDailyRecord(key: String, list: List<Int>, text: String?, extra: String?, firstValue: Int, secondValue: Int) {
            cancelled += "$key $list $text $extra $firstValue:$secondValue"
        }
        /**
         * This call is not recorded and always answers 0.
         */
        override fun insertRecord(userId: String, sourceType: Int, recordType: Int, category: Int, date: String, label: String) = 0L
        override fun updateRecord(key: String, category: Int, sourceType: Int, date: String, userId: String?, list: List<Int>) {
            cancelled += "schedule $key $category:$sourceType $list"
        }
    }

    /**
     * Records saved entries and participations. The other read methods answer empty, apart from
     * findContestById.
     */
    private class RecordingCache : ContestRepository {
        val entries = mutableListOf<Pair<String, String>>()
        val savedParticipations = mutableListOf<List<GoalParticipation>>()
        var goal: Goal? = null
        override suspend fun saveContestEntry(key: String, value: String) { entries += key to value }
        override suspend fun saveBadges(badges: List<GoalParticipation>) { savedParticipations += badges }
        override suspend fun findBadge(id: String): GoalAdvice? = null
        /**
         * Returns null when no goal is set or when the id differs.
         */
        override suspend fun findContestById(id: String): Goal? = goal?.takeIf { it.id == id }
        override suspend fun getAllContests(): List<Goal> = emptyList()
        override fun observeBadges(): Flow<List<GoalListItem>> = emptyFlow()
        override fun observeContest(id: String): Flow<Goal> = emptyFlow()
        override fun observeContests(): Flow<List<Goal>> = emptyFlow()
        override suspend fun replaceContests(contests: List<Goal>) = Unit
        override suspend fun updateContestEntry(key: String, value: String) = Unit
    }

    /**
     * Logs successful calls as short strings, and its flags make single methods throw IOException.
     */
    private class RecordingRemote : ContestLocalDataSource {
        var failing = false
        var participations = emptyList<GoalParticipation>()
        var failuresBeforeParticipations = 0
        var newParticipationId = ""
        val calls = mutableListOf<String>()
        override suspend fun updateEntry(participationId: String, date: String) {
            if (failing) throw IOException("offline")
            calls += "update $participationId $date"
        }
        var deleteFails = false
        override suspend fun deleteEntry(participationId: String, date: String) {
            if (deleteFails) throw IOException("offline")
            calls += "delete $participationId $date"
        }
        override suspend fun fetchGoalParticipations(): List<GoalParticipation> {
            // Uses a post-decrement. With 1, the first call sees 1, throws and leaves 0; the
            // second call sees 0 and returns.
            if (failuresBeforeParticipations-- > 0) throw IOException("timeout")
            return participations
        }
        override suspend fun clearTask(key: String) { calls += "clear $key" }
        override suspend fun deleteByKey(key: String) { calls += "deleteGoal $key" }
        override suspend fun fetchGoals(): List<Goal> = emptyList()
        /**
         * Answers the set id, whatever the request.
         */
        override suspend fun takePartInGoal(goalId: String, request: GoalParticipationRequest) = newParticipationId
        override suspend fun fetchGoalsPersonalised(values: List<LifestyleNameValue>): List<Goal> = emptyList()
    }

    /**
     * Holds the sync queue in a plain list.
     */
    private class MemorySyncCache : ContestItemDataSource {
        val items = mutableListOf<GoalSyncItem>()
        /**
         * Removes every item with that id.
         */
        override suspend fun deleteById(id: String) { items.removeAll { it.id == id } }
        /**
         * Returns a copy, so items deleted while a caller walks the returned list leave that list
         * unchanged.
         */
        override suspend fun getItems(): List<GoalSyncItem> = items.toList()
        /**
         * Appends the item; duplicates are kept.
         */
        override suspend fun saveItems(item: GoalSyncItem) { items += item }
    }
}
