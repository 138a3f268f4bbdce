/*
 * Runs GoalCacheImpl against an in-memory Room database under Robolectric. The cache is built from
 * the database's DAOs plus a RoomTransactionRunner. Goals are written with replaceContests and
 * participations with saveBadges. They are read back through findContestById and through the flow
 * returned by observeContest. Each test stores goal "g1" before any participation that refers to
 * it. The tests check the mapping of advice, sub-item and customization fields, that achievements
 * on the participation's end day are left out, that a later sync replaces the earlier
 * participations, and that an observer waiting on a missing row still gets the goal once it is
 * written.
 */
package goals.cache

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.goal.Goal
import app.goal.GoalAdvice
import app.goal.GoalCustomization
import app.goal.GoalDateOfAchievement
import app.goal.GoalParticipation
import app.goal.GoalSubItem
import app.media.MediaUrlResolver
import app.support.RoomTransactionRunner
import app.workout.Step
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoalCacheImplTest {

    /**
     * allowMainThreadQueries lets the DAO calls made from runBlocking on the test thread go
     * through without Room refusing them.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        VeldarioDatabase::class.java
    ).allowMainThreadQueries().build()

    // No media codes here start with "k-", so the resolver never asks its settings.
    private val settings = Proxy.newProxyInstance(Step::class.java.classLoader, arrayOf(Step::class.java)) { _, _, _ -> null } as Step

    /**
     * Each JUnit test gets a new instance of this class, and so a fresh empty database and cache.
     */
    private val cache = GoalCacheImpl(
        db.articleSyncHelper(), db.playlistSync(), db.tagSync(), db.profileSync(), db.contactSyncHelper(),
        db.syncHelper(), db.shelfSync(), MediaUrlResolver(settings), RoomTransactionRunner(db)
    )

    /**
     * Closes the in-memory database after each test, which discards all rows.
     */
    @After
    fun close() = db.close()

    /**
     * Goal "g1" is named "Walk daily" and has category 4. It has one advice with one sub-item and
     * one customization, as the assertions below read back.
     */
    private val goal = Goal(
        "ad", listOf(GoalAdvice("Why", "a1", null, 1, listOf(GoalSubItem("Sub", "s1", "1", "more")), "teaser", "text", 2, null, "credits")),
        listOf(GoalCustomization("c1", true, 0, "10 minutes")),
        "g1", "img-h", "img-l", "img-m", "Walk daily", emptyList(), 3, null, "short", "1,2,3", "move", "walk", 4, null, null, null
    )

    @Test
    fun savedGoalAndParticipationReadBack() = runBlocking {
        cache.replaceContests(listOf(goal))
        // The participation ended on 2024-05-02: an achievement on that day is not stored.
        cache.saveBadges(listOf(GoalParticipation(
            listOf(GoalDateOfAchievement("2024-05-01", "p1"), GoalDateOfAchievement("2024-05-02", "p1")),
            "2024-05-02T00:00:00Z", "1,2,3", "g1", "p1", null, null, true, "08:00", "2024-04-01T00:00:00Z"
        )))

        // findContestById returns null for an unknown id; "g1" must exist once replaceContests has
        // run.
        val read = cache.findContestById("g1")!!

        assertEquals("Walk daily", read.name)
        assertEquals(4, read.categoryId)
        // single() also proves that storing the goal did not duplicate its advice.
        val advice = read.advices.single()
        assertEquals(listOf("Why", "teaser", "text", "credits"), listOf(advice.header, advice.teaser, advice.text, advice.pictureCredits))
        assertEquals(listOf("more"), advice.goalSubItems.map { it.text })
        assertEquals("10 minutes", read.customizations.single().text)
        val participation = read.participations.single()
        assertEquals("p1", participation.id)
        // Of the two achievement dates, only the one before the end date "2024-05-02T00:00:00Z"
        // survives.
        assertEquals(listOf("2024-05-01"), participation.datesOfAchievement.map { it.date })
    }

    /** A goal's screen opened before the goals are fetched (the row not stored yet) shows the goal once it is stored. */
    @Test
    fun aGoalObservedBeforeItIsStoredArrivesOnceStored() = runBlocking {
        // Collection runs on IO so it can wait while runBlocking goes on. first() suspends until a
        // goal is emitted, and the 10-second timeout turns a missing emission into a failure
        // instead of a hang.
        val observed = async(Dispatchers.IO) { withTimeout(10_000) { cache.observeContest("g1").first() } }
        // The pause lets the observer subscribe while no row exists yet. So the goal must arrive
        // through a later update, not through the first query.
        delay(500)
        cache.replaceContests(listOf(goal))

        assertEquals("Walk daily", observed.await().name)
    }

    /**
     * Builds a participation of goal "g1" that varies only in its id and its notification time.
     */
    private fun participation(id: String, time: String) =
        GoalParticipation(emptyList(), "2024-05-02T00:00:00Z", "1,2,3", "g1", id, null, null, true, time, "2024-04-01T00:00:00Z")

    /** A second sync of the participations updates the stored one and drops one no longer sent. */
    @Test
    fun aSecondParticipationSyncUpdatesTheStoredOneAndDropsTheOthers() = runBlocking {
        cache.replaceContests(listOf(goal))
        cache.saveBadges(listOf(participation("p1", "08:00"), participation("p2", "09:00")))
        // The second sync carries only p1, with a new time. So p2 must go and p1 must become
        // "07:30", not stay as "08:00".
        cache.saveBadges(listOf(participation("p1", "07:30")))

        assertEquals(listOf("p1" to "07:30"), cache.findContestById("g1")!!.participations.map { it.id to it.notificationLocalTime })
    }
}
