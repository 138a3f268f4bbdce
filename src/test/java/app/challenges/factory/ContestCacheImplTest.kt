/*
 * Runs ContestCacheImpl over an in-memory Room database with a default Moshi instance. One test
 * saves a contest with its groups, participants and track through submitCheckup. It then reads the
 * contest back with fetchSession and the groups with loadProfiles. The other test passes a track
 * path taken from a JSON data file in the repository to loadResult and checks the route that comes
 * back. The database is closed after each test.
 */
package app.challenges.factory

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.contest.model3.ContestWayPoint
import app.contest.model4.ContestDetailInformation
import app.contest.model4.ContestDetailWithParticipantsAndGroups
import app.contest.model4.ContestTrack
import app.contest8.ContestGroup
import app.contest8.ContestParticipant
import app.media.MediaUrlResolver
import app.support.RoomTransactionRunner
import app.workout.Step
import com.squareup.moshi.Moshi
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContestCacheImplTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), VeldarioDatabase::class.java)
        .allowMainThreadQueries().build()

    // No media codes here start with "k-", so the resolver never asks its settings.
    private val settings = Proxy.newProxyInstance(Step::class.java.classLoader, arrayOf(Step::class.java)) { _, _, _ -> null } as Step

    /**
     * Moshi is passed in alongside the DAOs, and a plain builder with no added adapters is enough
     * for these tests.
     */
    private val cache = ContestCacheImpl(
        db.feedRepository(), db.groupSyncer(), db.contestTrackDao(), db.profileSyncer(), db.volumeDao(), db.participantStore(),
        db.contestMessageDao(), db.contestPageDao(), MediaUrlResolver(settings), RoomTransactionRunner(db), Moshi.Builder().build()
    )

    @After
    fun close() = db.close()

    @Test
    fun aSavedContestReadsBackWithItsTrackWaypointsAndGroups() = runBlocking {
        // The waypoints are listed with the higher fourth value first, so the read-back order
        // shows they are sorted by that field rather than by insertion order.
        val waypoints = listOf(
            ContestWayPoint("wp-2", 47.2, 11.4, 2, true, "t1", null, "Innsbruck", null, 0, null),
            ContestWayPoint("wp-1", 48.1, 11.5, 1, true, "t1", null, "Munich", null, 0, null),
        )
        // The values 560000 and 420000 differ, so the assert on steps cannot pass by reading the
        // wrong field. The second test shows 420000 matching the summed leg distances.
        val track = ContestTrack("Alps", "t1", 420000, "Alpine route", 1, 560000, 6.5, "48.1,11.5;47.2,11.4", null, null,
            waypoints, -1, -1, -1, -1)
        val contest = ContestDetailInformation(true, true, false, "c1", "Across the Alps", "2026-12-10T00:00:00Z", 30,
            "Europe/Berlin", "t1", "", null, null, false, null, 1, null, 0, null, null)
        val groups = listOf(ContestGroup("#D32F2F", null, "g-red", 1200, "Red team", 3400, "c1", null, 1, null))
        val participants = listOf(ContestParticipant("#D32F2F", null, "g-red", "Red team", "p1", 1200, "Anna", 3400, 5,
            0, 0, 0, 0, 0, null, null, 1, null))

        // The contest, its groups, its participants and its track are saved together as one
        // wrapper object.
        cache.submitCheckup(ContestDetailWithParticipantsAndGroups(contest, groups, participants, track))

        val read = cache.fetchSession("c1")!!
        assertEquals("Across the Alps", read.name)
        assertEquals(560000, read.contestTrack!!.steps)
        // The waypoints come back in their order on the route.
        assertEquals(listOf("Munich", "Innsbruck"), read.contestTrack!!.wayPoints.map { it.text })
        // The groups saved with the contest are read back through loadProfiles by contest id.
        assertEquals(listOf("Red team"), cache.loadProfiles("c1").map { it.name })
    }

    @Test
    fun theStandInContestsTrackReadsAsARouteThroughTheWayPoints() = runBlocking {
        // The stand-in backend's contest (stubs/server/data), its track's path as the backend hands it over.
        val data = java.io.File(listOf("stubs/server/data", "../stubs/server/data").first { java.io.File(it).isDirectory }, "contests.json")
        // Only the first contest's track path string is used. The other ContestTrack arguments
        // match the previous test, except that there are no waypoints.
        val path = org.json.JSONArray(data.readText()).getJSONObject(0).getJSONObject("track").getString("path")
        val track = ContestTrack("Alps", "t1", 420000, "Alpine route", 1, 560000, 6.5, path, null, null, emptyList(), -1, -1, -1, -1)

        val route = cache.loadResult(track)!!
        // The path must give three legs whose distances sum to the track's 420000.
        assertEquals(3, route.legs.size)
        assertEquals(420000, route.legs.sumOf { it.distance.value })
    }
}
