/*
 * Exercises the offers view models as the app's dependency graph builds them, without any screen.
 * Each test creates a fresh AppComponentImpl, sets the stored host, seeds the offers cache where
 * needed, obtains a view model from the component's factory in a new ViewModelStore and polls its
 * state with waitUntil. One test checks the categories list and its favourite filter; another
 * checks a record that creating the group view model writes to the reward cache; the third runs a
 * group load by hand through OfferGroupLoadCoroutine.
 */
package app.injection

import app.testing.waitUntil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.offer.Level2
import app.offer.Offer
import app.offer.OfferCategory
import app.offer.OfferGroup
import app.offers2.UIOfferCategory
import app.solvirio.getValue
import com.veldario.offers.ui.offercategory.FavoriteFilterClickListener
import com.veldario.offers.ui.offercategory.OfferCategoriesViewModel
import com.veldario.offers.ui.offercategory.OfferCategoryFragment
import com.veldario.offers.ui.offergroup.OfferGroupLoadCoroutine
import com.veldario.offers.ui.offergroup.OfferGroupViewModel
import domain.offers.usecase.GetOfferGroupUseCase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.veldario.veldario.androidui.VeldarioApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class OffersGraphTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * The id fills both the id slot and the name slot, and favorites goes into the last argument;
     * every other argument is fixed.
     */
    private fun group(id: String, favorites: Int) =
        OfferGroup(null, 3, id, null, id, 0, "supplier", null, null, null, 0, favorites)


    @Test
    fun theCategoriesViewModelListsTheStoredCategoriesAndTheFavouriteFilterKeepsGroupsWithFavourites() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        // The stored host points the app's backend at this machine (nothing listens on port 1).
        component.preferencesProvider.get().setStoredHost("localhost:1")
        runBlocking {
            val cache = OffersInjectors.offersCache(component)
            // Both groups are stored with a favourites count of 0.
            cache.saveContests(listOf(OfferCategory(listOf(group("g1", 0), group("g2", 0)), "c1", "Sport", 0, null, 1)))
            // A favourite offer in g1: the cache counts the group's favourite offers.
            cache.saveContestDetail(Offer("o1", "g1", 2, 300, 40, 10, 8, "easy", "Bread", false, 45, "min", "baking", null, emptyList(), emptyList(),
                "Bread", 3, 0, null, null, null, "oven", null, null, null, null, true))
        }

        // A new ViewModelStore gives each test its own view model instance, built with the
        // dependencies of this component.
        val vm = ViewModelProvider(ViewModelStore(), component.viewModelFactory())[OfferCategoriesViewModel::class.java]
        // groups reads the entry at index 1 of offerCategories; it gives null until the list is
        // loaded, or when that entry is not a UIOfferCategory.
        fun groups() = (vm.getValue().offerCategories?.getOrNull(1) as? UIOfferCategory)?.categoryGroups?.map { it.id }
        waitUntil { groups() != null }
        assertEquals(listOf("g1", "g2"), groups())

        // the favourites button's listener on the categories screen
        FavoriteFilterClickListener(OfferCategoryFragment().apply { offersViewModel = vm }).onClick(null)
        // Only g1 holds a favourite offer, so the filter leaves it alone.
        waitUntil { groups() == listOf("g1") }
        assertEquals(listOf("g1"), groups())
        assertEquals(true, vm.getValue().onlyFavorites)
    }

    @Test
    fun theGroupViewModelFromTheGraphRecordsTheViewOfferTaskInTheRewardCache() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        component.preferencesProvider.get().setStoredHost("localhost:1")

        // The view model is created and then dropped; creating it is what the test relies on to
        // write the record.
        ViewModelProvider(ViewModelStore(), component.viewModelFactory())[OfferGroupViewModel::class.java]
        // Each call reads task 5's stored completion data afresh; the test waits until there is
        // some and then expects exactly one record.
        fun stored() = runBlocking { component.data.rewardCache.get().requestTaskCompletionDataForTask(5) }
        waitUntil { stored().isNotEmpty() }
        assertEquals(1, stored().size)
    }

    @Test
    fun theGroupLoadPutsTheStoredGroupAndItsOffersIntoTheState() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        component.preferencesProvider.get().setStoredHost("localhost:1")
        runBlocking {
            val cache = OffersInjectors.offersCache(component)
            cache.saveContests(listOf(OfferCategory(listOf(OfferGroup(null, 3, "g1", null, "Bakery", 0, "Mill", null, null, null, 2, 0)),
                "c1", "Sport", 0, null, 1)))
            cache.saveContestDetail(Offer("o1", "g1", 2, 300, 40, 10, 8, "easy", "Bread", false, 45, "min", "baking", null, emptyList(), emptyList(),
                "Bread", 3, 0, null, null, null, "oven", null, null, null, null, true))
        }
        val vm = ViewModelProvider(ViewModelStore(), component.viewModelFactory())[OfferGroupViewModel::class.java]
        // The load is wired by hand from a use case over the component's offer repository and
        // dispatchers, for group "g1"; the view model fills both of the last two parameters.
        val load = OfferGroupLoadCoroutine(GetOfferGroupUseCase(OffersInjectors.offerRepository(component), component.dispatchersProvider.get()),
            GetOfferGroupUseCase.GetOfferGroupParams("g1"), vm, vm)
        // The load runs in the view model's scope and is cancelled once the offers reach the
        // state, so it does not outlive the checks.
        val job = vm.viewModelScope.launch { load.run() }
        waitUntil { vm.getValue().offers.isNotEmpty() }
        job.cancel()

        assertEquals(listOf("o1"), vm.getValue().offers.map { it.offerId })
        // The group's name comes from the fifth OfferGroup argument stored above.
        assertEquals("Bakery", vm.getValue().uiOfferGroup?.groupName)
        assertEquals(Level2.LevelTwo, vm.getValue().uiOfferGroup?.supplierImageHeightType)
    }
}
