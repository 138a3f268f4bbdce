/*
 * Stores a tracker description and then a connection for it through TrackingCacheImpl over an
 * in-memory Room database. It reads the tracker back by its type key to check its name, its
 * category, its capabilities and the connection linked to it. The connection must come back
 * carrying the device type id passed to saveTrackingState rather than a value of its own. A fresh
 * database is built for each test and closed afterwards.
 */
package app.cache.tracking

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.media.MediaUrlResolver
import app.support.RoomTransactionRunner
import app.tracking.Capability
import app.tracking.TrackerConnection
import app.tracking.TrackingItem
import app.workout.Step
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
class TrackingCacheImplTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), VeldarioDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * The media URL resolver receives a Step proxy whose every method returns null.
     */
    private val settings = Proxy.newProxyInstance(Step::class.java.classLoader, arrayOf(Step::class.java)) { _, _, _ -> null } as Step

    private val cache = TrackingCacheImpl(db.entryStore(), db.trackerConnectionDao(), db.activityEntryDao(), db.entryMerger(),
        MediaUrlResolver(settings), RoomTransactionRunner(db))

    @After
    fun close() = db.close()

    /** A stored tracker reads back with its capabilities and the connection saved for it, stamped with the device type. */
    @Test
    fun storedTrackerReadsBackWithCapabilitiesAndConnection() = runBlocking {
        // The two capabilities differ in their third value, null and 5L, so both forms are stored.
        // The string "fitbit" is the key that requestTrackingItem uses below.
        cache.storeTrackingItems(listOf(TrackingItem(listOf(Capability(1, "Steps", null), Capability(2, "Sleep", 5L)), "watch", null,
            "A watch", 3, null, null, null, "fitbit", null, "Fitbit", 0, null, null, emptyList())))
        cache.saveTrackingState(7, TrackerConnection("c1", 0, "token", "refresh", null, "me", null, "fitbit"))

        val item = cache.requestTrackingItem("fitbit")!!

        assertEquals(listOf("Fitbit", "watch"), listOf(item.name, item.category))
        // Sorting by id makes the check independent of the order in which the capabilities are
        // read back.
        assertEquals(listOf(1 to "Steps", 2 to "Sleep"), item.capabilities.map { it.id to it.name }.sortedBy { it.first })
        // The 7 passed to saveTrackingState reappears here as the connection's deviceTypeId.
        assertEquals(listOf("c1" to 7), item.trackerConnections.map { it.id to it.deviceTypeId })
    }
}
