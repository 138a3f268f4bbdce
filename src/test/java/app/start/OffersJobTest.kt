package app.start

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.injection.FakeAndroidKeyStore
import app.offer.databinding.FragmentOfferVideoBinding
import app.solvirio.getValue
import com.veldario.offers.ui.offer.standard.OfferDefaultFragment
import com.veldario.offers.ui.offergroup.OffersGroupAdapter
import com.veldario.offers.ui.offergroup.OffersGroupFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The offers of the stand-in backend's data (stubs/server/data/offerGroups.json), started in this
 * process: after the login, each offer of an offer group opens the screen of its type, and the
 * standard offer has its video and its items' audio, and a link in its description opens the offer it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class OffersJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    private var server: Any? = null

    @After
    fun stop() {
        server?.let { it.javaClass.getMethod("shutdown").invoke(it) }
    }

    /** Logs in with the stand-in and opens the offers tab, which loads the categories and their groups that an offer group's screen reads. */
    private fun openOffers(): LoginDriver {
        server = LoginDriver.startStandIn()
        val driver = LoginDriver(LoginDriver.startApp(), LoginDriver.hostOf(server!!)) { _, _ -> }
        driver.login("otto@example.org")
        driver.open("offers_fragment")
        return driver
    }

    /** The screen the app shows now. */
    private fun LoginDriver.shownScreen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun eachOfferOpensTheScreenOfItsType() {
        val driver = openOffers()

        /** Opens the offer group, taps its offer of that name and returns the screen the tap leads to. */
        fun tap(groupId: String, name: String): Fragment {
            val group = driver.open("offer_group_fragment", bundleOf("groupId" to groupId)) {
                (it.findViewById<RecyclerView>(R.id.frag_offer_group_list).adapter?.itemCount ?: 0) > 0
            }!!
            val list = group.requireView().findViewById<RecyclerView>(R.id.frag_offer_group_list)
            val position = (list.adapter as OffersGroupAdapter).currentList.indexOfFirst { it.header == name }
            assertTrue("$name in $groupId", position >= 0)
            list.scrollToPosition(position)
            driver.await("$name's row") { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            driver.await("$name's screen") { driver.shownScreen() !== group && driver.shownScreen()?.view?.isShown == true }
            return driver.shownScreen()!!
        }

        tap("group-yoga", "Desk yoga")
        assertEquals("offer_sequence_fragment", driver.destination)
        tap("group-recipes", "Lentil salad")
        assertEquals("offer_recipe_fragment", driver.destination)

        val standard = tap("group-yoga", "Morning stretch")
        assertEquals("offer_default_fragment", driver.destination)
        val offer = (standard as OfferDefaultFragment).offersViewModel
        // The group's summary of the offer shows first, the offer with its items once it has loaded.
        driver.await("the standard offer's items") { offer.getValue().offerName == "Morning stretch" && offer.getValue().offerItems.isNotEmpty() }
        assertTrue(offer.getValue().videoMediaItem?.videoUrl.orEmpty().endsWith("/stretch-video.mp4"))
        assertEquals(listOf("Reach up", "Forward bend"), offer.getValue().allAudioOfferItems.map { it.title })

        // A link in its description opens the offer it names.
        val binding = DataBindingUtil.getBinding<FragmentOfferVideoBinding>(standard.requireView())!!
        driver.await("the description bound") { !binding.hasPendingBindings() }
        val description = binding.textContent
        assertEquals("Stretch from head to toe in fifteen minutes, with the video or the audio guide. At work, Desk yoga keeps you loose.", description.text.toString())
        assertEquals("offer-yoga-1", driver.openLinkedOffer(description))
    }

    /** A group opened with its favourites only still shows them only when the user comes back to it from another screen. */
    @Test
    fun aGroupOpenedWithItsFavouritesKeepsThemOnTheWayBack() {
        val driver = openOffers()
        val group = driver.open("offer_group_fragment", bundleOf("groupId" to "group-yoga", "onlyFavorites" to true)) as OffersGroupFragment
        assertTrue(group.offerGroupViewModel.getValue().onlyFavorites)

        driver.open("offer_group_fragment", bundleOf("groupId" to "group-recipes"))
        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.await("the favourites' group again") { driver.shownScreen() === group && group.view?.isShown == true }

        assertTrue(group.offerGroupViewModel.getValue().onlyFavorites)
    }
}
