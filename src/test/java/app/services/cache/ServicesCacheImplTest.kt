/*
 * Stores one ServiceContainer through ServicesCacheImpl over an in-memory Room database, then
 * reads it back through three paths: the stored version, the details text and the flat item list.
 * The database is built for each test instance and closed after each test. Main-thread queries are
 * allowed because runBlocking runs the calls on the test thread.
 */
package app.services.cache

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.blocks.ServiceContainer
import app.blocks.ServiceData
import app.blocks.ServiceItem
import app.media.MediaUrlResolver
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

/** The services list as the cache stores it: the tree of services flattened with its parent links, and the version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServicesCacheImplTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), VeldarioDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * A Step proxy that answers every call with null, so MediaUrlResolver never gets a real value
     * from it.
     */
    private val noSettings = Proxy.newProxyInstance(Step::class.java.classLoader, arrayOf(Step::class.java)) { _, _, _ -> null } as Step

    private val cache = ServicesCacheImpl(db.reminderDao(), db.remoteSyncDao(), db.serviceItemDao(), MediaUrlResolver(noSettings), RoomTransactionRunner(db))

    @After
    fun close() = db.close()

    private fun service(id: String, children: List<ServiceItem>? = null) =
        ServiceItem(id, "", null, 1, "Service $id", 2, "value-$id", "#fff", null, children)

    @Test
    fun aStoredServiceTreeComesBackFlatWithItsParentsAndVersion() = runBlocking {
        val data = ServiceData("#000", "root", null, listOf(service("hotline", listOf(service("doctor")))), 0, "Services", 1, null, null)

        // joinContest stores the whole container, and the three reads below check what it kept.
        cache.joinContest(ServiceContainer(4, data))

        assertEquals(4, cache.fetchContests()!!.latestVersionNumber)
        assertEquals("Services", cache.observeDetails().first()!!.text)
        val items = cache.observeContests().first().sortedBy { it.id }
        // hotline's parent is the data's id "root" and doctor's parent is hotline, so the nested
        // list comes back flat with each child pointing at its parent. Sorting by id fixes the
        // order before comparing.
        assertEquals(listOf("doctor" to "hotline", "hotline" to "root"), items.map { it.id to it.parentId })
    }
}
