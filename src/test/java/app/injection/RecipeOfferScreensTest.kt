/*
 * Exercises the recipe offer screens against a recipe saved through the offers cache. It covers
 * the overview's energy, portions and ingredients, the play-video button across state renders, the
 * step pager scaled to the requested servings, and the closing page's favourite toggle. Each test
 * builds a fresh component with a local host and stores the recipe. It then hosts one fragment in
 * a FragmentActivity whose NavController uses the offer group graph with a recording navigator, so
 * navigation only moves the current destination. Database-backed screens are awaited with
 * waitUntil, while the play-button test calls renderState directly.
 */
package app.injection

import app.testing.waitUntil
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.offer.Offer
import app.offer.OfferIngredient
import app.offer.OfferItem
import app.offer.databinding.AbstractRecipeEndBinding
import app.offers.OfferState
import app.offers.copy
import media.MediaItem
import adapter.ListAdapterBase
import com.veldario.navigation.offers.OfferBundle
import com.veldario.offers.ui.offer.recipe.RecipeDetailAdapter
import com.veldario.offers.ui.offer.recipe.RecipeOfferFragment
import com.veldario.offers.ui.offer.recipe.detail.RecipeOfferDetailFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class RecipeOfferScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** Stands for the fragment destinations of the offers graph: it only records where navigation goes. */
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Builds a step named "step <id>" at the given position, with one ingredient of 250 g flour
     * whose id is "i" followed by the step id.
     */
    private fun step(id: String, position: Int) = OfferItem(null, null, emptyList(), false, 0, "min", "", id, null,
        listOf(OfferIngredient("i$id", "flour", 1, 250f, "g")), null, "step $id", position, null, null, null, "bowl", null, null, null, null, null, null,
        false, false)

    /**
     * The recipe has 2 portions, energy 300 and two overview ingredients. Its steps are passed
     * with position 2 before position 1, so the detail screen must order them by position.
     * runBlocking returns only after the save, and favorite is stored as given.
     */
    private fun storeRecipe(component: AppComponentImpl, favorite: Boolean = false) = runBlocking {
        OffersInjectors.offersCache(component).saveContestDetail(Offer("o1", "g1", 2, 300, 40, 10, 8, "easy", "Bread", false, 45, "min",
            "baking", null, listOf(OfferIngredient("i1", "flour", 1, 500f, "g"), OfferIngredient("i2", "salt", 2, null, null)),
            listOf(step("2", 2), step("1", 1)), "Bread", 1, 0, null, null, null, "oven", null, null, null, null, favorite))
    }


    /**
     * Each call creates a new component; the host is set through that component's own preferences
     * provider after creation.
     */
    private fun component(): AppComponentImpl {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        // The stored host points the app's backend at this machine (nothing listens on port 1).
        component.preferencesProvider.get().setStoredHost("localhost:1")
        return component
    }

    /**
     * nav runs after setGraph, so it can navigate inside the offer group graph. The controller is
     * then attached to the content view, where the fragment looks it up.
     */
    private fun activityWith(nav: (NavController) -> Unit): Pair<FragmentActivity, NavController> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val controller = NavController(activity).apply {
            navigatorProvider.addNavigator(RecordingNavigator())
            setGraph(R.navigation.offer_group_nav)
            nav(this)
        }
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), controller)
        return activity to controller
    }

    @Test
    fun theRecipeOfferShowsItsNutritionPortionsAndIngredientsAndStartsTheRecipeSteps() {
        // Navigating to offer_recipe_fragment first makes it the current destination, so the
        // action fired by the button below resolves from it.
        storeRecipe(component())
        val (activity, nav) = activityWith {
            it.navigate(R.id.offer_recipe_fragment, Bundle().apply { putParcelable("offer_bundle", OfferBundle("o1", "g1", "Bakery", "Mill")) })
        }
        val screen = RecipeOfferFragment().apply { arguments = Bundle().apply { putParcelable("offer_bundle", OfferBundle("o1", "g1", "Bakery", "Mill")) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val ingredients = screen.requireView().findViewById<RecyclerView>(R.id.frag_offer_recipe_list_offer_ingredients)
        // Two ingredient rows mean the offer has loaded, so the text views below are filled.
        waitUntil { ingredients.adapter!!.itemCount == 2 }
        // Energy 300 is shown as "300 kcal", and the offer's 2 portions as "2 portions".
        assertEquals("300 kcal", screen.requireView().findViewById<TextView>(R.id.frag_offer_recipe_text_energy).text.toString())
        assertEquals("2 portions", screen.requireView().findViewById<TextView>(R.id.frag_offer_recipe_text_portion).text.toString())

        // The view with id frag_workout_detail_fab_back is the one that starts the steps on this
        // screen.
        screen.requireView().findViewById<android.view.View>(R.id.frag_workout_detail_fab_back).performClick()
        assertEquals(R.id.offer_recipe_detail_fragment, nav.currentDestination!!.id)
        // The servings passed on equal the recipe's 2 portions.
        assertEquals(2, nav.currentBackStackEntry!!.arguments!!.getInt("servings"))
    }

    /** A recipe with a video: once play is tapped, a new state (here the favourite set) keeps the play button hidden. */
    @Test
    fun theRecipesPlayButtonStaysHiddenOnceTheVideoStarted() {
        storeRecipe(component())
        val (activity, _) = activityWith {}
        val screen = RecipeOfferFragment().apply { arguments = Bundle().apply { putParcelable("offer_bundle", OfferBundle("o1", "g1", "Bakery", "Mill")) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The state is built by hand with a video item and no ingredients, and it is rendered
        // directly rather than loaded.
        val withVideo = OfferState().copy(groupId = "g1", ingredients = emptyList(),
            videoMediaItem = MediaItem("v1", "Bread", "https://video.example/bread.mp4", null, null))
        screen.renderState(withVideo)
        val play = screen.requireView().findViewById<android.view.View>(R.id.frag_offer_recipe_btn_play_video)

        // The play tap comes before the second render, so the render sees the started video.
        play.performClick()
        screen.renderState(withVideo.copy(favorite = true))

        // The second render changes only favorite, yet the button must stay GONE instead of being
        // shown again.
        assertEquals(android.view.View.GONE, play.visibility)
    }

    @Test
    fun theRecipeStepsListTheStepsForTheAskedServingsAndTheNextButtonTurnsThePage() {
        storeRecipe(component())
        val (activity, _) = activityWith {}
        val screen = RecipeOfferDetailFragment().apply {
            arguments = Bundle().apply { putString("groupId", "g1"); putString("offerId", "o1"); putInt("servings", 4) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val adapter = screen.binding.fragRecipeDetailPager.adapter as RecipeDetailAdapter
        // Three pages are the two steps plus the closing page.
        waitUntil { adapter.itemCount == 3 }
        // The steps by position, their ingredients for 4 servings of a recipe for 2, then the closing page.
        assertEquals(listOf("step 1", "step 2", "Done"), adapter.currentList.map { it.name })
        // Each step has 250 g flour for a recipe of 2 portions; for 4 servings this becomes 250 ×
        // 4 / 2 = 500 g.
        assertEquals("500 g flour", adapter.currentList[0].ingredients)

        // The next button is an included layout, and the clickable view inside it has the id
        // partial_bottom_bottom_button.
        screen.binding.fragRecipeDetailBottomButtonNextStep.findViewById<android.view.View>(R.id.partial_bottom_bottom_button).performClick()
        waitUntil { screen.binding.fragRecipeDetailPager.currentItem == 1 }
        assertEquals(1, screen.binding.fragRecipeDetailPager.currentItem)
    }

    @Test
    fun theClosingPageOfTheRecipeStepsTakesTheRecipeOffTheFavourites() {
        val component = component()
        storeRecipe(component, favorite = true)
        val (activity, _) = activityWith {}
        val screen = RecipeOfferDetailFragment().apply {
            arguments = Bundle().apply { putString("groupId", "g1"); putString("offerId", "o1"); putInt("servings", 2) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val pager = screen.binding.fragRecipeDetailPager
        waitUntil { pager.adapter!!.itemCount == 3 }
        // Jumps straight to the closing page at index 2 without animation; its holder is bound
        // later, hence the wait below.
        pager.setCurrentItem(2, false)
        val pages = pager.getChildAt(0) as RecyclerView
        waitUntil { pages.findViewHolderForAdapterPosition(2) != null }
        // The closing page's holder is a ListAdapterBase.ViewHolder whose binding is the recipe
        // end layout.
        val end = (pages.findViewHolderForAdapterPosition(2) as ListAdapterBase.ViewHolder<*>).binding as AbstractRecipeEndBinding
        // The recipe was stored with favorite true, so the card offers removal.
        assertEquals(activity.getString(R.string.remove_recipe_from_favorites), end.selectionCard.getLabel())

        end.selectionCard.performClick()
        // The click writes asynchronously, so the cache is polled until the stored flag turns
        // false.
        waitUntil { runBlocking { OffersInjectors.offersCache(component).getContestDetail("o1") }?.favorite == false }
        assertEquals(false, runBlocking { OffersInjectors.offersCache(component).getContestDetail("o1") }?.favorite)
    }
}
