/*
 * Opens the offers screens (a group's offer list, a sequence offer, the categories and an item's
 * bottom sheet) inside Robolectric activities, against data written into the offers and resource
 * caches. The offer and item helpers build model objects with mostly fixed fields; open adds a
 * fragment under a NavController without a graph. RecordingNavigator fills the "fragment"
 * navigator slot so that the offers_nav graph can be set and navigated without fragment
 * transactions. Tests that read view holders or tap rows first measure and lay out the
 * RecyclerView, because unlaid lists bind no view holders.
 */
package app.injection

import app.testing.waitUntil
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.offer.Offer
import app.offer.OfferCategory
import app.offer.OfferGroup
import app.offer.OfferItem
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.veldario.offers.ui.offercategory.OfferCategoryFragment
import adapter.ListAdapterBase
import app.offer.databinding.OfferCardBindingBase
import app.offer.databinding.SmallOfferGroupBinding
import media.cache.CachedMediaItem
import app.offers.OfferItemsAdapter
import com.veldario.navigation.offers.OfferBundle
import com.veldario.offers.ui.bottomsheet.OfferItemBottomSheetFragment
import drarozo.UIOfferItemBottomSheet
import com.veldario.offers.ui.offer.sequence.SequenceOfferFragment
import androidx.recyclerview.widget.RecyclerView
import app.solvirio.getValue
import com.veldario.offers.ui.offergroup.OffersGroupAdapter
import com.veldario.offers.ui.offergroup.OffersGroupFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class OffersScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Every offer belongs to group "g1" and defaults to type 3; the name fills both name slots and
     * favorite goes into the last argument.
     */
    private fun offer(id: String, name: String, favorite: Boolean, items: List<OfferItem> = emptyList(), type: Int = 3) = Offer(id, "g1", 2, 300,
        40, 10, 8, "easy", name, false, 45, "min", "baking", null, emptyList(), items, name, type, 0, null, null, null, "oven", null, null, null, null,
        favorite)

    /**
     * iterations and duration are the values from which the row's subheader is built; the name,
     * image key and teaser are derived from the id.
     */
    private fun item(id: String, position: Int, iterations: Int?, duration: Int) = OfferItem(null, null, null, false, duration, "sec", "Main", id,
        "image$id", emptyList(), iterations, "item $id", position, null, null, "teaser $id", null, null, null, null, null, null, null, false, false)

    /** Stands for the fragment destinations of the offers graph: it only records where navigation goes. */
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * The controller is attached to the content view so the fragment's lookup finds it, and
     * commitNow runs the fragment's lifecycle before the activity is returned.
     */
    private fun open(screen: androidx.fragment.app.Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return activity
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
            // o1 is stored as not favourite and o2 as favourite, so the filter below keeps only
            // o2.
            cache.saveContestDetail(offer("o1", "Bread", false))
            cache.saveContestDetail(offer("o2", "Cake", true))
        }

        // The group screen reads its group from the "groupId" argument.
        val screen = OffersGroupFragment().apply { arguments = Bundle().apply { putString("groupId", "g1") } }
        open(screen)
        val adapter = screen.binding.list.adapter as OffersGroupAdapter
        waitUntil { adapter.itemCount == 2 }
        // The offers are compared as a set, so their order is not checked.
        assertEquals(setOf("Bread", "Cake"), adapter.currentList.map { it.header }.toSet())
        // executePendingBindings applies queued binding updates so counterText holds the group's
        // name when it is read.
        screen.binding.executePendingBindings()
        assertEquals("Bakery", screen.binding.counterText.text.toString())

        // The favourites button filters the list down to the favourite offers and sets
        // onlyFavorites in the state.
        screen.binding.fabFavorite.performClick()
        waitUntil { adapter.itemCount == 1 }
        assertEquals(listOf("o2"), adapter.currentList.map { it.offerId })
        assertEquals(true, screen.offerGroupViewModel.getValue().onlyFavorites)
        assertEquals(View.GONE, screen.binding.fragOfferGroupTextEmpty.visibility)

        // Taking the favourite off its one offer stores it and empties the favourites (the empty message waits for a
        // first load from the backend, which this machine has not).
        screen.binding.list.measure(0, 0)
        screen.binding.list.layout(0, 0, 1080, 4000)
        // The row's generic view holder exposes its binding, which is cast to the card binding
        // that holds the favourite control.
        val row = (screen.binding.list.findViewHolderForAdapterPosition(0) as ListAdapterBase.ViewHolder<*>).binding as OfferCardBindingBase
        row.favoriteContainer.performClick()
        waitUntil { adapter.itemCount == 0 }
        // The stored offer's flag shows that the tap was written to the cache, not only to the
        // list.
        assertEquals(false, runBlocking { OffersInjectors.offersCache(component).getContestDetail("o2") }?.favorite)
        assertEquals(View.GONE, screen.binding.fragOfferGroupTextEmpty.visibility)
    }

    @Test
    fun theSequenceOfferListsItsExercisesAndAnExerciseOpensItsSheet() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        component.preferencesProvider.get().setStoredHost("localhost:1")
        runBlocking {
            // The items are passed out of order: item "1" has position 1, 3 iterations and no
            // duration, and item "2" has position 2, no iterations and a duration of 30.
            OffersInjectors.offersCache(component).saveContestDetail(offer("o1", "Morning workout", false, listOf(item("2", 2, null, 30), item("1", 1, 3, 0))))
            // The items' images, as the media sync stores them.
            component.data.database.get().resourceCache().saveMediaItems(listOf("1", "2").map {
                CachedMediaItem("image$it", "https://img/$it.png", null, "", "", null, "") })
        }

        val screen = SequenceOfferFragment().apply { arguments = Bundle().apply { putParcelable("offer_bundle", OfferBundle("o1", "g1", "Gym", "Mill")) } }
        open(screen)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.frag_offer_list_offer_items)
        val adapter = list.adapter as OfferItemsAdapter
        // Three rows means one header row and the two items.
        waitUntil { adapter.itemCount == 3 }
        // A header row opens the group; repetitions win over duration.
        assertEquals(listOf("Main" to "", "1" to "3 mal", "2" to "30 sec"), adapter.currentList.map { it.id to it.subHeader })

        // Laying out the list binds its view holders, so the row at position 1 can be found and
        // tapped.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // the exercise's expand button
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_offer_item_fab_expand).performClick()
        // The sheet is shown as a child fragment of the screen, and it appears asynchronously.
        waitUntil { screen.childFragmentManager.fragments.isNotEmpty() }
        val sheet = screen.childFragmentManager.fragments.single() as OfferItemBottomSheetFragment
        // The sheet holds the tapped item, the one at position 1.
        assertEquals("item 1", sheet.offerItem.offerName)
    }

    @Test
    fun theCategoriesScreenListsTheStoredGroupsAndAGroupOpensTheGroupScreen() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        component.preferencesProvider.get().setStoredHost("localhost:1")
        runBlocking {
            // Two categories: c1 with group g1, and c2 with group g2 and a trailing value of 2
            // where c1 has 1.
            OffersInjectors.offersCache(component).saveContests(listOf(OfferCategory(listOf(OfferGroup(null, 3, "g1", null, "Bakery", 0, "Mill",
                null, null, null, 2, 0)), "c1", "Food", 0, null, 1), OfferCategory(listOf(OfferGroup(null, 3, "g2", null, "Gym", 0, "Mill",
                null, null, null, 1, 0)), "c2", "Sport", 1, null, 2)))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val nav = NavController(activity).apply {
            // The navigator must be registered before setGraph, because inflating a graph needs a
            // navigator for each destination type it names.
            navigatorProvider.addNavigator(RecordingNavigator())
            setGraph(R.navigation.offers_nav)
        }
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)
        val screen = OfferCategoryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The test waits for the state and then for the adapter, since the list is filled only
        // after the state changes.
        waitUntil { screen.offersViewModel.getValue().offerCategories?.size == 3 }
        val list = activity.findViewById<RecyclerView>(R.id.frag_offers_list)
        waitUntil { list.adapter!!.itemCount == 3 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)

        // A display-type-2 category shows its group as a big card; the card opens the group.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(R.id.offer_group_fragment, nav.currentDestination!!.id)
        assertEquals("g2", nav.currentBackStackEntry!!.arguments!!.getString("groupId"))
        // Popping back returns to the start destination before the second tap is checked.
        nav.popBackStack()
        // A category's row of groups: a group's tap opens it.
        val groups = (list.findViewHolderForAdapterPosition(1) as app.offers.groups.OffersGroupViewHolder).binding.recyclerList
        groups.measure(0, 0)
        groups.layout(0, 0, 1080, 400)
        // The group's card shows its name and its supplier.
        val card = (groups.findViewHolderForAdapterPosition(0) as ListAdapterBase.ViewHolder<*>).binding as SmallOfferGroupBinding
        // detail shows the group's name and title shows its supplier with a "by" prefix.
        assertEquals(listOf("Bakery", "by Mill"), listOf(card.detail, card.title).map { it.text.toString() })
        card.root.performClick()
        assertEquals(R.id.offer_group_fragment, nav.currentDestination!!.id)
        assertEquals("g1", nav.currentBackStackEntry!!.arguments!!.getString("groupId"))
    }

    @Test
    fun theCategoriesScreenShowsACategorysGroupsInItsOwnLayout() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        component.preferencesProvider.get().setStoredHost("localhost:1")
        runBlocking {
            OffersInjectors.offersCache(component).saveContests(listOf(OfferCategory(listOf(OfferGroup(null, 3, "g1", null, "Bakery", 0, "Mill",
                null, null, null, 2, 0)), "c1", "Food", 0, null, 1)))
        }
        val activity = open(OfferCategoryFragment())
        val list = activity.findViewById<RecyclerView>(R.id.frag_offers_list)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }

        // Laid out as the screen lays it out: the category's row shows its group, which can be tapped.
        val groups = (list.findViewHolderForAdapterPosition(1) as app.offers.groups.OffersGroupViewHolder).binding.recyclerList
        // Group g1 is the only group in the category, so one child view is expected.
        waitUntil { groups.childCount == 1 }
        assertEquals(1, groups.childCount)
    }

    @Test
    fun anOfferOfTheGroupOpensTheScreenOfItsType() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        component.preferencesProvider.get().setStoredHost("localhost:1")
        runBlocking {
            val cache = OffersInjectors.offersCache(component)
            cache.saveContests(listOf(OfferCategory(listOf(OfferGroup(null, 3, "g1", null, "Gym", 0, "Mill", null, null, null, 1, 0)),
                "c1", "Sport", 0, null, 1)))
            // Only the type differs from the default offer helper; the click's destination depends
            // on it.
            cache.saveContestDetail(offer("o1", "Workout", false, type = 2))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The controller is moved into the group's nested graph before the fragment is added, so
        // the click's navigation starts from that graph.
        val nav = NavController(activity).apply {
            navigatorProvider.addNavigator(RecordingNavigator())
            setGraph(R.navigation.offers_nav)
            navigate(R.id.offer_group_navigation, Bundle().apply { putString("groupId", "g1") })
        }
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)
        val screen = OffersGroupFragment().apply { arguments = Bundle().apply { putString("groupId", "g1") } }
        // The fragment is added directly under the content view while the controller tracks the
        // graph on its own; the two are linked only through setViewNavController.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = screen.binding.list
        waitUntil { list.adapter!!.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)

        // Type 2 is a sequence (workout) offer.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(R.id.offer_sequence_fragment, nav.currentDestination!!.id)
        // The bundle carries the offer id together with the group's id, name and supplier as
        // stored above.
        assertEquals(OfferBundle("o1", "g1", "Gym", "Mill"), nav.currentBackStackEntry!!.arguments!!.getParcelable<OfferBundle>("offer_bundle"))
    }

    /** The sequence offer's heart marks the offer a favourite. */
    @Test
    fun theSequenceOffersHeartMarksItAFavourite() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        component.preferencesProvider.get().setStoredHost("localhost:1")
        runBlocking { OffersInjectors.offersCache(component).saveContestDetail(offer("o1", "Morning workout", false)) }
        val screen = SequenceOfferFragment().apply { arguments = Bundle().apply { putParcelable("offer_bundle", OfferBundle("o1", "g1", "Gym", "Mill")) } }
        open(screen)
        // The offer's name showing up on screen means the offer has loaded, so the heart is tapped
        // only after that.
        waitUntil { ArrayList<View>().also { screen.requireView().findViewsWithText(it, "Morning workout", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

        screen.requireView().findViewById<View>(R.id.frag_offer_sequence_image_favorite).performClick()
        // The cache write is asynchronous, so the stored offer is polled before the final
        // assertion.
        waitUntil { runBlocking { OffersInjectors.offersCache(component).getContestDetail("o1") }?.favorite == true }

        assertEquals(true, runBlocking { OffersInjectors.offersCache(component).getContestDetail("o1") }?.favorite)
    }

    /** An exercise's sheet that the system builds again after a rotation has lost its item: it closes instead of crashing. */
    @Test
    fun anItemSheetRecreatedAfterARotationCloses() {
        // The activity controller is kept so the activity can be recreated later.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().setTheme(R.style.AppTheme)
        // The sheet is shown under the tag "item", which the checks below look up.
        OfferItemBottomSheetFragment.newInstance(UIOfferItemBottomSheet(null, null, null, null, "item 1", "teaser 1", emptyList()))
            .show(controller.get().supportFragmentManager, "item")
        // Waiting for the sheet's view means it is fully shown before the activity is recreated.
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("item")?.view != null }

        // recreate destroys the activity and builds it again, and the fragment manager restores
        // the sheet from saved state without the item it was created with.
        controller.recreate()
        // Idling the main looper runs the restored sheet's pending work, including its dismissal,
        // before the lookup below.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("item"))
    }
}
