/*
 * Opens the services list and the service detail over services stored from the JSON data file. It
 * also checks the adapter's tap routing and the pull-to-refresh hook. storeServices builds a fresh
 * component and fills its database before any screen is opened, and open hosts a fragment in a
 * themed FragmentActivity with a bare NavController on the content view. The tap test drives
 * ServicesAdapter directly with a proxy listener that records each call. The refresh test reaches
 * SwipeRefreshLayout's private listener by reflection.
 */
package app.injection

import android.os.Bundle
import android.widget.FrameLayout
import app.solvirio.getValue
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.blocks.ContentBlockType
import app.blocks.ServiceItem
import app.ui.binding.ButtonUrlBaseBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.contest.api.ServicesRepository
import app.participant2.ParticipantStore
import app.services.ServicesRemoteImpl
import app.services.ServicesService
import app.services.cache.ServicesCacheImpl
import app.support.RoomTransactionRunner
import app.testing.waitUntil
import com.squareup.moshi.Moshi
import com.veldario.services.ui.detail.ServiceDetailFragment
import com.veldario.services.ui.list.ServicesAdapter
import com.veldario.services.ui.list.ServicesFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.remote.services.model.ServicesResponseJsonAdapter
import participant.Participant
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The services list and a service's detail open through the app's injection and show the services
 * stored in the app's database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ServicesScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** Stores the stand-in's services through the repository, as a refresh does. */
    private fun storeServices(): AppComponentImpl {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        val page = ServicesResponseJsonAdapter(Moshi.Builder().build()).fromJson(File("../stubs/server/data/services.json").readText())!!
        // The proxy returns the parsed page for every call, so getRecordById stores that page.
        val service = Proxy.newProxyInstance(ServicesService::class.java.classLoader, arrayOf(ServicesService::class.java)) { _, _, _ -> page } as ServicesService
        val db = component.data.database.get()
        runBlocking {
            ServicesRepository(ServicesRemoteImpl(service), ServicesCacheImpl(db.reminderDao(), db.remoteSyncDao(), db.serviceItemDao(),
                component.data.mediaUrlResolver.get(), RoomTransactionRunner(db))).getRecordById(0)
        }
        // The component is returned so a test can reach the same database the screens read.
        return component
    }

    /**
     * commitNow means the fragment's view and binding exist when this returns; the activity is
     * returned for view lookups.
     */
    private fun open(screen: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return activity
    }

    @Test
    fun theServicesListShowsTheStoredServices() {
        storeServices()
        val screen = ServicesFragment()
        open(screen)
        val adapter = screen.binding.recyclerView.adapter as ServicesAdapter
        // Rows arrive once the stored services load asynchronously.
        waitUntil { adapter.itemCount > 0 }

        assertEquals(listOf("Counselling", "Company sport"), adapter.currentList.map { it.text })
    }

    @Test
    fun theDetailShowsTheStoredServicesItems() {
        // storeServices's component is kept here for its database, which also receives the
        // participant.
        val db = storeServices().data.database.get()
        // The stored participant whose gender and age the detail reads before it loads.
        runBlocking {
            ParticipantStore(db.appParticipantDao(), db.companySiteDao(), RoomTransactionRunner(db)).update(Participant("Anna", "Doe",
                "1990-01-01", 2, "anna@example.org", null, null, null, null, "p1", false, false, true, null, null, null, null, emptyList()))
        }
        // "svc-counselling" is the service whose child items the detail list is expected to show.
        val activity = open(ServiceDetailFragment().apply { arguments = Bundle().apply { putString("serviceId", "svc-counselling") } })
        val adapter = activity.findViewById<RecyclerView>(R.id.frag_services_detail_list).adapter as ServicesAdapter
        waitUntil { adapter.itemCount > 0 }

        assertEquals(listOf("Call the helpline", "Book online"), adapter.currentList.map { it.text })
    }

    /** A page button and a link button with entries hand their tap to the screen (its detail, its sheet); a row without entries ignores it. */
    @Test
    fun serviceRowsWithEntriesHandTheirTapsToTheScreen() {
        val taps = mutableListOf<String>()
        // Every listener method records its name and the id of its first argument, then returns
        // null. This works only for listener methods whose first argument is the tapped
        // ServiceItem and whose result is ignored.
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServicesAdapter.ServicesListener::class.java)) { _, method, args ->
            taps += "${method.name} ${(args[0] as ServiceItem).id}"; null } as ServicesAdapter.ServicesListener
        // Each row's text equals its id, its type id comes from the given ContentBlockType, and
        // items are its entries.
        fun row(id: String, type: ContentBlockType, items: List<ServiceItem>) = ServiceItem(id, "", null, 1, id, type.getTypeId(), null, null, null, items)
        val entries = listOf(row("entry", ContentBlockType.TEXT, emptyList()))
        val adapter = ServicesAdapter(listener)
        // A page button with an entry, a link button with an entry, and a link button with no
        // entries.
        adapter.submitList(listOf(row("page", ContentBlockType.BUTTON_PAGE, entries), row("link", ContentBlockType.BUTTON_URL, entries),
            row("empty", ContentBlockType.BUTTON_URL, emptyList())))
        waitUntil { adapter.itemCount == 3 }
        // Rows are inflated into a parent created on a themed activity, so their layouts get the
        // app theme.
        val parent = FrameLayout(open(Fragment()))

        // Each row is built and bound by hand. The page row is clicked on its root, and the link
        // rows on the button of their ButtonUrlBaseBinding.
        for (position in 0..2) {
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            (if (position == 0) holder.binding.root else (holder.binding as ButtonUrlBaseBinding).button).performClick()
        }

        // Only two taps reach the listener, in row order; the row without entries adds nothing.
        assertEquals(listOf("onContactItemClicked page", "onTeaserClicked link"), taps)
    }

    /** Pulling the list down loads the services again, with the spinner showing. */
    @Test
    fun pullingTheListDownLoadsTheServicesAgain() {
        storeServices()
        val screen = ServicesFragment()
        open(screen)

        // "mListener" is SwipeRefreshLayout's private field for its refresh listener. It is
        // invoked directly because no real swipe is performed.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(screen.binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        // The flag is read right after onRefresh returns, so the refresh is expected to mark the
        // state refreshing synchronously.
        assertTrue(screen.servicesViewModel.getValue().isRefreshing)
    }
}
