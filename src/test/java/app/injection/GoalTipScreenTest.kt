/*
 * A Robolectric test of the tip screen on its own: one goal with advice a1 is stored,
 * EvmeRaFragment is added straight into a bare FragmentActivity with adviceId a1, and the test
 * checks the header, teaser, hidden picture parts and the sub-item rows once the advice's name is
 * bound.
 */
package app.injection

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.goal.Goal
import app.goal.GoalAdvice
import app.goal.GoalSubItem
import app.databinding4.RichTextBindingBase
import app.testing.waitUntil
import com.veldario.goals.ui.tip.EvmeRaFragment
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
class GoalTipScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun theTipPageShowsTheStoredAdviceWithItsSubItemsInOrder() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        // The sub-items are listed with Leave early first, yet the rows show Take the stairs
        // first, so the screen orders them itself rather than by list order.
        val advice = GoalAdvice("Walk to work", "a1", null, 1,
            listOf(GoalSubItem("Leave early", "s2", "2", "at seven"), GoalSubItem("Take the stairs", "s1", "1", "all floors")),
            "Every day", "text", 1, null, null)
        runBlocking {
            GoalsInjectors.goalCache(component).replaceContests(listOf(Goal("ad", listOf(advice), emptyList(), "g1",
                "img-h", "img-l", "img-m", "Walk daily", emptyList(), 3, emptyList(), "short", "1,3,5", "move", "walk", 4, null, null, null)))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The fragment finds this NavController through the content view; it has no graph, and the
        // test does not navigate.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        // The adviceId argument picks which stored advice the screen loads.
        val screen = EvmeRaFragment().apply { arguments = bundleOf("adviceId" to "a1") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The header fills in only once the advice has been loaded from the cache.
        waitUntil { screen.binding.headerBig.text.toString() == "Walk to work" }

        val binding = screen.binding
        // Without a picture the big header shows; the tip label needs a picture.
        assertEquals("Walk to work", binding.headerBig.text.toString())
        assertEquals(View.VISIBLE, binding.headerBig.visibility)
        assertEquals(View.GONE, binding.imageContainer.visibility)
        assertEquals(View.GONE, binding.tip.visibility)
        assertEquals("Every day", binding.teaser.text.toString())
        // One row per sub-item, by position.
        assertEquals(2, binding.container.childCount)
        // Each row is a data-bound view whose mOfferDescription carries the sub-item's values
        // compared below.
        val rows = (0 until 2).map { DataBindingUtil.getBinding<RichTextBindingBase>(binding.container.getChildAt(it))!!.mOfferDescription }
        assertEquals(listOf("Take the stairs" to "all floors", "Leave early" to "at seven"), rows.map { it.id to it.subHeader })
    }
}
