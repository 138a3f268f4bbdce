package app.injection

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.contest.api.ServicesRepository
import app.services.ServicesRemoteImpl
import app.services.ServicesService
import app.services.cache.ServicesCacheImpl
import app.support.RoomTransactionRunner
import com.squareup.moshi.Moshi
import com.veldario.services.ui.list.ServicesAdapter
import com.veldario.services.ui.list.ServicesFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.remote.services.model.ServicesResponseJsonAdapter
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The services list opens through the app's injection and shows the services stored in the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ServicesScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun theServicesListShowsTheStoredServices() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        val page = ServicesResponseJsonAdapter(Moshi.Builder().build()).fromJson(File("../stubs/server/data/services.json").readText())!!
        val service = Proxy.newProxyInstance(ServicesService::class.java.classLoader, arrayOf(ServicesService::class.java)) { _, _, _ -> page } as ServicesService
        val db = component.data.database.get()
        runBlocking {
            ServicesRepository(ServicesRemoteImpl(service), ServicesCacheImpl(db.reminderDao(), db.remoteSyncDao(), db.serviceItemDao(),
                component.data.mediaUrlResolver.get(), RoomTransactionRunner(db))).getRecordById(0)
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val screen = ServicesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val adapter = screen.binding.recyclerView.adapter as ServicesAdapter
        var waited = 0
        while (adapter.itemCount == 0 && waited++ < 150) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(listOf("Counselling", "Company sport"), adapter.currentList.map { it.text })
    }
}
