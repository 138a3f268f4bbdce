/*
 * Parses the services JSON from the server data file, stores it through ServicesRepository, and
 * reads it back as a tree. A dynamic proxy implements ServicesService and answers every call with
 * the parsed page whatever the method or arguments, so no network is involved. The repository
 * writes through a services cache built on the app's database. GetServicesUseCase then streams the
 * stored data on Unconfined dispatchers, so its work runs on the thread blocked in runBlocking.
 * The assertions check the top-level group texts, the first group's child texts, and one child's
 * value.
 */
package app.injection

import androidx.test.core.app.ApplicationProvider
import app.blocks.ServiceData
import app.coroutines.AppCoroutineDispatchers
import app.services.ServicesRemoteImpl
import app.services.ServicesService
import app.services.cache.ServicesCacheImpl
import app.services2.GetServicesUseCase
import app.contest.api.ServicesRepository
import app.support.RoomTransactionRunner
import com.squareup.moshi.Moshi
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.remote.services.model.ServicesResponse
import com.veldario.veldario.remote.services.model.ServicesResponseJsonAdapter
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The services page as the stand-in backend's data sends it: stored, then read back as its tree of groups and items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ServicesDataTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun theServicesPageIsStoredAndReadBackAsItsTree() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        // The relative path resolves against the test's working directory, so the stubs folder
        // must sit one level above it; !! fails the test if parsing yields null.
        val page = ServicesResponseJsonAdapter(Moshi.Builder().build()).fromJson(File("../stubs/server/data/services.json").readText())!!
        // Every method of the proxy returns the same parsed page and ignores its arguments.
        val service = Proxy.newProxyInstance(ServicesService::class.java.classLoader, arrayOf(ServicesService::class.java)) { _, _, _ -> page } as ServicesService
        val db = component.data.database.get()
        val repository = ServicesRepository(ServicesRemoteImpl(service),
            ServicesCacheImpl(db.reminderDao(), db.remoteSyncDao(), db.serviceItemDao(), component.data.mediaUrlResolver.get(), RoomTransactionRunner(db)))

        val tree = runBlocking {
            // The store must finish before the use case reads, so both run in sequence in the same
            // runBlocking.
            repository.getRecordById(0)
            // first() takes only the first emission, which already reflects the data stored just
            // before.
            GetServicesUseCase(repository, AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)).buildStream().first() as ServiceData
        }

        assertEquals(listOf("Counselling", "Company sport"), tree.items.map { it.text })
        assertEquals(listOf("Call the helpline", "Book online"), tree.items[0].items!!.map { it.text })
        // The first group's first child carries its phone link as its value.
        assertEquals("tel:+10000000000", tree.items[0].items!![0].value)
    }
}
