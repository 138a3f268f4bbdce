/*
 * Stores one offer holding a single item in the offers cache and opens OfferDefaultFragment for it
 * inside a Robolectric activity. The fragment finds the offer through its "offer_bundle" argument,
 * whose offer and group ids match the stored offer. The test checks the listed item and the bound
 * text, then taps the favourite button and checks the flag first in the view model's state and
 * then, after polling, in the stored offer.
 */
package app.injection

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.offer.Offer
import app.offer.OfferItem
import app.offer.databinding.FragmentOfferVideoBinding
import app.offers.OfferItemsAdapter
import app.solvirio.getValue
import app.testing.waitUntil
import com.veldario.navigation.offers.OfferBundle
import com.veldario.offers.ui.offer.standard.OfferDefaultFragment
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
class OfferDefaultScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Only the id and position vary; the item's name, image key and teaser are derived from the
     * id, and every other argument is fixed.
     */
    private fun item(id: String, position: Int) = OfferItem(null, null, null, false, 0, "sec", "Main", id,
        "image$id", emptyList(), null, "item $id", position, null, null, "teaser $id", null, null, null, null, null, null, null, false, false)

    @Test
    fun theStandardOfferShowsItsNameAndItemsAndItsFavouriteButtonStoresTheFavourite() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        // The stored host is set before anything is stored or the screen is opened.
        component.preferencesProvider.get().setStoredHost("localhost:1")
        runBlocking {
            // runBlocking ensures the offer is in the cache before the fragment's first load.
            OffersInjectors.offersCache(component).saveContestDetail(Offer("o1", "g1", 2, 300, 40, 10, 8, "easy", "Stretching", false, 45,
                "min", "yoga", null, emptyList(), listOf(item("1", 1)), "Stretching", 1, 0, null, null, null, "mat", null, null, null, null, false))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // A NavController without a graph is enough here, since the test never navigates.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        // The bundle's first two values, "o1" and "g1", are the stored offer's id and group id.
        val screen = OfferDefaultFragment().apply { arguments = Bundle().apply { putParcelable("offer_bundle", OfferBundle("o1", "g1", "Yoga", "Mill")) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val adapter = screen.requireView().findViewById<RecyclerView>(R.id.frag_offer_list_offer_items).adapter as OfferItemsAdapter
        // The items reach the adapter asynchronously, hence the polling.
        waitUntil { adapter.itemCount > 0 }
        // mapNotNull drops any row without an offerName, so only item rows are compared.
        assertEquals(listOf("item 1"), adapter.currentList.mapNotNull { it.offerName })
        // getBinding returns the data binding attached to the fragment's root view;
        // executePendingBindings applies queued updates so the text is set before it is read.
        val binding = androidx.databinding.DataBindingUtil.getBinding<FragmentOfferVideoBinding>(screen.requireView())!!
        binding.executePendingBindings()
        assertEquals("Stretching", binding.textQuote.text.toString())

        binding.buttonFavorite.performClick()
        // Idling the main looper runs the click's posted work, so the view model's state already
        // shows the favourite on the next line.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, screen.offersViewModel.getValue().favorite)
        // The write to the cache can finish later than the state change, so the stored offer is
        // polled before the final assertion.
        waitUntil { runBlocking { OffersInjectors.offersCache(component).getContestDetail("o1") }?.favorite == true }
        assertEquals(true, runBlocking { OffersInjectors.offersCache(component).getContestDetail("o1") }?.favorite)
    }
}
