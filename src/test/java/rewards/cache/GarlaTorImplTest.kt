/*
 * Runs GarlaTorImpl against an in-memory Room database under Robolectric, wiring it to the
 * database's DAOs and a transaction runner over the same database. JUnit builds a fresh instance,
 * and so a fresh database, for each test, and the database is closed afterwards. The tests check
 * three things: stored rewards replace earlier ones, the newest redemption is chosen by instant
 * across time zones, and weekly items are read back with their completed tasks.
 */
package rewards.cache

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.media.MediaUrlResolver
import app.reward.Redemption
import app.reward.Reward
import app.support.RoomTransactionRunner
import app.workout.Step
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import progress.model.CompletedTask
import progress.model.WeeklyPointsItem

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GarlaTorImplTest {

    /**
     * Main-thread queries are allowed because runBlocking runs the DAO calls on the test's own
     * thread, where Room would otherwise refuse them.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), VeldarioDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * A proxy of Step that returns null from every method; it is only needed to build the
     * MediaUrlResolver.
     */
    private val settings = Proxy.newProxyInstance(Step::class.java.classLoader, arrayOf(Step::class.java)) { _, _, _ -> null } as Step

    private val cache = GarlaTorImpl(
        db.lessonSyncViewModel(), db.courseSyncViewModel(), db.completedTaskDao(), db.taskCompletionDao(), db.participantBadgeDao(),
        db.rewardDao(), db.redemptionDao(), MediaUrlResolver(settings), RoomTransactionRunner(db)
    )

    @After
    fun close() = db.close()

    private fun reward(id: String, limitType: Int) =
        Reward(id, 1, "Cinema", "fun", "two tickets", "before", "after", "img", null, "", 40, 2, limitType)

    @Test
    fun storedRewardsReplaceTheOldOnesAndKeepTheirLimitType() = runBlocking {
        cache.storeRewards(listOf(reward("old", 1)))
        cache.storeRewards(listOf(reward("r1", 1), reward("r4", 4)))

        val read = cache.observeRewards().first().sortedBy { it.id }
        // "old" from the first store is gone, so a store replaces the earlier rewards rather than
        // adding to them.
        assertEquals(listOf("r1", "r4"), read.map { it.id })
        assertEquals(listOf(1, 4), read.map { it.limitType })
    }

    @Test
    fun newestRedemptionWinsByInstant() = runBlocking {
        // "a" at 10:00+02:00 is 08:00Z, earlier than b's 09:30Z, so b is the newer redemption even
        // though its clock time reads earlier.
        cache.storeRedemptions(listOf(
            Redemption("a", "r1", 40, "2024-05-02T10:00:00+02:00", true, "A", "", "", "", "", null, ""),
            Redemption("b", "r1", 40, "2024-05-02T09:30:00Z", false, "B", "", "", "", "", null, "")
        ))

        assertEquals("b", cache.loadNewestRedemption().id)
        // Both redemptions are kept; only the choice of the newest depends on the instant.
        assertEquals(2, cache.observeRedemptions().first().size)
    }

    @Test
    fun weeksReadBackWithTheirCompletedTasks() = runBlocking {
        cache.storeWeeklyPointsItems(listOf(
            WeeklyPointsItem(30, null, null, null, listOf(CompletedTask(4), CompletedTask(8)), "w1", "", "2024-04-29", 1, 2),
            WeeklyPointsItem(10, null, null, null, null, "w2", "", "2024-05-06", 2, 1)
        ))

        val weeks = cache.observeWeeklyPointsItemsAscending().first()
        // w1 (2024-04-29, week 1) comes before w2 (2024-05-06, week 2), which is ascending order
        // by either field.
        assertEquals(listOf("w1", "w2"), weeks.map { it!!.id })
        assertEquals(listOf(4, 8), weeks[0]!!.completedTasks!!.map { it.taskId }.sorted())
        // The current weekly points are w2's, the later of the two stored weeks.
        assertEquals(2, cache.requestCurrentWeeklyPoints()!!.weekNumber)
    }
}
