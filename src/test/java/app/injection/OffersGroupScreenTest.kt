package app.injection

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.offer.Offer
import app.offer.OfferCategory
import app.offer.OfferGroup
import app.solvirio.getValue
import com.veldario.offers.ui.offergroup.OffersGroupAdapter
import com.veldario.offers.ui.offergroup.OffersGroupFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class OffersGroupScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    private fun offer(id: String, name: String, favorite: Boolean) = Offer(id, "g1", 2, 300, 40, 10, 8, "easy", name, false, 45, "min",
        "baking", null, emptyList(), emptyList(), name, 3, 0, null, null, null, "oven", null, null, null, null, favorite)

    private fun awaitMain(done: () -> Boolean) {
        var waited = 0
        while (!done() && waited++ < 250) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theGroupScreenListsTheStoredOffersAndItsFavouritesToggleKeepsTheFavourites() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        // The stored host points the app's backend at this machine (nothing listens on port 1).
        component.preferencesProvider.get().setStoredHost("localhost:1")
        runBlocking {
            val cache = OffersInjectors.offersCache(component)
            cache.saveContests(listOf(OfferCategory(listOf(OfferGroup(null, 3, "g1", null, "Bakery", 0, "Mill", null, null, null, 2, 0)),
                "c1", "Food", 0, null, 1)))
            cache.saveContestDetail(offer("o1", "Bread", false))
            cache.saveContestDetail(offer("o2", "Cake", true))
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val screen = OffersGroupFragment().apply { arguments = Bundle().apply { putString("groupId", "g1") } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val adapter = screen.binding.list.adapter as OffersGroupAdapter
        awaitMain { adapter.itemCount == 2 }
        assertEquals(setOf("Bread", "Cake"), adapter.currentList.map { it.header }.toSet())
        screen.binding.executePendingBindings()
        assertEquals("Bakery", screen.binding.counterText.text.toString())

        screen.binding.fabFavorite.performClick()
        awaitMain { adapter.itemCount == 1 }
        assertEquals(listOf("o2"), adapter.currentList.map { it.offerId })
        assertEquals(true, screen.offerGroupViewModel.getValue().onlyFavorites)
        assertEquals(View.GONE, screen.binding.fragOfferGroupTextEmpty.visibility)
    }
}
